package com.selrovel.blappsta_backend_sdk.data;

// Hands the Invoices parsed by BackendApi$51 and its online flag to the caller.
public class BackendApi$51$1 implements JsonCallback {

    public final BackendApi$51 outer;
    public final Boolean online;

    public BackendApi$51$1(BackendApi$51 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
