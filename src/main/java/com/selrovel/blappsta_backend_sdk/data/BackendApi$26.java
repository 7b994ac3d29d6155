/*
 * Relays the raw notifications response of getNotifications unchanged with its online flag; a
 * failure is notified and passed on.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

public class BackendApi$26 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$26(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String jsonString, Boolean aBoolean) {
        callback.onSuccess(jsonString, aBoolean);
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel) {
        MessageBuilder.build("failure: ", error, ">", errorModel);
        // No reportError here: notification failures reach the api only through notifyError.
        api.notifyError(error);
        callback.onFailure(error, errorModel);
    }

}
