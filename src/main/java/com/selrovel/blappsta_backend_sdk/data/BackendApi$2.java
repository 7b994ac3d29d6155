/*
 * Adapter for getMetaDataInstances: a successful response is parsed with the api's Gson into
 * MetaDataInstances and handed, together with the online flag, to BackendApi$2$1; failures are
 * passed on to the caller.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;
import com.selrovel.blappsta_backend_sdk.data.models.metaData.MetaDataInstances;

public class BackendApi$2 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$2(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String jsonString, Boolean aBoolean){
        new JsonUtils(api.gson).parse(jsonString, MetaDataInstances.class, new BackendApi$2$1(this, aBoolean));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel){
        MessageBuilder.build("failure: ", error, ">", errorModel);
        // notifyError and reportError both run before the caller's onFailure receives the same
        // error and error model.
        api.notifyError(error);
        api.reportError(error, errorModel);
        callback.onFailure(error, errorModel);
    }

}
