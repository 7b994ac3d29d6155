/*
 * Adapter for getInvoices: the raw response is parsed with the api's Gson into Invoices and
 * handed, with the online flag, to BackendApi$51$1. Unlike its siblings, it decides per call
 * whether failures are reported.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;

import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;
import com.selrovel.blappsta_backend_sdk.data.models.invoices.Invoices;

public class BackendApi$51 implements Callback<String> {

    public final BackendApi api;
    public final Callback callback;
    /**
     * Copied from the reportErrors argument of getInvoices; it only affects onFailure.
     */
    public final boolean reportErrors;

    public BackendApi$51(BackendApi api, Callback callback, boolean reportErrors) {
        this.api = api;
        this.callback = callback;
        this.reportErrors = reportErrors;
    }

    @Override
    public void onSuccess(String jsonString, Boolean aBoolean) {

        new JsonUtils(api.gson).parse(jsonString, Invoices.class, new BackendApi$51$1(this, aBoolean));
    }

    @Override
    public void onFailure(Callback.Error error, RootBaseModel errorModel) {
        MessageBuilder.build("failure: ", error, ">", errorModel);
        api.notifyError(error);
        // notifyError always runs, but reportError only runs when the caller asked for it; the
        // caller's onFailure is reached either way.
        if (reportErrors) {
            api.reportError(error, errorModel);
        }
        callback.onFailure(error, errorModel);
    }

}
