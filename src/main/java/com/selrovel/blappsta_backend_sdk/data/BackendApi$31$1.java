package com.selrovel.blappsta_backend_sdk.data;

// Hands the Article parsed by BackendApi$31 and its online flag to the caller.
public class BackendApi$31$1 implements JsonCallback {

    public final BackendApi$31 outer;
    public final Boolean online;

    public BackendApi$31$1(BackendApi$31 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
