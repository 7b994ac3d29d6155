/*
 * Holds a profile's hash and location id, both exposed only through getters.
 */
package com.selrovel.blappsta_backend_sdk.data.models;

public class Profile {

    private String hash;
    private String locationid;

    public String getHash() {
        return hash;
    }

    public String getLocationid() {
        return locationid;
    }
}
