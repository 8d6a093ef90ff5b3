/*
 * Holds the login token that goes into the bearer Authorization header.
 */
package com.zendelix.sdk.objects.community.authentication;

public class Session {

    private final String mToken;

    public Session(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
