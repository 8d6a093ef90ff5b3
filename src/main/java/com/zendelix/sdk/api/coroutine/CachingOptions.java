/*
 * Immutable caching choice made through Builder, where DONT_CACHE is the only policy defined. A
 * builder with no policy set builds options whose policy is null.
 */
package com.zendelix.sdk.api.coroutine;

public class CachingOptions {

    public enum Policy {
        DONT_CACHE
    }

    private final Policy mPolicy;

    private CachingOptions(Policy policy) {
        mPolicy = policy;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Policy mPolicy;

        public Builder policy(Policy policy) {
            mPolicy = policy;
            return this;
        }

        public CachingOptions build() {
            return new CachingOptions(mPolicy);
        }
    }
}
