package com.selrovel.blappsta_backend_sdk.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/** Turns JSON values into query parameters. */
public class QueryObjectConverter {

    /** Query parameter names to values. */
    public static class ParamsMap extends HashMap<String, String> {
        public ParamsMap(Map<String, String> initial) {
            if (initial != null) {
                putAll(initial);
            }
        }
    }

    private final Gson gson;

    public QueryObjectConverter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A primitive becomes key=value; members of an object and items of an array follow under
     * bracketed keys, e.g. {"make": {"id": 3}, "colors": ["red"]} gives make[id]=3 and
     * colors[0]=red. A JSON null adds nothing.
     */
    public void addParam(String key, JsonElement value, ParamsMap params) {
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                addParam(key + "[" + entry.getKey() + "]", entry.getValue(), params);
            }
        } else if (value.isJsonArray()) {
            for (int i = 0; i < value.getAsJsonArray().size(); i++) {
                addParam(key + "[" + i + "]", value.getAsJsonArray().get(i), params);
            }
        } else if (value.isJsonPrimitive()) {
            params.put(key, gson.fromJson(value, String.class));
        }
    }
}
