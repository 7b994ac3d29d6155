package com.selrovel.blappsta_backend_sdk.data;

// Hands the Profile parsed by BackendApi$22 and its online flag to the caller.
public class BackendApi$22$1 implements JsonCallback {

    public final BackendApi$22 outer;
    public final Boolean online;

    public BackendApi$22$1(BackendApi$22 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
