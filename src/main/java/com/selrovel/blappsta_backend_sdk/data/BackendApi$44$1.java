package com.selrovel.blappsta_backend_sdk.data;

// Hands the RequiredFields parsed by BackendApi$44 and its online flag to the caller.
public class BackendApi$44$1 implements JsonCallback {

    public final BackendApi$44 outer;
    public final Boolean online;

    public BackendApi$44$1(BackendApi$44 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
