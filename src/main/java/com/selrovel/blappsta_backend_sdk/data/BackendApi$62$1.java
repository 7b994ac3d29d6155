package com.selrovel.blappsta_backend_sdk.data;

// Hands the RootBaseModel parsed by BackendApi$62 and its online flag to the caller.
public class BackendApi$62$1 implements JsonCallback {

    public final BackendApi$62 outer;
    public final Boolean online;

    public BackendApi$62$1(BackendApi$62 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
