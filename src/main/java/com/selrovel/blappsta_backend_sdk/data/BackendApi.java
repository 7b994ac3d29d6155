/*
 * Builds and sends the app's backend requests and turns their JSON answers into models delivered
 * to asynchronous callbacks. The fetch calls and the profile, test-drive, loyalty, inquery and
 * feedback requests go to server, while the /api/2.0 calls go to apiBaseUrl. Most requests are
 * signed with the stored userhash and the MD5 of that userhash followed by secret, sent as hash
 * and key, as privateKey, or through BackendApiUtils.authParams. Answers are parsed either
 * straight into one model class, or through parseRoot into a RootBaseModel whose data holds the
 * part wanted. The simpler getters hand this work to the numbered BackendApi$N adapters, and
 * saveInProgress links saveProfile to the profile reads.
 */
package com.selrovel.blappsta_backend_sdk.data;

import support.MessageBuilder;
import support.ParamBuilder;

import android.content.Context;

import text.TextJoiner;

import json.JsonObjectFactory;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.selrovel.androidutils.MD5Utils;
import com.selrovel.androidutils.NHSharedPreferences;
import com.selrovel.androidutils.StringUtils;
import com.selrovel.blappsta_backend_sdk.data.models.Article;
import com.selrovel.blappsta_backend_sdk.data.models.Articles;
import com.selrovel.blappsta_backend_sdk.data.models.Categories;
import com.selrovel.blappsta_backend_sdk.data.models.Homepresets;
import com.selrovel.blappsta_backend_sdk.data.models.Language;
import com.selrovel.blappsta_backend_sdk.data.models.Menu;
import com.selrovel.blappsta_backend_sdk.data.models.Onboarding;
import com.selrovel.blappsta_backend_sdk.data.models.Profile;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;
import com.selrovel.blappsta_backend_sdk.data.models.Search;
import com.selrovel.blappsta_backend_sdk.data.models.SearchSorting;
import com.selrovel.blappsta_backend_sdk.data.models.Settings;
import com.selrovel.blappsta_backend_sdk.data.models.Teaser;
import com.selrovel.blappsta_backend_sdk.data.models.appointment.AppointmentOperations;
import com.selrovel.blappsta_backend_sdk.data.models.appointment.Appointmentmakes;
import com.selrovel.blappsta_backend_sdk.data.models.appointment.Appointments;
import com.selrovel.blappsta_backend_sdk.data.models.enums.JsonCode;
import com.selrovel.blappsta_backend_sdk.data.models.inqueryFormular.Inquery;
import com.selrovel.blappsta_backend_sdk.data.models.invoices.Invoice;
import com.selrovel.blappsta_backend_sdk.data.models.invoices.Invoices;
import com.selrovel.blappsta_backend_sdk.data.models.metaData.MetaDataInstances;
import com.selrovel.blappsta_backend_sdk.data.models.nativeChat.Channel;
import com.selrovel.blappsta_backend_sdk.data.models.nativeChat.Conversation;
import com.selrovel.blappsta_backend_sdk.data.models.nativeChat.Location;
import com.selrovel.blappsta_backend_sdk.data.models.notifications.Notification;
import com.selrovel.blappsta_backend_sdk.data.models.sequences.RequiredFields;
import com.selrovel.blappsta_backend_sdk.data.models.smartLoyalty.SmartLoyaltyData;
import com.selrovel.blappsta_backend_sdk.data.models.testdriveAppointment.TestdriveAppointment;
import com.selrovel.blappsta_backend_sdk.data.models.tires.Tire;
import com.selrovel.blappsta_backend_sdk.data.models.tires.Tires;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BackendApi
 *
 * Application Interface for getting models from the Gateway. It is used to parse Data and return Models.
 * It controls the flow of get Actions and saving the Profile.
 */
public class BackendApi extends BackendApiRoot {

    /**
     * Set by saveProfile while its post is pending and cleared in both of its result paths. While
     * it is true, getProfile and getProfileObject fail at once with SAVEREQUEST_ISRUNNING, and a
     * late profile read will not overwrite the stored userhash.
     */
    public boolean saveInProgress = false;


    /**
     * Every connection setting and the Gson go to BackendApiRoot; the context, server, apiBaseUrl,
     * secret, urlBuilder, networkUtils and gson used below are not declared here, so they are
     * inherited.
     */
    public BackendApi(Context context, String server, int localServerPort, String apiBaseUrl, String apiVersion, String apiAppId, String appVersion, Gson gson) {
        super(context, server, localServerPort, apiBaseUrl, apiVersion, apiAppId, appVersion, gson);
    }

    /**
     * Posts the profile JSON to the profile path and returns the server's saved profile to
     * callback, serialised back to a JsonObject. A params map supplied by the caller is written
     * into, so it ends up holding action, hash, key and possibly code. The userhash is replaced
     * only when the answer came from the network.
     */
    public void saveProfile(final JsonObject profileObject, String code, Map<String, String> params, final Callback<JsonObject> callback) {

        // This is set before anything else so that a profile read started during the save is
        // refused.
        saveInProgress = true;

        if (params == null) params = new HashMap<>();

        String userhash = NHSharedPreferences.getString(context, "userhash");

        // For example, code "4711" gives action=codelogin. With no code, a userhash "a1" and a
        // tempUserhash "b2" give save, while equal hashes or no stored userhash give add.
        if (!StringUtils.isEmpty(code)) {
            params.put("action", "codelogin");
            params.put("code", code);
        } else {
            String tempHash = NHSharedPreferences.getString(context, "tempUserhash");
            if (userhash != null && !userhash.equals(tempHash)) {
                //action = save in case that a userhash is present and its not temporary
                params.put("action", "save");
            } else {
                //action = add in case that a userhash would be present but its temporary
                params.put("action", "add");
            }
        }
        // hash is put even when the stored userhash is null, and the key is then the MD5 of the
        // text null followed by secret, because StringBuilder.append writes a null that way.
        params.put("hash", userhash);

        //append the secret to the user's hash
        StringBuilder profileSecret = new StringBuilder()
                .append(userhash)
                .append(secret);
        String hash = MD5Utils.md5(profileSecret.toString());
        params.put("key", hash);
        // params go to buildUrl, while the profile object itself is sent as the JSON body of the
        // post.
        String url = urlBuilder.buildUrl("profile", null,false, null, null, null, params);

        networkUtils.postJson(server, url, profileObject, new Callback<String>() {
            @Override
            public void onSuccess(String response, final Boolean finishedOnline) {
                new JsonUtils(gson).parseMember(response, "profile", new JsonCallback() {
                    @Override
                    public void onSuccess(Object profileMember) {
                    }
                });
                // The saved profile is read from the root model's data here, while getProfile
                // parses the response straight into Profile.
                new JsonUtils(gson).parseRoot(response, new JsonCallback() {
                    @Override
                    public void onSuccess(Object profileModel) {
                        final Profile profile = ((RootBaseModel) profileModel).getData().getProfile();
                        // Only an answer from the network may replace the stored userhash;
                        // userlocationid is written in either case.
                        if (finishedOnline) {
                            NHSharedPreferences.putString(context, "userhash", profile.getHash());
                        }
                        NHSharedPreferences.putString(context, "userlocationid", profile.getLocationid());
                        JsonUtils jsonUtils = new JsonUtils(gson);
                        JsonCallback profileCallback = new JsonCallback() {
                            @Override
                            public void onSuccess(Object profileJson) {
                                callback.onSuccess((JsonObject) profileJson, finishedOnline);
                            }
                        };
                        // The Profile model is turned back into a JsonObject through JsonUtils$1,
                        // so the caller gets JSON along with the post's online flag.
                        jsonUtils.serialize(profile, new JsonUtils$1(jsonUtils, profileCallback));
                    }
                });
                // On the success path the flag is cleared after both parses have been started;
                // onFailure clears it as well.
                saveInProgress = false;
            }

            @Override
            public void onFailure(Callback.Error error, RootBaseModel errorModel) {
                notifyError(error);
                reportError(error, errorModel);
                callback.onFailure(error, errorModel);
                // The flag is cleared only after the caller's onFailure, so a getProfile issued
                // from inside that callback is still refused.
                saveInProgress = false;
            }
        });

    }

    /**
     * The body object is written into when supplied. A null one is
     * replaced. groupId is sent as "groupid" and is also passed to buildUrl. operations must
     * not be null, because its size is read.
     */
    public void getAppointmentDates(String groupId, String locationId, String userId, String vehicleId,
                                    List<String> operations, JsonObject body,
                                    final Callback<Appointments> callback) {

        if(body == null) {
            body = new JsonObject();
        }

        // addProperty replaces an existing property of the same name, so these values win over
        // anything already in a supplied body; groupId goes under the lower-case name groupid.
        body.addProperty("UserID", userId);
        body.addProperty("VehicleID", vehicleId);
        body.addProperty("LocationID", locationId);
        body.addProperty("groupid", groupId);

        String userhash = NHSharedPreferences.getString(context, "userhash");
        body.addProperty("hash", userhash);
        StringBuilder profileSecret = new StringBuilder()
                .append(userhash)
                .append(secret);
        String hash = MD5Utils.md5(profileSecret.toString());
        // The same MD5 of userhash followed by secret is sent under both privateKey and
        // privatekey.
        body.addProperty("privateKey", hash);
        body.addProperty("privatekey", hash);

        JsonArray operationsArray = new JsonArray();
        // The operations are copied in list order; an empty list sends an empty Operations array.
        for (int i = 0; i < operations.size(); i++) {
            operationsArray.add(operations.get(i));
        }
        body.add("Operations", operationsArray);

        // groupId is also passed to buildUrl, in the same position getAppointmentServices uses,
        // and the post goes to apiBaseUrl rather than server.
        String url = urlBuilder.buildUrl("/api/2.0/appointments/dates", null, false, null, groupId, null, null);

        networkUtils.postJson(apiBaseUrl, url, body, new Callback<String>() {

            @Override
            public void onSuccess(String jsonString, Boolean aBoolean) {
                new JsonUtils(gson).parseRoot(jsonString, new JsonCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        RootBaseModel root = (RootBaseModel) object;
                        Appointments appointments = root.getData().getAppointments();
                        // The appointments are read from the root's data and passed on with the
                        // flag the post reported.
                        callback.onSuccess(appointments, aBoolean);
                    }
                });
            }

            @Override
            public void onFailure(Callback.Error errorCode, RootBaseModel rootBaseModel) {
                MessageBuilder.build("failure: ", errorCode, ">", rootBaseModel);
                notifyError(errorCode);
                reportError(errorCode, rootBaseModel);
                callback.onFailure(errorCode, rootBaseModel);
            }
        });
    }

    /**
     * Here groupId is also sent as "LocationID", whereas getAppointmentDates sends it as "groupid"
     * and takes a separate locationId.
     */
    public void getAppointmentServices(String groupId, String userId, String vehicleId, final Callback<AppointmentOperations> callback) {

        JsonObject body = JsonObjectFactory.create("UserID", userId,
                "VehicleID", vehicleId);

        body.addProperty("LocationID", groupId);

        String userhash = NHSharedPreferences.getString(context, "userhash");
        body.addProperty("hash", userhash);
        StringBuilder profileSecret = new StringBuilder()
                .append(userhash)
                .append(secret);
        String hash = MD5Utils.md5(profileSecret.toString());
        // The body is signed like getAppointmentDates, under both spellings of the key, but it
        // carries no Operations array.
        body.addProperty("privateKey", hash);
        body.addProperty("privatekey", hash);

        String url = urlBuilder.buildUrl("/api/2.0/appointments/services", null, false, null, groupId, null, null);

        networkUtils.postJson(apiBaseUrl, url, body, new Callback<String>() {

            @Override
            public void onSuccess(String jsonString, Boolean aBoolean) {
                new JsonUtils(gson).parseRoot(jsonString, new JsonCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        RootBaseModel root = (RootBaseModel) object;
                        AppointmentOperations appointmentOperations = root.getData().getAppointmentOperations();
                        // Only the root data's appointment operations reach the caller, along with
                        // the online flag.
                        callback.onSuccess(appointmentOperations, aBoolean);
                    }
                });
            }

            @Override
            public void onFailure(Callback.Error errorCode, RootBaseModel rootBaseModel) {
                MessageBuilder.build("failure: ", errorCode, ">", rootBaseModel);
                notifyError(errorCode);
                reportError(errorCode, rootBaseModel);
                callback.onFailure(errorCode, rootBaseModel);
            }
        });
    }

    /**
     * Auth values are built from appId, the stored userhash and secret, and are passed as query
     * parameters to request() against apiBaseUrl.
     */
    public void getMessengerChannels(String appId, final Callback<List<Channel>> callback) {

        Map<String, String> params = BackendApiUtils.authParams(appId, NHSharedPreferences.getString(context, "userhash"), secret);

        // request targets apiBaseUrl with the JSON data type; the four nulls sit in the positions
        // that other calls fill with a uid, an action, a request parameter and an object path.
        request(apiBaseUrl, NetworkUtils.DataType.JSON, "/api/2.0/messenger/channels", null, null, null, null, params, new Callback<String>() {

            @Override
            public void onSuccess(String jsonString, Boolean aBoolean) {
                new JsonUtils(gson).parseRoot(jsonString, new JsonCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        RootBaseModel root = (RootBaseModel) object;
                        List<Channel> channels = root.getData().getChannels();
                        // The channel list comes from the root model's data; the flag passes
                        // through unchanged.
                        callback.onSuccess(channels, aBoolean);
                    }
                });
            }

            @Override
            public void onFailure(Callback.Error errorCode, RootBaseModel rootBaseModel) {
                MessageBuilder.build("failure: ", errorCode, ">", rootBaseModel);
                notifyError(errorCode);
                reportError(errorCode, rootBaseModel);
                callback.onFailure(errorCode, rootBaseModel);
            }
        });
    }

    /**
     * This follows the same auth and request flow as getMessengerChannels, but reads
     * getConversations() from the root's data.
     */
    public void getMessengerConversations(String appId, final Callback<List<Conversation>> callback) {

        Map<String, String> params = BackendApiUtils.authParams(appId, NHSharedPreferences.getString(context, "userhash"), secret);

        request(apiBaseUrl, NetworkUtils.DataType.JSON, "/api/2.0/messenger/conversations", null, null, null, null, params, new Callback<String>() {

            @Override
            public void onSuccess(String jsonString, Boolean aBoolean) {
                new JsonUtils(gson).parseRoot(jsonString, new JsonCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        RootBaseModel root = (RootBaseModel) object;
                        List<Conversation> conversations = root.getData().getConversations();
                        callback.onSuccess(conversations, aBoolean);
                    }
                });
            }

            @Override
            public void onFailure(Callback.Error errorCode, RootBaseModel rootBaseModel) {
                MessageBuilder.build("failure: ", errorCode, ">", rootBaseModel);
                notifyError(errorCode);
                reportError(errorCode, rootBaseModel);
                callback.onFailure(errorCode, rootBaseModel);
            }
        });
    }

    /**
     * Like getMessengerChannels, but on /api/2.0/locations/locations, returning the location list
     * from the root data.
     */
    public void getLocations(String appId, final Callback<List<Location>> callback) {

        Map<String, String> params = BackendApiUtils.authParams(appId, NHSharedPreferences.getString(context, "userhash"), secret);

        request(apiBaseUrl, NetworkUtils.DataType.JSON, "/api/2.0/locations/locations", null, null, null, null, params, new Callback<String>() {

            @Override
            public void onSuccess(String jsonString, Boolean aBoolean) {
                new JsonUtils(gson).parseRoot(jsonString, new JsonCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        RootBaseModel root = (RootBaseModel) object;
                        List<Location> locations = root.getData().getLocations();
                        callback.onSuccess(locations, aBoolean);
                    }
                });
            }

            @Override
            public void onFailure(Callback.Error errorCode, RootBaseModel rootBaseModel) {
                MessageBuilder.build("failure: ", errorCode, ">", rootBaseModel);
                notifyError(errorCode);
                reportError(errorCode, rootBaseModel);
                callback.onFailure(errorCode, rootBaseModel);
            }
        });
    }

    /**
     * Fetches the profile and parses the response straight into Profile. reportErrors only decides
     * whether reportError runs on failure; notifyError always runs.
     */
    public void getProfile(final Boolean reportErrors, Boolean offline, Map<String, String> params, final Callback<Profile> callback) {

        // A pending saveProfile makes this fail at once with SAVEREQUEST_ISRUNNING and a null
        // error model, and no request is sent.
        if (saveInProgress) {
            callback.onFailure(Callback.Error.SAVEREQUEST_ISRUNNING, null);
            return;
        }

        // A supplied params map is written into, so the caller sees hash and key in it afterwards.
        if (params == null) params = new HashMap<>();

        String userhash = NHSharedPreferences.getString(context, "userhash");

        //append the secret to the user's hash
        params.put("hash", userhash);
        params.put("key", MD5Utils.md5(new StringBuilder().append(userhash).append(secret).toString()));

        // offline is passed to fetch unchanged; the flag fetch reports back as finishedOnline
        // decides whether the userhash may be stored.
        fetch(offline, server, "profile", params, new Callback<String>() {
            @Override
            public void onSuccess(final String response, final Boolean finishedOnline) {
                new JsonUtils(gson).parse(response, Profile.class, new JsonCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        final Profile profile = (Profile) object;
                        //if data came from the network we can overwrite the userhash in persistent storage
                        if (finishedOnline && !saveInProgress) {
                            NHSharedPreferences.putString(context, "userhash", profile.getHash());
                        }
                        NHSharedPreferences.putString(context, "userlocationid", profile.getLocationid());
                        callback.onSuccess(profile, finishedOnline);
                    }
                });
            }

            @Override
            public void onFailure(Callback.Error error, RootBaseModel errorModel) {
                MessageBuilder.build("failure: ", error, ">", errorModel);
                notifyError(error);
                boolean profileFieldChanged = NHSharedPreferences.getBoolean(context, "isnewuserhash");
                // The error is reported only when reportErrors is true, isnewuserhash is false, an
                // error model exists and its internal code is not PROFILE_NOT_FOUND; a
                // PROFILE_NOT_FOUND answer or a failure with no model is only notified.
                if (reportErrors && !profileFieldChanged && errorModel != null && errorModel.getInternalCodeStatus() != JsonCode.PROFILE_NOT_FOUND) {
                    reportError(error, errorModel);
                }
                callback.onFailure(error, errorModel);
            }
        });

    }

    /**
     * Like getProfile, but the caller gets the response as a raw JsonObject, and both userhash and
     * userlocationid are stored only for a network answer while no save is pending.
     */
    public void getProfileObject(Boolean offline, Map<String, String> params, final Callback<JsonObject> callback) {

        if (saveInProgress) {
            callback.onFailure(Callback.Error.SAVEREQUEST_ISRUNNING, null);
            return;
        }

        if (params == null) params = new HashMap<>();

        String userhash = NHSharedPreferences.getString(context, "userhash");
        //append the secret to the user's hash
        params.put("hash", userhash);
        params.put("key", MD5Utils.md5(new StringBuilder().append(userhash).append(secret).toString()));

        fetch(offline, server, "profile", params, new Callback<String>() {
            @Override
            public void onSuccess(final String response, final Boolean finishedOnline) {
                //if data came from the network we can overwrite the userhash in persistent storage
                if (finishedOnline && !saveInProgress) {
                    // This parse only stores the two preferences; the caller's result comes from
                    // the separate JsonObject parse below.
                    new JsonUtils(gson).parse(response, Profile.class, new JsonCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            Profile profile = (Profile) object;
                            NHSharedPreferences.putString(context, "userhash", profile.getHash());
                            NHSharedPreferences.putString(context, "userlocationid", profile.getLocationid());
                        }
                    });
                }
                new JsonUtils(gson).parse(response, JsonObject.class, new JsonCallback() {
                    @Override
                    public void onSuccess(Object jsonObject) {
                        callback.onSuccess((JsonObject) jsonObject, finishedOnline);
                    }
                });
            }

            @Override
            public void onFailure(Callback.Error error, RootBaseModel errorModel) {
                MessageBuilder.build("failure: ", error, ">", errorModel);
                notifyError(error);
                // There is no reportErrors argument or isnewuserhash check here: any error model
                // whose code is not PROFILE_NOT_FOUND is reported.
                if (errorModel != null && errorModel.getInternalCodeStatus() != JsonCode.PROFILE_NOT_FOUND) {
                    reportError(error, errorModel);
                }
                callback.onFailure(error, errorModel);
            }
        });
    }

    /**
     * Runs a vehicle market search. Paging and sort are written into features, and each feature
     * property becomes a query parameter through QueryObjectConverter. The query is sent directly
     * through networkUtils.apiService rather than through request or postJson. features must not
     * be null, and it is changed in place.
     */
    public void searchVehicles(String objectPath, int page, int limit, String order,
                               JsonObject features, final Callback<Search> callback) {

        HashMap<String, String> params = new HashMap<>();
        // page is sent as offset without scaling, so page 2 with limit 20 sends limit=20 and
        // offset=2.
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(page));

        // With order "price" the path becomes TextJoiner.join(objectPath, "price"); an order that
        // StringUtils.isEmpty rejects leaves the path as given.
        objectPath = !StringUtils.isEmpty(order) ? TextJoiner.join(objectPath, order) : objectPath;

        // The path and the paging values are copied into features so that they reach paramsMap
        // together with the filter properties.
        features.addProperty("extraRequestParam", objectPath);

        for (Map.Entry<String, String> entry: params.entrySet()){
            features.addProperty(entry.getKey(), entry.getValue());
        }

        QueryObjectConverter converter = new QueryObjectConverter(JsonUtils.getGson());
        QueryObjectConverter.ParamsMap paramsMap = new QueryObjectConverter.ParamsMap(null);

        if(!((Object) features instanceof JsonArray)) {
            // Attributes are JsonObject so they are added in the pair format {key,value}
            JsonObject root = features;
            // Each top-level property of features, including the ones just added, is converted
            // into paramsMap under its own name.
            for (Map.Entry<String, JsonElement> entry: root.getAsJsonObject().entrySet()) {
                converter.addParam(entry.getKey(), entry.getValue(), paramsMap);
            }
        } else {
            // Attributes are in JsonArray so they are added separately with numbered keys
            JsonArray root = features.getAsJsonArray();
            int index = 0;
            for (JsonElement entry: root) {
                converter.addParam(Integer.toString(index), entry, paramsMap);
                index ++;
            }
        }


        // objectPath and params are also passed to buildUrl, besides being carried in paramsMap.
        String url = urlBuilder.buildUrl("/api/2.0/vehiclemarket/search", null, false, null, null, objectPath, params);

        Callback<String> searchCallback = new Callback<String>() {
            @Override
            public void onSuccess(String jsonString, Boolean aBoolean) {

                new JsonUtils(gson).parseRoot(jsonString, new JsonCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        RootBaseModel root = (RootBaseModel) object;
                        Search search = root.getData().getSearch();
                        callback.onSuccess(search, aBoolean);
                    }
                });
            }

            @Override
            public void onFailure(Callback.Error errorCode, RootBaseModel rootBaseModel) {
                MessageBuilder.build("failure: ", errorCode, ">", rootBaseModel);
                notifyError(errorCode);
                reportError(errorCode, rootBaseModel);
                callback.onFailure(errorCode, rootBaseModel);
            }
        };
        // The full address is apiBaseUrl plus the built url; NetworkUtils$1 is built from
        // networkUtils and searchCallback and enqueued as the handler for the answer.
        networkUtils.apiService.query(apiBaseUrl + url, paramsMap).enqueue(new NetworkUtils$1(networkUtils, searchCallback));
    }

    /**
     * Sends an unsigned request to server with the JSON_SMARTLOYALTY data type. The caller
     * supplies all params, and the answer is parsed straight into SmartLoyaltyData rather than
     * through parseRoot.
     */
    public void getSmartLoyaltyData(String action, String requestParam, Map<String, String> params, final Callback<SmartLoyaltyData> callback) {
        request(server, NetworkUtils.DataType.JSON_SMARTLOYALTY, "v1/loyalityCard", null, action, requestParam, null, params, new Callback<String>() {
            @Override
            public void onSuccess(String jsonString, Boolean aBoolean) {
                new JsonUtils(gson).parse(jsonString, SmartLoyaltyData.class, new JsonCallback() {
                    @Override
                    public void onSuccess(Object object) {
                            callback.onSuccess((SmartLoyaltyData) object, aBoolean);
                    }
                });
            }

            @Override
            public void onFailure(Callback.Error errorCode, RootBaseModel rootBaseModel) {
                MessageBuilder.build("failure: ", errorCode, ">", rootBaseModel);
                notifyError(errorCode);
                reportError(errorCode, rootBaseModel);
                callback.onFailure(errorCode, rootBaseModel);
            }
        });
    }

    /**
     * Posts uid, lcationID and the optional test-drive data to the appointment list path on
     * server, and returns the appointments from the root data.
     */
    public void getTestdriveAppointments(String userid, String locationId, JsonObject testdriveData, final Callback<Appointments> callback) {

        HashMap<String, String> params = new HashMap<>();
        String userhash = NHSharedPreferences.getString(context, "userhash");
        // putAndAppend gets params, the name hash and the userhash twice; the builder it returns
        // has secret appended and is hashed into key, as in BackendApi$48.
        StringBuilder profileSecret = ParamBuilder.putAndAppend(params, "hash", userhash, userhash)
                .append(secret);
        String hash = MD5Utils.md5(profileSecret.toString());
        params.put("key", hash);

        JsonObject body = new JsonObject();
        body.addProperty("key", "API_KEY_PLACEHOLDER");
        body.addProperty("uid", userid);
        body.addProperty("lcationID", locationId);
        // A null testdriveData is sent as JSON null, so the body has a makeObj property in every
        // case.
        body.add("makeObj", testdriveData == null ? JsonNull.INSTANCE : testdriveData);

        String contentUrl = urlBuilder.buildUrl("v2/testdriveAppointment/appointmentlist", null, false, null, null, null, params);

        networkUtils.postJson(server, contentUrl, body, new Callback<String>() {

            @Override
            public void onSuccess(String jsonString, Boolean aBoolean) {
                new JsonUtils(gson).parseRoot(jsonString, new JsonCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        RootBaseModel root = (RootBaseModel) object;

                        Appointments appointments = root.getData().getAppointments();

                        callback.onSuccess(appointments, aBoolean);
                    }
                });

            }

            @Override
            public void onFailure(Callback.Error code, RootBaseModel rootobject) {
                MessageBuilder.build("failure: ", code, ">", rootobject);
                notifyError(code);
                reportError(code, rootobject);
                callback.onFailure(code, rootobject);
            }
        });
    }

    /**
     * Serialises the Profile model to JSON and posts it to the profile path with action=save and
     * sendmail=true, returning the raw response string.
     */
    public void uploadProfile(Profile profile, final Map<String, String> params, final Callback<String> callback) {

        final Map<String, String> urlParams = new HashMap<>();
        String userhash = NHSharedPreferences.getString(context, "userhash");

        urlParams.put("action", "save");
        urlParams.put("sendmail", "true");
        //use current userhash
        urlParams.put("hash", userhash);
        //append the secret to the user's hash
        StringBuilder profileSecret = new StringBuilder()
                .append(userhash)
                .append(secret);
        urlParams.put("key", MD5Utils.md5(profileSecret.toString()));

        final JsonUtils jsonUtils = new JsonUtils(gson);
        JsonCallback profileCallback = new JsonCallback() {
            @Override
            public void onSuccess(Object json) {
                JsonObject object = (JsonObject) json;

                // The URL is built and the post sent inside the serialisation callback, so nothing
                // is sent before the JsonObject exists.
                String contentUrl = urlBuilder.buildUrl("profile", null,false, null, null, null, urlParams);

                networkUtils.postJson(server, contentUrl, object, new Callback<String>() {

                    @Override
                    public void onSuccess(String jsonString, Boolean aBoolean) {
                        // The answer is not parsed: the caller gets the raw response and its flag.
                        callback.onSuccess(jsonString, aBoolean);
                    }

                    @Override
                    public void onFailure(Callback.Error code, RootBaseModel rootobject) {
                        MessageBuilder.build("failure: ", code, ">", rootobject);
                        notifyError(code);
                        reportError(code, rootobject);
                        callback.onFailure(code, rootobject);
                    }
                });

            }

        };
        jsonUtils.serialize(profile, new JsonUtils$1(jsonUtils, profileCallback));

    }



    // The messages of one conversation: the root model, whose data holds them (getMessages()).
    public void getMessengerMessages(String appId, String conversationUid, final Callback<RootBaseModel> callback) {
        // conversationUid fills the position that getMessengerChannels leaves null, and
        // BackendApi$36 parses the answer through parseRoot.
        request(apiBaseUrl, NetworkUtils.DataType.JSON, "/api/2.0/messenger/messages",
                conversationUid, null, null, null, authParams(appId), new BackendApi$36(this, callback));
    }

    // The free video-chat slots: the root model, whose data holds them (getVideoChatAppointments()).
    public void getVideoChatAppointments(String appId, final Callback<RootBaseModel> callback) {
        request(apiBaseUrl, NetworkUtils.DataType.JSON, "/api/2.0/videochat/appointments",
                null, null, null, null, authParams(appId), new BackendApi$38(this, callback));
    }

    // Asks for the video-chat slot day and time: the root model, whose data says isSuccess().
    public void requestVideoChatAppointment(String appId, String day, String time, final Callback<RootBaseModel> callback) {
        // The auth values go into the URL, while day and time are sent in the JSON body.
        String url = urlBuilder.buildUrl("/api/2.0/videochat/request", null, false, null, null, null, authParams(appId));
        networkUtils.postJson(apiBaseUrl, url, JsonObjectFactory.create("day", day, "time", time), new BackendApi$40(this, callback));
    }

    // The auth values of the /api/2.0 calls, as getMessengerChannels builds them.
    private Map<String, String> authParams(String appId) {
        return BackendApiUtils.authParams(appId, NHSharedPreferences.getString(context, "userhash"), secret);
    }

    // hash and key as getProfile sends them (no appid); a non-null id is sent as "id".
    private Map<String, String> userParams(String id) {
        Map<String, String> params = authParams(null);
        params.put("id", id);
        return params;
    }

    /**
     * Builds the URL of a posted profile, test-drive, inquery or feedback path, signed with
     * userParams(null).
     */
    private String userUrl(String path) {
        return urlBuilder.buildUrl(path, null, false, null, null, null, userParams(null));
    }

    /**
     * Posts the text to one conversation; BackendApi$54 parses the answer but is not given the
     * online flag.
     */
    public void getMessengerMessage(String appId, String conversationUid, String text, final Callback<RootBaseModel> callback) {
        String url = urlBuilder.buildUrl("/api/2.0/messenger/message", null, false, null, null, null, authParams(appId));
        networkUtils.postJson(apiBaseUrl, url, JsonObjectFactory.create("conversation", conversationUid, "text", text), new BackendApi$54(this, callback));
    }

    /**
     * Posts the channel uid; the answer goes through BackendApi$56, which is likewise not given
     * the flag.
     */
    public void getMessengerConversation(String appId, String channelUid, final Callback<RootBaseModel> callback) {
        String url = urlBuilder.buildUrl("/api/2.0/messenger/conversation", null, false, null, null, null, authParams(appId));
        networkUtils.postJson(apiBaseUrl, url, JsonObjectFactory.create("channel", channelUid), new BackendApi$56(this, callback));
    }

    /**
     * This works like getMessengerMessages, with the conversation uid in the same position and
     * BackendApi$62 as the parser.
     */
    public void getMessengerRead(String appId, String conversationUid, final Callback<RootBaseModel> callback) {
        request(apiBaseUrl, NetworkUtils.DataType.JSON, "/api/2.0/messenger/read",
                conversationUid, null, null, null, authParams(appId), new BackendApi$62(this, callback));
    }

    /**
     * This works like getVideoChatAppointments, but on the single appointment path, with
     * BackendApi$63 as the parser.
     */
    public void getVideoChatAppointment(String appId, final Callback<RootBaseModel> callback) {
        request(apiBaseUrl, NetworkUtils.DataType.JSON, "/api/2.0/videochat/appointment",
                null, null, null, null, authParams(appId), new BackendApi$63(this, callback));
    }

    /**
     * This posts the same day and time body as requestVideoChatAppointment, to the cancel path.
     */
    public void getVideoChatCancel(String appId, String day, String time, final Callback<RootBaseModel> callback) {
        String url = urlBuilder.buildUrl("/api/2.0/videochat/cancel", null, false, null, null, null, authParams(appId));
        networkUtils.postJson(apiBaseUrl, url, JsonObjectFactory.create("day", day, "time", time), new BackendApi$57(this, callback));
    }

    /**
     * Every getter below that calls fetch signs with userParams. Their adapters call reportError
     * on failure, except those of getTexts, getSettings, getOnboarding, getCategories, getTeaser,
     * getLanguage, getArticles, getSearchArticles, getNotifications and getTires, and except
     * getInvoices, which reports only when asked.
     */
    public void getTexts(Boolean offline, final Callback<String> callback) {
        fetch(offline, server, "texts", userParams(null), new BackendApi$1(this, callback));
    }

    public void getMetaDataInstances(Boolean offline, final Callback<MetaDataInstances> callback) {
        fetch(offline, server, "metadatainstances", userParams(null), new BackendApi$2(this, callback));
    }

    public void getSettings(Boolean offline, final Callback<Settings> callback) {
        fetch(offline, server, "settings", userParams(null), new BackendApi$3(this, callback));
    }

    public void getOnboarding(Boolean offline, final Callback<Onboarding> callback) {
        fetch(offline, server, "onboarding", userParams(null), new BackendApi$4(this, callback));
    }

    public void getCategories(Boolean offline, final Callback<Categories> callback) {
        fetch(offline, server, "categories", userParams(null), new BackendApi$5(this, callback));
    }

    public void getHomepresets(Boolean offline, final Callback<Homepresets> callback) {
        fetch(offline, server, "homepresets", userParams(null), new BackendApi$6(this, callback));
    }

    public void getTeaser(Boolean offline, final Callback<Teaser> callback) {
        fetch(offline, server, "teaser", userParams(null), new BackendApi$7(this, callback));
    }

    public void getMenu(Boolean offline, final Callback<Menu> callback) {
        fetch(offline, server, "menu", userParams(null), new BackendApi$8(this, callback));
    }

    public void getLanguage(Boolean offline, final Callback<Language> callback) {
        fetch(offline, server, "language", userParams(null), new BackendApi$9(this, callback));
    }

    // The articles of one category; the other article lists each have their own path word.
    public void getArticles(String categoryId, Boolean offline, final Callback<Articles> callback) {
        // categoryId is sent as the id value of userParams.
        fetch(offline, server, "articles", userParams(categoryId), new BackendApi$10(this, callback));
    }

    public void getNewsArticles(Boolean offline, final Callback<Articles> callback) {
        fetch(offline, server, "articles/news", userParams(null), new BackendApi$11(this, callback));
    }

    public void getOfferArticles(Boolean offline, final Callback<Articles> callback) {
        fetch(offline, server, "articles/offers", userParams(null), new BackendApi$12(this, callback));
    }

    public void getSearchArticles(String query, Boolean offline, final Callback<Articles> callback) {
        Map<String, String> params = userParams(null);
        // The search text is added to the signed params under the name query.
        params.put("query", query);
        fetch(offline, server, "articles/search", params, new BackendApi$13(this, callback));
    }

    public void getFavoriteArticles(Boolean offline, final Callback<Articles> callback) {
        fetch(offline, server, "articles/favorites", userParams(null), new BackendApi$14(this, callback));
    }

    public void getArticle(String articleId, Boolean offline, final Callback<Article> callback) {
        // articleId is sent as id; getPreviewArticle uses the same id on article/preview, with its
        // own adapter.
        fetch(offline, server, "article", userParams(articleId), new BackendApi$15(this, callback));
    }

    public void getPreviewArticle(String articleId, Boolean offline, final Callback<Article> callback) {
        fetch(offline, server, "article/preview", userParams(articleId), new BackendApi$31(this, callback));
    }

    public void getImprint(Boolean offline, final Callback<String> callback) {
        fetch(offline, server, "imprint", userParams(null), new BackendApi$16(this, callback));
    }

    // The notifications as the raw response; the app reads them into its own model.
    public void getNotifications(Boolean offline, final Callback<String> callback) {
        fetch(offline, server, "notifications", userParams(null), new BackendApi$26(this, callback));
    }

    public void getPrivacy(Boolean offline, final Callback<String> callback) {
        fetch(offline, server, "privacy", userParams(null), new BackendApi$32(this, callback));
    }

    // The vehicle market calls send no userhash, as searchVehicles sends none.
    public void getVehicle(String vehicleId, final Callback<JsonObject> callback) {
        // vehicleId fills the position the messenger calls use for a conversation uid, and no
        // params are sent.
        request(apiBaseUrl, NetworkUtils.DataType.JSON, "/api/2.0/vehiclemarket/vehicle", vehicleId, null, null, null, null, new BackendApi$17(this, callback));
    }

    public void getSearchFilters(String objectPath, final Callback<JsonObject> callback) {
        // objectPath goes in a later position than vehicleId does in getVehicle; the features and
        // sorting calls use the same form.
        request(apiBaseUrl, NetworkUtils.DataType.JSON, "/api/2.0/vehiclemarket/filters",
                null, null, null, objectPath, null, new BackendApi$18(this, callback));
    }

    public void getSearchFeatures(String objectPath, final Callback<JsonObject> callback) {
        request(apiBaseUrl, NetworkUtils.DataType.JSON, "/api/2.0/vehiclemarket/features",
                null, null, null, objectPath, null, new BackendApi$29(this, callback));
    }

    public void getSearchSorting(String objectPath, final Callback<SearchSorting> callback) {
        request(apiBaseUrl, NetworkUtils.DataType.JSON, "/api/2.0/vehiclemarket/searchsorting",
                null, null, null, objectPath, null, new BackendApi$30(this, callback));
    }

    // The profile changes post their object and get the server's profile back.
    public void getProfileVehicle(JsonObject vehicle, final Callback<Profile> callback) {
        // userUrl signs the URL, and the caller's vehicle object is posted as given.
        networkUtils.postJson(server, userUrl("profile/vehicle"), vehicle, new BackendApi$22(this, callback));
    }

    public void getProfileVehicleDelete(JsonObject vehicle, final Callback<Profile> callback) {
        networkUtils.postJson(server, userUrl("profile/vehicledelete"), vehicle, new BackendApi$23(this, callback));
    }

    public void getProfileLocation(JsonObject location, final Callback<Profile> callback) {
        networkUtils.postJson(server, userUrl("profile/location"), location, new BackendApi$25(this, callback));
    }

    public void getProfileImage(JsonObject image, final Callback<Profile> callback) {
        networkUtils.postJson(server, userUrl("profile/image"), image, new BackendApi$27(this, callback));
    }

    // The test-drive calls post uid and lcationID as getTestdriveAppointments does.
    public void getAppointmentmakes(String userid, String locationId, final Callback<Appointmentmakes> callback) {
        // The body holds only uid and lcationID: unlike getTestdriveAppointments there is no fixed
        // key and no makeObj property.
        networkUtils.postJson(server, userUrl("v2/testdriveAppointment/appointmentmakes"),
                JsonObjectFactory.create("uid", userid, "lcationID", locationId), new BackendApi$35(this, callback));
    }

    public void getTestdriveAppointment(String userid, String locationId, final Callback<TestdriveAppointment> callback) {
        networkUtils.postJson(server, userUrl("v2/testdriveAppointment/testdriveappointment"),
                JsonObjectFactory.create("uid", userid, "lcationID", locationId), new BackendApi$45(this, callback));
    }

    // The make is serialised as uploadProfile serialises its profile; BackendApi$48 then posts it.
    public void registerTestdriveAppointment(String userId, String locationId, String checkInTimeAlt,
                                            String checkInTime, String checkOutTime, Object make, final Callback<Boolean> callback) {
        JsonUtils jsonUtils = new JsonUtils(gson);
        // The make is serialised first, and only BackendApi$48's onSuccess builds and posts the
        // registration, which is why the constructor carries every value until then.
        jsonUtils.serialize(make, new JsonUtils$1(jsonUtils, new BackendApi$48(this, userId, locationId, checkInTimeAlt, checkInTime, checkOutTime, callback)));
    }

    public void getInquery(String formId, Boolean offline, final Callback<Inquery> callback) {
        fetch(offline, server, "inquery", userParams(formId), new BackendApi$41(this, callback));
    }

    public void getSmartLoyaltyPoints(String action, Map<String, String> params, final Callback<SmartLoyaltyData> callback) {
        // Like getSmartLoyaltyData, but on v1/loyalityPoints with no request parameter, parsed by
        // BackendApi$43.
        request(server, NetworkUtils.DataType.JSON_SMARTLOYALTY, "v1/loyalityPoints", null, action, null, null, params, new BackendApi$43(this, callback));
    }

    public void getRequiredFields(String sequenceId, Boolean offline, final Callback<RequiredFields> callback) {
        // sequenceId is sent as id, while getProfileRequiredFields uses requiredfields/profile
        // without one.
        fetch(offline, server, "requiredfields", userParams(sequenceId), new BackendApi$44(this, callback));
    }

    public void getProfileRequiredFields(Boolean offline, final Callback<RequiredFields> callback) {
        fetch(offline, server, "requiredfields/profile", userParams(null), new BackendApi$46(this, callback));
    }

    public void getTires(Boolean offline, final Callback<Tires> callback) {
        fetch(offline, server, "tires", userParams(null), new BackendApi$49(this, callback));
    }

    public void getTire(String tireId, Boolean offline, final Callback<Tire> callback) {
        fetch(offline, server, "tire", userParams(tireId), new BackendApi$50(this, callback));
    }

    public void getInvoices(boolean reportErrors, Boolean offline, final Callback<Invoices> callback) {
        // reportErrors is handed to BackendApi$51, which calls reportError only when it is true;
        // notifyError runs either way.
        fetch(offline, server, "invoices", userParams(null), new BackendApi$51(this, callback, reportErrors));
    }

    public void getInvoice(String invoiceId, Boolean offline, final Callback<Invoice> callback) {
        // invoiceId is sent as the id value of userParams.
        fetch(offline, server, "invoice", userParams(invoiceId), new BackendApi$52(this, callback));
    }

    public void getNotification(String notificationId, Boolean offline, final Callback<Notification> callback) {
        // notificationId is sent as id; getNotifications returns the raw list response instead.
        fetch(offline, server, "notification", userParams(notificationId), new BackendApi$53(this, callback));
    }

    // The posted forms answer with the raw response, always flagged online.
    public void getInquerySend(JsonObject form, final Callback<String> callback) {
        networkUtils.postJson(server, userUrl("inquery/send"), form, new BackendApi$55(this, callback));
    }

    public void getFeedback(JsonObject form, final Callback<String> callback) {
        networkUtils.postJson(server, userUrl("feedback"), form, new BackendApi$58(this, callback));
    }
}
