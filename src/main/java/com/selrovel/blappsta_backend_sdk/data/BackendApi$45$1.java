package com.selrovel.blappsta_backend_sdk.data;

// Hands the TestdriveAppointment parsed by BackendApi$45 and its online flag to the caller.
public class BackendApi$45$1 implements JsonCallback {

    public final BackendApi$45 outer;
    public final Boolean online;

    public BackendApi$45$1(BackendApi$45 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
