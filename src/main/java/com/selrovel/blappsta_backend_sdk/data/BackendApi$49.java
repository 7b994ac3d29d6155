/*
 * Adapter for getTires: a successful response is parsed with the api's Gson into Tires and handed,
 * with the online flag, to BackendApi$49$1; failures go to the caller.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;
import com.selrovel.blappsta_backend_sdk.data.models.tires.Tires;

public class BackendApi$49 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$49(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String jsonString, Boolean aBoolean) {
        new JsonUtils(api.gson).parse(jsonString, Tires.class, new BackendApi$49$1(this, aBoolean));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel) {
        MessageBuilder.build("failure: ", error, ">", errorModel);
        // Tire list failures are only notified; unlike the single-tire adapter, this one does not
        // call reportError.
        api.notifyError(error);
        callback.onFailure(error, errorModel);
    }

}
