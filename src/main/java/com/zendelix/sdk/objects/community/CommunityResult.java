/*
 * Result-or-error pair: NOT_LOGGED_IN comes with a null result, while a success carries a null
 * error.
 */
package com.zendelix.sdk.objects.community;

public class CommunityResult<T> {

    public enum Error {
        NOT_LOGGED_IN
    }

    private final T mResult;
    private final Error mError;

    public CommunityResult(T result, Error error) {
        mResult = result;
        mError = error;
    }

    public T getResult() {
        return mResult;
    }

    public Error getError() {
        return mError;
    }
}
