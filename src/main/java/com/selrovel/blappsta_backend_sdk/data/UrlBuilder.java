/*
 * Appends to a path a query string of URL-encoded key/value pairs, leaving out every pair whose
 * value is null. The fixed parameters come first in a set order, then the caller's params in their
 * own iteration order.
 */
package com.selrovel.blappsta_backend_sdk.data;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class UrlBuilder {

    private final String appId;

    public UrlBuilder(String appId) {
        this.appId = appId;
    }

    /**
     * The path followed by the query string of every non-null value: id, appid (when withAppId),
     * action, groupid, extraRequestParam and the entries of params.
     */
    public String buildUrl(String path, String id, boolean withAppId, String action, String groupId,
                           String extraRequestParam, Map<String, String> params) {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("id", id);
        // A null value here drops appid from the URL, because null entries are skipped below.
        query.put("appid", withAppId ? appId : null);
        query.put("action", action);
        query.put("groupid", groupId);
        query.put("extraRequestParam", extraRequestParam);
        if (params != null) {
            // If a params key equals a fixed key, it replaces that value but keeps the fixed key's
            // position in the order.
            query.putAll(params);
        }
        StringBuilder url = new StringBuilder(path);
        // '?' goes before the first non-null pair and '&' before each later one, e.g. path "/x",
        // id "7", action "get" and nothing else gives /x?id=7&action=get.
        char separator = '?';
        for (Map.Entry<String, String> entry : query.entrySet()) {
            if (entry.getValue() != null) {
                url.append(separator)
                        .append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
                separator = '&';
            }
        }
        return url.toString();
    }
}
