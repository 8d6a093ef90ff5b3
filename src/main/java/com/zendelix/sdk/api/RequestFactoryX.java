/*
 * Wraps session-dependent requests, reading the session from OAX only at sync time, so a login
 * made after building the request still counts. Without a session it returns NOT_LOGGED_IN and
 * never calls the creator; otherwise the inner result is wrapped with a null error. createHeaders
 * builds the bearer Authorization header.
 */
package com.zendelix.sdk.api;

import com.zendelix.sdk.BaseRequest;
import com.zendelix.sdk.OAX;
import com.zendelix.sdk.objects.community.CommunityResult;
import com.zendelix.sdk.objects.community.authentication.Session;

import okhttp3.Headers;

public final class RequestFactoryX {

    public interface SessionRequestCreator<T> {

        BaseRequest<T> request(Session session);
    }

    public static <T> BaseRequest<CommunityResult<T>> createSessionBasedRequest(OAX oax, SessionRequestCreator<T> creator) {
        return () -> {
            Session session = oax.getSession();
            if (session == null) {
                return new CommunityResult<>(null, CommunityResult.Error.NOT_LOGGED_IN);
            }
            return new CommunityResult<>(creator.request(session).sync(), null);
        };
    }

    public static Headers createHeaders(String token) {
        return Headers.of("Authorization", "Bearer " + token);
    }
}
