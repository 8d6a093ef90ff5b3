/*
 * Self-typed builder: B is the concrete builder, so chained setters return it and subclass methods
 * stay callable; Q is the query it builds. Parameters collect in insertion order, and setting the
 * same name again replaces the value but keeps its position.
 */
package com.zendelix.sdk.api.community;

import java.util.LinkedHashMap;
import java.util.Map;

import com.zendelix.sdk.objects.ooi.snippet.OoiType;

public abstract class ContentQueryBuilder<B extends ContentQueryBuilder<B, Q>, Q extends ContentQuery> {

    /**
     * Package-private so ContentQuery's constructor can copy it.
     */
    final Map<String, String> mParameters = new LinkedHashMap<>();

    public ContentQueryBuilder() {
    }

    /**
     * Starts from an existing query's parameters, so a copy can be changed without touching the
     * original.
     */
    public ContentQueryBuilder(Q query) {
        mParameters.putAll(query.getParameters());
    }

    public B set(String name, String value) {
        mParameters.put(name, value);
        return self();
    }

    public B id(String id) {
        return set(ParameterName.ID.mRawValue, id);
    }

    public B ownerType(OoiType ownerType) {
        return set(ParameterName.OWNER_TYPE.mRawValue, ownerType.mRawValue);
    }

    /**
     * Numbers are stored as decimal strings; for example, count(20) stores 20 as text.
     */
    public B count(int count) {
        return set(ParameterName.COUNT.mRawValue, String.valueOf(count));
    }

    public B startIndex(int startIndex) {
        return set(ParameterName.START_INDEX.mRawValue, String.valueOf(startIndex));
    }

    public abstract Q build();

    protected abstract B self();
}
