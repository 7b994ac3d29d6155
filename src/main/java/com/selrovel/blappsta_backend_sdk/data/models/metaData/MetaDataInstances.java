/*
 * Holds the list of instance names that a metadata response returns.
 */
package com.selrovel.blappsta_backend_sdk.data.models.metaData;

import java.util.List;

public class MetaDataInstances {

    private List<String> instances;

    public List<String> getInstances() {
        return instances;
    }
}
