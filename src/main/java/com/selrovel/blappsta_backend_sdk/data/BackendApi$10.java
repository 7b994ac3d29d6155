/*
 * Adapter for getArticles: a successful response is parsed with the api's Gson into Articles, and
 * the result goes to BackendApi$10$1 together with the online flag; failures are passed to the
 * caller.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.Articles;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

public class BackendApi$10 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$10(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String string, Boolean aBoolean) {
        new JsonUtils(api.gson).parse(string, Articles.class, new BackendApi$10$1(this, aBoolean));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel) {
        MessageBuilder.build("failure: ", error, ">", errorModel);
        // Only notifyError runs before the caller's onFailure; this adapter does not call
        // reportError.
        api.notifyError(error);
        callback.onFailure(error, errorModel);
    }

}
