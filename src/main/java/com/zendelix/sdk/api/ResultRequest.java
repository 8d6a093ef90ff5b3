/*
 * Request with a ready value: sync does no work and returns the same object each time.
 */
package com.zendelix.sdk.api;

import com.zendelix.sdk.BaseRequest;

public class ResultRequest<T> implements BaseRequest<T> {

    private final T mResult;

    public ResultRequest(T result) {
        mResult = result;
    }

    @Override
    public T sync() {
        return mResult;
    }
}
