package com.selrovel.blappsta_backend_sdk.data;

/** Receives what a JsonUtils method made. */
public interface JsonCallback {

    void onSuccess(Object object);
}
