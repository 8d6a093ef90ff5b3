/*
 * Unwraps a Response request so sync returns only its answer; for example, a body whose answer is
 * 5 yields 5.
 */
package com.zendelix.sdk.api;

import com.zendelix.sdk.BaseRequest;

public final class RequestFactory {

    public static <T> BaseRequest<T> createSingleResultRequest(BaseRequest<Response<T, T>> request) {
        return () -> request.sync().getAnswer();
    }
}
