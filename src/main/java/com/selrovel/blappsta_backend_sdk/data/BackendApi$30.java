/*
 * Adapter for getSearchSorting: the raw response is parsed with the api's Gson into SearchSorting
 * and handed, together with the online flag, to BackendApi$30$1.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;
import com.selrovel.blappsta_backend_sdk.data.models.SearchSorting;

public class BackendApi$30 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;

    public BackendApi$30(BackendApi api, Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String string, Boolean aBoolean) {
        new JsonUtils(api.gson).parse(string, SearchSorting.class, new BackendApi$30$1(this, aBoolean));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel){
        MessageBuilder.build("failure: ", error, ">", errorModel);
        // notifyError and reportError both run before the caller's onFailure, which receives the
        // error and error model exactly as they arrived.
        api.notifyError(error);
        api.reportError(error, errorModel);
        callback.onFailure(error, errorModel);
    }

}
