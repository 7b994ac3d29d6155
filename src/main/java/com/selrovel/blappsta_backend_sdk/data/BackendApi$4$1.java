package com.selrovel.blappsta_backend_sdk.data;

// Hands the Onboarding parsed by BackendApi$4 and its online flag to the caller.
public class BackendApi$4$1 implements JsonCallback {

    public final BackendApi$4 outer;
    public final Boolean online;

    public BackendApi$4$1(BackendApi$4 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
