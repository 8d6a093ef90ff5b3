/*
 * Checks that paging a user query sets count and a start index of block size times block number.
 * It also checks that apply hands the query itself to the action.
 */
package com.zendelix.sdk.api.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.Test;

public class SocialGroupsContentQueryTest {

    @Test
    public void userQueryPagedAndApplied() {
        SocialGroupsContentQuery query = SocialGroupsContentQuery.builder().userId("u1").build().newBlockQuery(20, 3);
        // Block 3 of size 20 starts at 20 × 3 = 60.
        assertEquals(Map.of("type", "social_group", "id", "u1", "ownerType", "user", "count", "20", "startIndex", "60"), query.getParameters());

        Object[] handled = new Object[1];
        // A dynamic proxy records the first argument of whatever action method apply calls.
        query.apply((ContentQueryAction) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ContentQueryAction.class},
            (proxy, method, args) -> handled[0] = args[0]));
        assertSame(query, handled[0]);
    }
}
