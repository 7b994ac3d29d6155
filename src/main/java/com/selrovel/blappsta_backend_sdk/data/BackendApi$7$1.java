package com.selrovel.blappsta_backend_sdk.data;

// Hands the Teaser parsed by BackendApi$7 and its online flag to the caller.
public class BackendApi$7$1 implements JsonCallback {

    public final BackendApi$7 outer;
    public final Boolean online;

    public BackendApi$7$1(BackendApi$7 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
