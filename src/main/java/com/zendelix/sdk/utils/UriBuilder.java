/*
 * Thin wrapper over OkHttp's HttpUrl builder. The constructor throws on an invalid base URL, and
 * path segments and query values are encoded as they are added.
 */
package com.zendelix.sdk.utils;

import okhttp3.HttpUrl;

public class UriBuilder {

    private final HttpUrl.Builder mBuilder;

    public UriBuilder(String baseUrl) {
        mBuilder = HttpUrl.get(baseUrl).newBuilder();
    }

    public UriBuilder appendPath(String segment) {
        mBuilder.addPathSegment(segment);
        return this;
    }

    public UriBuilder appendQueryParameter(String name, String value) {
        mBuilder.addQueryParameter(name, value);
        return this;
    }

    public HttpUrl build() {
        return mBuilder.build();
    }
}
