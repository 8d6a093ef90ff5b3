/*
 * Query parameter keys; mRawValue is the exact string stored, for example startIndex for
 * START_INDEX.
 */
package com.zendelix.sdk.api.community;

public enum ParameterName {
    TYPE("type"),
    ID("id"),
    OWNER_TYPE("ownerType"),
    COUNT("count"),
    START_INDEX("startIndex");

    public final String mRawValue;

    ParameterName(String rawValue) {
        mRawValue = rawValue;
    }
}
