package com.selrovel.blappsta_backend_sdk.data;

// Hands the Settings parsed by BackendApi$3 and its online flag to the caller.
public class BackendApi$3$1 implements JsonCallback {

    public final BackendApi$3 outer;
    public final Boolean online;

    public BackendApi$3$1(BackendApi$3 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
