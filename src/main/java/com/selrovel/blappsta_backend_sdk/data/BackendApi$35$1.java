package com.selrovel.blappsta_backend_sdk.data;

// Hands the Appointmentmakes parsed by BackendApi$35 and its online flag to the caller.
public class BackendApi$35$1 implements JsonCallback {

    public final BackendApi$35 outer;
    public final Boolean online;

    public BackendApi$35$1(BackendApi$35 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
