package com.selrovel.blappsta_backend_sdk.data;

import com.google.gson.JsonParseException;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Adapts Retrofit's callback: a 2xx body goes on as finished online; any other status gives
 * SERVER_ERROR with the error body read as RootBaseModel (null when it is not one), and a call
 * that got no answer gives NETWORK_ERROR.
 */
public class NetworkUtils$1 implements retrofit2.Callback<String> {

    public final NetworkUtils network;
    public final Callback<String> callback;

    public NetworkUtils$1(NetworkUtils network, Callback<String> callback) {
        this.network = network;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            callback.onSuccess(response.body(), Boolean.TRUE);
            return;
        }
        RootBaseModel errorModel = null;
        try {
            errorModel = network.gson.fromJson(response.errorBody().string(), RootBaseModel.class);
        } catch (IOException | JsonParseException e) {
            // Not a root model: the caller gets null.
        }
        callback.onFailure(Callback.Error.SERVER_ERROR, errorModel);
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        callback.onFailure(Callback.Error.NETWORK_ERROR, null);
    }
}
