package com.selrovel.blappsta_backend_sdk.data;

// Hands the Profile parsed by BackendApi$27 and its online flag to the caller.
public class BackendApi$27$1 implements JsonCallback {

    public final BackendApi$27 outer;
    public final Boolean online;

    public BackendApi$27$1(BackendApi$27 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
