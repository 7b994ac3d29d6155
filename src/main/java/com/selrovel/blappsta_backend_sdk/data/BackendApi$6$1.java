package com.selrovel.blappsta_backend_sdk.data;

// Hands the Homepresets parsed by BackendApi$6 and its online flag to the caller.
public class BackendApi$6$1 implements JsonCallback {

    public final BackendApi$6 outer;
    public final Boolean online;

    public BackendApi$6$1(BackendApi$6 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
