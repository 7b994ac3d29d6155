package com.selrovel.blappsta_backend_sdk.data;

import com.selrovel.androidutils.MD5Utils;

import java.util.HashMap;
import java.util.Map;

public class BackendApiUtils {

    /** appid, hash and key = MD5(userhash + secret), the key every other call computes. */
    public static Map<String, String> authParams(String appId, String userhash, String secret) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", appId);
        params.put("hash", userhash);
        params.put("key", MD5Utils.md5(new StringBuilder().append(userhash).append(secret).toString()));
        return params;
    }
}
