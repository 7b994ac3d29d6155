package com.selrovel.blappsta_backend_sdk.data;

// Hands the Articles parsed by BackendApi$11 and its online flag to the caller.
public class BackendApi$11$1 implements JsonCallback {

    public final BackendApi$11 outer;
    public final Boolean online;

    public BackendApi$11$1(BackendApi$11 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
