package com.selrovel.blappsta_backend_sdk.data;

// Hands the RootBaseModel parsed by BackendApi$56 on to the caller's callback. No online flag
// reaches it, so it passes Boolean.TRUE, as BackendApi$55 and BackendApi$58 do.
public class BackendApi$56$1 implements JsonCallback {

    public final BackendApi$56 outer;

    public BackendApi$56$1(BackendApi$56 outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, Boolean.TRUE);
    }
}
