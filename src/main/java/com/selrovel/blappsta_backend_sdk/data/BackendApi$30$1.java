package com.selrovel.blappsta_backend_sdk.data;

// Hands the SearchSorting parsed by BackendApi$30 and its online flag to the caller.
public class BackendApi$30$1 implements JsonCallback {

    public final BackendApi$30 outer;
    public final Boolean online;

    public BackendApi$30$1(BackendApi$30 outer, Boolean online) {
        this.outer = outer;
        this.online = online;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, online);
    }
}
