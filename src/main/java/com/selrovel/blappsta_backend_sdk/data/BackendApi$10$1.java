package com.selrovel.blappsta_backend_sdk.data;

// Hands the Articles parsed by BackendApi$10 and its online flag to the caller.
public class BackendApi$10$1 implements JsonCallback {

    public final BackendApi$10 outer;
    public final Boolean online;

    public BackendApi$10$1(BackendApi$10 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
