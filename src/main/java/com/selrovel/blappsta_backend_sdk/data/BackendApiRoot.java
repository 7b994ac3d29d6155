package com.selrovel.blappsta_backend_sdk.data;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.selrovel.androidutils.NHSharedPreferences;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

import java.util.Map;

/** What every BackendApi call shares: settings, helpers, the two ways of asking and error handling. */
public class BackendApiRoot {

    /** Told of every failed call's error; the app sets it with setErrorListener. */
    public interface ErrorListener {
        void onError(Callback.Error error);
    }

    public final Context context;
    public final String server;
    public final int localServerPort;
    public final String apiBaseUrl;
    public final String apiVersion;
    public final String apiAppId;
    public final String appVersion;
    public final Gson gson;
    /** The app's string resource "backend_secret", looked up by name so the SDK needs no R. */
    protected final String secret;
    public final UrlBuilder urlBuilder;
    public final NetworkUtils networkUtils;
    private ErrorListener errorListener;

    public BackendApiRoot(Context context, String server, int localServerPort, String apiBaseUrl, String apiVersion, String apiAppId, String appVersion, Gson gson) {
        this.context = context;
        this.server = server;
        this.localServerPort = localServerPort;
        this.apiBaseUrl = apiBaseUrl;
        this.apiVersion = apiVersion;
        this.apiAppId = apiAppId;
        this.appVersion = appVersion;
        this.gson = gson;
        this.secret = context.getString(context.getResources().getIdentifier("backend_secret", "string", context.getPackageName()));
        this.urlBuilder = new UrlBuilder(apiAppId);
        this.networkUtils = new NetworkUtils(server, gson);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * GETs server + path with params. Online, the body is stored under its URL and answered with
     * finishedOnline true; offline, the body last stored for that URL answers with false.
     */
    public void fetch(Boolean offline, String server, String path, Map<String, String> params, final Callback<String> callback) {
        final String url = server + urlBuilder.buildUrl(path, null, false, null, null, null, params);
        if (offline) {
            String stored = NHSharedPreferences.getString(context, url);
            if (stored == null) {
                callback.onFailure(Callback.Error.NO_OFFLINE_DATA, null);
            } else {
                callback.onSuccess(stored, Boolean.FALSE);
            }
            return;
        }
        networkUtils.get(url, NetworkUtils.DataType.JSON, new Callback<String>() {
            @Override
            public void onSuccess(String body, Boolean finishedOnline) {
                NHSharedPreferences.putString(context, url, body);
                callback.onSuccess(body, finishedOnline);
            }

            @Override
            public void onFailure(Callback.Error error, RootBaseModel errorModel) {
                callback.onFailure(error, errorModel);
            }
        });
    }

    /** GETs server + path with the query values given, as buildUrl takes them. */
    public void request(String server, NetworkUtils.DataType dataType, String path, String id, String action, String groupId,
                        String extraRequestParam, Map<String, String> params, Callback<String> callback) {
        networkUtils.get(server + urlBuilder.buildUrl(path, id, false, action, groupId, extraRequestParam, params), dataType, callback);
    }

    public void notifyError(Callback.Error error) {
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    public void reportError(Callback.Error error, RootBaseModel errorModel) {
        Log.e("BackendApi", "reportError: " + error + " " + gson.toJson(errorModel));
    }
}
