/*
 * Plain value supplier that OAX.Util.block turns into a deferred BaseRequest.
 */
package com.zendelix.sdk.api;

public interface Block<T> {

    T get();
}
