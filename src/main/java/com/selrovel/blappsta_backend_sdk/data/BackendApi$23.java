/*
 * Adapter for getProfileVehicleDelete: the answer to the posted vehicle removal is parsed with the
 * api's Gson into a Profile and handed, with the online flag, to BackendApi$23$1.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.Profile;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

public class BackendApi$23 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$23(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String jsonString, Boolean aBoolean) {
        new JsonUtils(api.gson).parse(jsonString, Profile.class, new BackendApi$23$1(this, aBoolean));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel){
        MessageBuilder.build("failure: ", error, ">", errorModel);
        // notifyError and reportError both run before the caller's onFailure, which receives the
        // unchanged error and error model.
        api.notifyError(error);
        api.reportError(error, errorModel);
        callback.onFailure(error, errorModel);
    }

}
