package com.selrovel.blappsta_backend_sdk.data.models.enums;

/** Codes the gateway puts into the root's "code". */
public enum JsonCode {
    PROFILE_NOT_FOUND
}
