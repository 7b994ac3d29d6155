/*
 * Adapter for getOnboarding: a successful response is parsed with the api's Gson into Onboarding
 * and handed, with the online flag, to BackendApi$4$1; failures go to the caller.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.Onboarding;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

public class BackendApi$4 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$4(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String string, Boolean aBoolean){
        new JsonUtils(api.gson).parse(string, Onboarding.class, new BackendApi$4$1(this, aBoolean));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel) {
        MessageBuilder.build("failure: ", error, ">", errorModel);
        // Onboarding failures are only notified; reportError is not called here.
        api.notifyError(error);
        callback.onFailure(error, errorModel);
    }

}
