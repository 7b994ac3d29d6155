package com.selrovel.blappsta_backend_sdk.data;

// Hands the RootBaseModel parsed by BackendApi$38 and its online flag to the caller.
public class BackendApi$38$1 implements JsonCallback {

    public final BackendApi$38 outer;
    public final Boolean online;

    public BackendApi$38$1(BackendApi$38 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
