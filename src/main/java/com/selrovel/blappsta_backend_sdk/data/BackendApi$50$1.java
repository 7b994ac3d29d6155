package com.selrovel.blappsta_backend_sdk.data;

// Hands the Tire parsed by BackendApi$50 and its online flag to the caller.
public class BackendApi$50$1 implements JsonCallback {

    public final BackendApi$50 outer;
    public final Boolean online;

    public BackendApi$50$1(BackendApi$50 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
