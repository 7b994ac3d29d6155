package com.selrovel.blappsta.utils;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.selrovel.androidutils.MessageUtils;
import com.selrovel.blappsta.R;
import com.selrovel.blappsta_backend_sdk.data.BackendApi;

/** The one BackendApi the screens share, made from the settings in res/values/settings.xml. */
public final class BackendProvider {

    /** Made on first use; a test may set one of its own, made by create with its server's URLs. */
    public static BackendApi api;

    public static BackendApi get(Context context) {
        if (api == null) {
            Resources resources = context.getResources();
            api = create(context, resources.getString(R.string.backend_server), resources.getString(R.string.backend_api_base_url));
        }
        return api;
    }

    public static BackendApi create(Context context, String server, String apiBaseUrl) {
        Resources resources = context.getResources();
        BackendApi api = new BackendApi(context.getApplicationContext(), server, resources.getInteger(R.integer.backend_local_server_port),
                apiBaseUrl, resources.getString(R.string.backend_api_version), appId(context),
                resources.getString(R.string.backend_app_version), new Gson());
        // Every failed call is shown to the user here, so the screens' own callbacks leave failures alone.
        api.setErrorListener(error -> MessageUtils.showMessage(api.context, resources.getString(R.string.backend_error, error)));
        return api;
    }

    public static String appId(Context context) {
        return context.getString(R.string.backend_app_id);
    }
}
