/*
 * Adapter for getTestdriveAppointment: the answer to the posted uid and lcationID is parsed with
 * the api's Gson into a TestdriveAppointment and handed, with the online flag, to BackendApi$45$1.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;
import com.selrovel.blappsta_backend_sdk.data.models.testdriveAppointment.TestdriveAppointment;

public class BackendApi$45 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$45(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String jsonString, Boolean aBoolean) {
        new JsonUtils(api.gson).parse(jsonString, TestdriveAppointment.class, new BackendApi$45$1(this, aBoolean));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel){
        MessageBuilder.build("failure: ", error, ">", errorModel);
        // The error is notified and reported before the caller's onFailure gets the unchanged
        // error and error model.
        api.notifyError(error);
        api.reportError(error, errorModel);
        callback.onFailure(error, errorModel);
    }

}
