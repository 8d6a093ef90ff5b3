/*
 * Platform's raw value is the string sent as platform in the purchase request body, for example
 * google_play_billing.
 */
package com.zendelix.sdk.objects.ooi;

public class Subscription {

    public enum Platform {
        GOOGLE_PLAY_BILLING("google_play_billing");

        public final String mRawValue;

        Platform(String rawValue) {
            mRawValue = rawValue;
        }
    }
}
