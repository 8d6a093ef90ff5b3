/*
 * Holds the base URL that every API request address is built from.
 */
package com.zendelix.sdk;

public class Configuration {

    private final String mBaseUrl;

    public Configuration(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }
}
