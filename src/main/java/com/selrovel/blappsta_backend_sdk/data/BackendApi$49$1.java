package com.selrovel.blappsta_backend_sdk.data;

// Hands the Tires parsed by BackendApi$49 and its online flag to the caller.
public class BackendApi$49$1 implements JsonCallback {

    public final BackendApi$49 outer;
    public final Boolean online;

    public BackendApi$49$1(BackendApi$49 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
