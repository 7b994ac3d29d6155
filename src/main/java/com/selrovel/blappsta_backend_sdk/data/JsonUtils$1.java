package com.selrovel.blappsta_backend_sdk.data;

import com.google.gson.JsonObject;

/** Takes the JSON string from JsonUtils.serialize and hands on the JsonObject it holds. */
public class JsonUtils$1 implements JsonCallback {

    public final JsonUtils jsonUtils;
    public final JsonCallback callback;

    public JsonUtils$1(JsonUtils jsonUtils, JsonCallback callback) {
        this.jsonUtils = jsonUtils;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object json) {
        jsonUtils.parse((String) json, JsonObject.class, callback);
    }
}
