package com.selrovel.blappsta_backend_sdk.data;

// Hands the SmartLoyaltyData parsed by BackendApi$43 and its online flag to the caller.
public class BackendApi$43$1 implements JsonCallback {

    public final BackendApi$43 outer;
    public final Boolean online;

    public BackendApi$43$1(BackendApi$43 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
