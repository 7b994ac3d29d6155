package com.selrovel.blappsta_backend_sdk.data;

import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

/** The answer of one SDK call: the result with whether it came online, or an error. */
public interface Callback<T> {

    enum Error {
        /** getProfile or getProfileObject while saveProfile runs. */
        SAVEREQUEST_ISRUNNING,
        /** The server could not be reached or gave no answer. */
        NETWORK_ERROR,
        /** The server answered with a status other than 2xx. */
        SERVER_ERROR,
        /** An offline fetch found no stored body. */
        NO_OFFLINE_DATA
    }

    void onSuccess(T result, Boolean finishedOnline);

    void onFailure(Error error, RootBaseModel errorModel);
}
