package com.selrovel.blappsta_backend_sdk.data;

// Hands the JsonObject parsed by BackendApi$29 and its online flag to the caller.
public class BackendApi$29$1 implements JsonCallback {

    public final BackendApi$29 outer;
    public final Boolean online;

    public BackendApi$29$1(BackendApi$29 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
