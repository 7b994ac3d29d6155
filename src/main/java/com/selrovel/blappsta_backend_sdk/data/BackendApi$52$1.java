package com.selrovel.blappsta_backend_sdk.data;

// Hands the Invoice parsed by BackendApi$52 and its online flag to the caller.
public class BackendApi$52$1 implements JsonCallback {

    public final BackendApi$52 outer;
    public final Boolean online;

    public BackendApi$52$1(BackendApi$52 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
