package com.selrovel.blappsta_backend_sdk.data;

// Hands the Language parsed by BackendApi$9 and its online flag to the caller.
public class BackendApi$9$1 implements JsonCallback {

    public final BackendApi$9 outer;
    public final Boolean online;

    public BackendApi$9$1(BackendApi$9 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
