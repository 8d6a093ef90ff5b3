/*
 * One Jackson mapper shared by every caller; it ignores JSON fields the target class lacks, so
 * extra server fields do not break parsing.
 */
package com.zendelix.sdk.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class ObjectMappers {

    private static final ObjectMapper SHARED_MAPPER = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    public static ObjectMapper getSharedMapper() {
        return SHARED_MAPPER;
    }
}
