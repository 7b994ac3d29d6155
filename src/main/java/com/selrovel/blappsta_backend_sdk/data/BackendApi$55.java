/*
 * Relays the raw answer of getInquerySend to the caller; failures are notified and reported before
 * being passed on.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

public class BackendApi$55 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$55(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String jsonString, Boolean aBoolean) {
        // The flag from the post is dropped, so the caller always gets Boolean.TRUE with the
        // response.
        callback.onSuccess(jsonString, Boolean.TRUE);
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel){
        MessageBuilder.build("failure: ", error, ">", errorModel);
        api.notifyError(error);
        api.reportError(error, errorModel);
        callback.onFailure(error, errorModel);
    }

}
