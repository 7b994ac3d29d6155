/*
 * Adapter for getMessengerMessage: the answer to the posted message is parsed through parseRoot
 * into a RootBaseModel and handed to BackendApi$54$1 on success.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

public class BackendApi$54 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$54(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String jsonString, Boolean aBoolean){
        // Unlike most parsing adapters, BackendApi$54$1 gets only this adapter and not the online
        // flag reported by the post.
        new JsonUtils(api.gson).parseRoot(jsonString, new BackendApi$54$1(this));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel){
        MessageBuilder.build("failure: ", error, ">", errorModel);
        api.notifyError(error);
        api.reportError(error, errorModel);
        callback.onFailure(error, errorModel);
    }

}
