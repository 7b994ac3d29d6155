/*
 * Adapter for getAppointmentmakes: the answer to the posted uid and lcationID is parsed with the
 * api's Gson into Appointmentmakes and handed, with the online flag, to BackendApi$35$1.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;
import com.selrovel.blappsta_backend_sdk.data.models.appointment.Appointmentmakes;

public class BackendApi$35 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$35(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String jsonString, Boolean aBoolean) {
        new JsonUtils(api.gson).parse(jsonString, Appointmentmakes.class, new BackendApi$35$1(this, aBoolean));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel){
        MessageBuilder.build("failure: ", error, ">", errorModel);
        // notifyError and reportError both run before the caller's onFailure, which gets the same
        // error and error model.
        api.notifyError(error);
        api.reportError(error, errorModel);
        callback.onFailure(error, errorModel);
    }

}
