package com.selrovel.blappsta_backend_sdk.data;

// Hands the JsonObject parsed by BackendApi$18 and its online flag to the caller.
public class BackendApi$18$1 implements JsonCallback {

    public final BackendApi$18 outer;
    public final Boolean online;

    public BackendApi$18$1(BackendApi$18 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
