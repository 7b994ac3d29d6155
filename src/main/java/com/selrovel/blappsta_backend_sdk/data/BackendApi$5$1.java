package com.selrovel.blappsta_backend_sdk.data;

// Hands the Categories parsed by BackendApi$5 and its online flag to the caller.
public class BackendApi$5$1 implements JsonCallback {

    public final BackendApi$5 outer;
    public final Boolean online;

    public BackendApi$5$1(BackendApi$5 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
