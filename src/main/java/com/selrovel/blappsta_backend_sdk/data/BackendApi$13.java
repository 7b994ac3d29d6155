/*
 * Adapter for getSearchArticles: a successful response is parsed with the api's Gson into Articles
 * and handed, with the online flag, to BackendApi$13$1; failures go to the caller.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.Articles;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

public class BackendApi$13 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$13(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String string, Boolean aBoolean){
        new JsonUtils(api.gson).parse(string, Articles.class, new BackendApi$13$1(this, aBoolean));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorBaseModel){
        MessageBuilder.build("failure: ", error, ">", errorBaseModel);
        // Search failures are only notified; reportError is not called here, unlike the news and
        // offer article adapters.
        api.notifyError(error);
        callback.onFailure(error, errorBaseModel);
    }

}
