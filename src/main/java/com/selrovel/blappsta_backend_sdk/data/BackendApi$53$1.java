package com.selrovel.blappsta_backend_sdk.data;

// Hands the Notification parsed by BackendApi$53 and its online flag to the caller.
public class BackendApi$53$1 implements JsonCallback {

    public final BackendApi$53 outer;
    public final Boolean online;

    public BackendApi$53$1(BackendApi$53 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
