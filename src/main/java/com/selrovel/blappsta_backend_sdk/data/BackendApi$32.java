/*
 * Relays the raw privacy response of getPrivacy unchanged with its online flag; on failure it
 * notifies and reports before passing the error on.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

public class BackendApi$32 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$32(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String string, Boolean aBoolean) {
        callback.onSuccess(string, aBoolean);
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel) {
        MessageBuilder.build("failure: ", error, ">", errorModel);
        // Unlike the texts and notifications relays, this one also calls reportError.
        api.notifyError(error);
        api.reportError(error, errorModel);
        callback.onFailure(error, errorModel);
    }

}
