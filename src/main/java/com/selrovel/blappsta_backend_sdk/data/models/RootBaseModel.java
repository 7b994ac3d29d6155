package com.selrovel.blappsta_backend_sdk.data.models;

import com.selrovel.blappsta_backend_sdk.data.models.enums.JsonCode;

/** The gateway's envelope: a status code and the data section. */
public class RootBaseModel {

    private JsonCode code;
    private RootData data;

    public RootData getData() {
        return data;
    }

    /** The root's code; null when it is missing or not a known JsonCode. */
    public JsonCode getInternalCodeStatus() {
        return code;
    }
}
