package com.selrovel.blappsta_backend_sdk.data;

// Hands the Profile parsed by BackendApi$25 and its online flag to the caller.
public class BackendApi$25$1 implements JsonCallback {

    public final BackendApi$25 outer;
    public final Boolean online;

    public BackendApi$25$1(BackendApi$25 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
