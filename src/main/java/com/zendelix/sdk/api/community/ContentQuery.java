/*
 * Immutable parameter set for a content query, copied from a builder so later builder changes do
 * not leak in. Subclasses supply newBuilder, apply and newBlockQuery for paging.
 */
package com.zendelix.sdk.api.community;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ContentQuery {

    private final Map<String, String> mParameters;

    protected ContentQuery(ContentQueryBuilder<?, ?> builder) {
        // The copy keeps the builder's insertion order, and the wrapper rejects changes.
        mParameters = Collections.unmodifiableMap(new LinkedHashMap<>(builder.mParameters));
    }

    public Map<String, String> getParameters() {
        return mParameters;
    }

    public abstract ContentQueryBuilder<?, ?> newBuilder();

    public abstract void apply(ContentQueryAction action);

    public abstract ContentQuery newBlockQuery(int blockSize, int blockNumber);
}
