package com.selrovel.blappsta_backend_sdk.data;

// Hands the Profile parsed by BackendApi$23 and its online flag to the caller.
public class BackendApi$23$1 implements JsonCallback {

    public final BackendApi$23 outer;
    public final Boolean online;

    public BackendApi$23$1(BackendApi$23 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
