package com.selrovel.blappsta_backend_sdk.data;

// Hands the MetaDataInstances parsed by BackendApi$2 and its online flag to the caller.
public class BackendApi$2$1 implements JsonCallback {

    public final BackendApi$2 outer;
    public final Boolean online;

    public BackendApi$2$1(BackendApi$2 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
