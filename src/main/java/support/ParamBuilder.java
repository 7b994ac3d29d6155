package support;

import java.util.Map;

public class ParamBuilder {

    /** Puts key and value into params and returns a builder that starts with appended. */
    public static StringBuilder putAndAppend(Map<String, String> params, String key, String value, String appended) {
        params.put(key, value);
        return new StringBuilder().append(appended);
    }
}
