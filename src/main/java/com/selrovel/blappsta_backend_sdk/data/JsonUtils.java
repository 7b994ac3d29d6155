package com.selrovel.blappsta_backend_sdk.data;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

public class JsonUtils {

    private static final Gson GSON = new Gson();

    public final Gson gson;

    public JsonUtils(Gson gson) {
        this.gson = gson;
    }

    public static Gson getGson() {
        return GSON;
    }

    public void parse(String json, Class<?> type, JsonCallback callback) {
        callback.onSuccess(gson.fromJson(json, type));
    }

    public void parseRoot(String json, JsonCallback callback) {
        parse(json, RootBaseModel.class, callback);
    }

    /** Hands on the member of the top-level object, or null when it has none. */
    public void parseMember(String json, String member, JsonCallback callback) {
        callback.onSuccess(gson.fromJson(json, JsonObject.class).get(member));
    }

    /** Hands on the object as a JSON string, or null for a null object. */
    public void serialize(Object object, JsonCallback callback) {
        callback.onSuccess(object == null ? null : gson.toJson(object));
    }
}
