package com.selrovel.blappsta_backend_sdk.data;

// Hands the RootBaseModel parsed by BackendApi$57 on to the caller's callback. No online flag
// reaches it, so it passes Boolean.TRUE, as BackendApi$55 and BackendApi$58 do.
public class BackendApi$57$1 implements JsonCallback {

    public final BackendApi$57 outer;

    public BackendApi$57$1(BackendApi$57 outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Object obj) {
        outer.callback.onSuccess(obj, Boolean.TRUE);
    }
}
