package com.selrovel.blappsta.utils;

import com.selrovel.blappsta_backend_sdk.data.Callback;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

/** A screen's SDK callback: the SDK has already notified and reported a failure, so the screen ignores it. */
public abstract class SuccessCallback<T> implements Callback<T> {
    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel) {
    }
}
