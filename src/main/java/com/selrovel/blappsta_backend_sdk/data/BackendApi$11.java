/*
 * Adapter for getNewsArticles: the raw response is parsed with the api's Gson into Articles and
 * handed, with the online flag, to BackendApi$11$1.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.Articles;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

public class BackendApi$11 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$11(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String string, Boolean aBoolean) {
        new JsonUtils(api.gson).parse(string, Articles.class, new BackendApi$11$1(this, aBoolean));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel){
        MessageBuilder.build("failure: ", error, ">", errorModel);
        // The order is notifyError, then reportError, then the caller's onFailure with the same
        // error and error model, so the api sees the error before the caller reacts to it.
        api.notifyError(error);
        api.reportError(error, errorModel);
        callback.onFailure(error, errorModel);
    }
}
