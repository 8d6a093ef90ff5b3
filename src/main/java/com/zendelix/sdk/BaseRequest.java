/*
 * Single-method request type: callers get the value by calling sync, and lambdas implement it
 * throughout.
 */
package com.zendelix.sdk;

public interface BaseRequest<T> {

    T sync();
}
