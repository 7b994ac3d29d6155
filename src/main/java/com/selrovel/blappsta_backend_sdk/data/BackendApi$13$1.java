package com.selrovel.blappsta_backend_sdk.data;

// Hands the Articles parsed by BackendApi$13 and its online flag to the caller.
public class BackendApi$13$1 implements JsonCallback {

    public final BackendApi$13 outer;
    public final Boolean online;

    public BackendApi$13$1(BackendApi$13 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
