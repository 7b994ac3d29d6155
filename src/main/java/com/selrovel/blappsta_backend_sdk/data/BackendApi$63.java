/*
 * Adapter for getVideoChatAppointment: the response is parsed through parseRoot into a
 * RootBaseModel and handed with the online flag to BackendApi$63$1.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

public class BackendApi$63 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$63(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String jsonString, Boolean aBoolean){
        new JsonUtils(api.gson).parseRoot(jsonString, new BackendApi$63$1(this, aBoolean));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel) {
        MessageBuilder.build("failure: ", error, ">", errorModel);
        // notifyError and reportError both run before the caller's onFailure gets the same error
        // and error model.
        api.notifyError(error);
        api.reportError(error, errorModel);
        callback.onFailure(error, errorModel);
    }

}
