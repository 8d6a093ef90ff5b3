/*
 * Adapts a request's result: sync runs the wrapped request, then passes its value to to, repeating
 * both steps on every call.
 */
package com.zendelix.sdk.api;

import com.zendelix.sdk.BaseRequest;

public abstract class TransformRequest<F, T> implements BaseRequest<T> {

    private final BaseRequest<F> mRequest;

    public TransformRequest(BaseRequest<F> request) {
        mRequest = request;
    }

    public abstract T to(F value);

    @Override
    public T sync() {
        return to(mRequest.sync());
    }
}
