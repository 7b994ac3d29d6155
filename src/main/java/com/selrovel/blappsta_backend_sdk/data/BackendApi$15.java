/*
 * Adapter for getArticle: the raw response is parsed with the api's Gson into a single Article and
 * handed, with the online flag, to BackendApi$15$1.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.Article;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

public class BackendApi$15 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$15(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String string, Boolean aBoolean){
        new JsonUtils(api.gson).parse(string, Article.class, new BackendApi$15$1(this, aBoolean));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel){
        MessageBuilder.build("failure: ", error, ">", errorModel);
        // The error is both notified and reported before the caller's onFailure receives the
        // unchanged error and error model.
        api.notifyError(error);
        api.reportError(error, errorModel);
        callback.onFailure(error, errorModel);
    }
}
