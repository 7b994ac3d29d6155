/*
 * Second step of registerTestdriveAppointment: it receives the make after it has been serialised
 * to JSON, posts it with the user and check-in data to the test-drive registration endpoint on
 * server, and reports the server's success flag. The six constructor values are only carried until
 * onSuccess runs. The caller's Callback gets a Boolean on success, or the error and error model on
 * failure.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;
import support.ParamBuilder;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.selrovel.androidutils.MD5Utils;
import com.selrovel.androidutils.NHSharedPreferences;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

import java.util.HashMap;

public class BackendApi$48 implements JsonCallback {

    public final BackendApi api;
    public final String userId;
    public final String locationId;
    public final String checkInTimeAlt;
    public final String checkInTime;
    public final String checkOutTime;
    public final Callback callback;

    public BackendApi$48(BackendApi api, String userId, String locationId, String checkInTimeAlt, String checkInTime, String checkOutTime, Callback callback) {
        this.api = api;
        this.userId = userId;
        this.locationId = locationId;
        this.checkInTimeAlt = checkInTimeAlt;
        this.checkInTime = checkInTime;
        this.checkOutTime = checkOutTime;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        // This is the serialised make; a null one is sent below as JSON null rather than being
        // left out of the body.
        JsonObject makeObj = (JsonObject) obj;
        HashMap<String, String> headers = new HashMap<>();
        String userhash = NHSharedPreferences.getString(api.context, "userhash");
        // ParamBuilder.putAndAppend is given the map, the name hash and the userhash, and the
        // builder it returns gets secret appended before the MD5, as in getTestdriveAppointments;
        // the map then fills the buildUrl slot that other calls use for their params.
        headers.put("key", MD5Utils.md5(ParamBuilder.putAndAppend(headers, "hash", userhash, userhash).append(api.secret).toString()));
        JsonObject body = new JsonObject();
        body.addProperty("key", "API_KEY_PLACEHOLDER");
        body.addProperty("uid", userId);
        body.addProperty("lcationID", locationId);
        body.addProperty("checkInTime_", checkInTimeAlt);
        body.addProperty("checkInTime", checkInTime);
        body.addProperty("checkOutTime", checkOutTime);
        body.add("makeObj", makeObj == null ? JsonNull.INSTANCE : makeObj);
        String contentUrl = api.urlBuilder.buildUrl("v2/testdriveAppointment/registerAppointment", null, false, null, null, null, headers);
        api.networkUtils.postJson(api.server, contentUrl, body, new Callback<String>() {
            @Override
            public void onSuccess(final String response, final Boolean success) {
                new JsonUtils(api.gson).parseRoot(response, new JsonCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        // Only the root data's isSuccess() reaches the caller, paired with the
                        // online flag of the post; the root model itself is not passed on.
                        callback.onSuccess(((RootBaseModel) object).getData().isSuccess(), success);
                    }
                });
            }

            @Override
            public void onFailure(Callback.Error error, RootBaseModel errorModel) {
                MessageBuilder.build("failure: ", error, ">", errorModel);
                api.notifyError(error);
                api.reportError(error, errorModel);
                callback.onFailure(error, errorModel);
            }
        });
    }
}
