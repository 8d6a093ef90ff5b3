/*
 * Owner types; mRawValue is the string stored as the ownerType parameter.
 */
package com.zendelix.sdk.objects.ooi.snippet;

public enum OoiType {
    SOCIAL_GROUP("social_group"),
    USER("user");

    public final String mRawValue;

    OoiType(String rawValue) {
        mRawValue = rawValue;
    }
}
