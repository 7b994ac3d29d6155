package json;

import com.google.gson.JsonObject;

public class JsonObjectFactory {

    /** Builds an object from alternating keys and values: create("a", "1", "b", "2"). */
    public static JsonObject create(String... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            object.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }
}
