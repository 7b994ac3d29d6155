/*
 * Adapter for getSettings: a successful response is parsed with the api's Gson into Settings and
 * handed, with the online flag, to BackendApi$3$1; failures go to the caller.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;
import com.selrovel.blappsta_backend_sdk.data.models.Settings;

public class BackendApi$3 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$3(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String string, Boolean aBoolean) {
        new JsonUtils(api.gson).parse(string, Settings.class, new BackendApi$3$1(this, aBoolean));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel){
        MessageBuilder.build("failure: ", error, ">", errorModel);
        // Settings failures are only notified; this adapter does not call reportError.
        api.notifyError(error);
        callback.onFailure(error, errorModel);
    }

}
