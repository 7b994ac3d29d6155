package com.selrovel.blappsta_backend_sdk.data;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** Sends the SDK's requests with Retrofit; answers arrive on the main thread. */
public class NetworkUtils {

    /** What a GET asks for; sent as the Accept header. */
    public enum DataType {
        JSON("application/json"),
        // The loyalty service may answer its JSON as plain text.
        JSON_SMARTLOYALTY("application/json, text/plain");

        public final String accept;

        DataType(String accept) {
            this.accept = accept;
        }
    }

    public interface ApiService {
        @GET
        Call<String> query(@Url String url, @QueryMap QueryObjectConverter.ParamsMap params);

        @GET
        Call<String> get(@Url String url, @Header("Accept") String accept);

        @POST
        Call<String> post(@Url String url, @Body RequestBody body);
    }

    public final ApiService apiService;
    public final Gson gson;

    public NetworkUtils(String server, Gson gson) {
        this.gson = gson;
        Handler mainThread = new Handler(Looper.getMainLooper());
        // Every call gives a full URL, so the base URL is only the server's root.
        apiService = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(server).resolve("/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build()
                .create(ApiService.class);
    }

    public void get(String url, DataType dataType, Callback<String> callback) {
        apiService.get(url, dataType.accept).enqueue(new NetworkUtils$1(this, callback));
    }

    public void postJson(String server, String url, JsonObject body, Callback<String> callback) {
        RequestBody requestBody = RequestBody.create(String.valueOf(body), MediaType.get("application/json; charset=utf-8"));
        apiService.post(server + url, requestBody).enqueue(new NetworkUtils$1(this, callback));
    }
}
