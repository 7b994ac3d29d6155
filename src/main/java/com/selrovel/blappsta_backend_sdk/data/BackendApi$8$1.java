package com.selrovel.blappsta_backend_sdk.data;

// Hands the Menu parsed by BackendApi$8 and its online flag to the caller.
public class BackendApi$8$1 implements JsonCallback {

    public final BackendApi$8 outer;
    public final Boolean online;

    public BackendApi$8$1(BackendApi$8 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
