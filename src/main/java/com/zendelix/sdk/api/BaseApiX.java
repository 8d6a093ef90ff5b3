/*
 * Base for API classes: builds URLs from the configured base URL and JSON POST requests. It also
 * makes BaseRequests that execute the call on sync and read the body into the requested type with
 * the shared mapper.
 */
package com.zendelix.sdk.api;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zendelix.sdk.BaseRequest;
import com.zendelix.sdk.Configuration;
import com.zendelix.sdk.OAX;
import com.zendelix.sdk.api.coroutine.CachingOptions;
import com.zendelix.sdk.utils.UriBuilder;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BaseApiX {

    /**
     * One client for all instances, so its connection pool and threads are shared rather than
     * created per API object.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final OAX mOAX;
    private final Configuration mConfiguration;

    public BaseApiX(OAX oax, Configuration configuration) {
        mOAX = oax;
        mConfiguration = configuration;
    }

    public OAX getOAX() {
        return mOAX;
    }

    public abstract CachingOptions getDefaultCachingOptions();

    protected UriBuilder getBaseUriBuilder() {
        return new UriBuilder(mConfiguration.getBaseUrl());
    }

    /**
     * The body is sent as the JsonNode's JSON text with content type application/json.
     */
    protected Request createHttpPost(UriBuilder uriBuilder, Headers headers, JsonNode body) {
        return new Request.Builder().url(uriBuilder.build()).headers(headers)
            .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
    }

    protected <T> BaseRequest<T> createBaseRequest(Request request, TypeReference<T> type, CachingOptions cachingOptions) {
        // Nothing is sent until sync, and each sync executes the request again.
        return () -> {
            // try-with-resources closes the response, releasing its connection, even when parsing
            // throws.
            try (okhttp3.Response response = CLIENT.newCall(request).execute()) {
                return ObjectMappers.getSharedMapper().readValue(response.body().byteStream(), type);
            } catch (IOException e) {
                // sync declares no checked exceptions, so network and Jackson parse errors, which
                // are IOExceptions, are rethrown unchecked.
                throw new UncheckedIOException(e);
            }
        };
    }
}
