package com.selrovel.blappsta_backend_sdk.data;

// Hands the Inquery parsed by BackendApi$41 and its online flag to the caller.
public class BackendApi$41$1 implements JsonCallback {

    public final BackendApi$41 outer;
    public final Boolean online;

    public BackendApi$41$1(BackendApi$41 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
