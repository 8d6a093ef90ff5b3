/*
 * Body envelope; Jackson fills answer from the body's answer key.
 */
package com.zendelix.sdk.api;

public class Response<T, A> {

    private A answer;

    public A getAnswer() {
        return answer;
    }
}
