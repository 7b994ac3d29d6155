package com.selrovel.blappsta_backend_sdk.data;

// Hands the JsonObject parsed by BackendApi$17 and its online flag to the caller.
public class BackendApi$17$1 implements JsonCallback {

    public final BackendApi$17 outer;
    public final Boolean online;

    public BackendApi$17$1(BackendApi$17 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
