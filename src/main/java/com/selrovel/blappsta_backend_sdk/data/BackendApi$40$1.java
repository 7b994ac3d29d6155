package com.selrovel.blappsta_backend_sdk.data;

// Hands the RootBaseModel parsed by BackendApi$40 and its online flag to the caller.
public class BackendApi$40$1 implements JsonCallback {

    public final BackendApi$40 outer;
    public final Boolean online;

    public BackendApi$40$1(BackendApi$40 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
