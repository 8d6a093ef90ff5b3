/*
 * Holds the current Session, which session-based requests read when they run. Util.block wraps
 * plain code as a BaseRequest.
 */
package com.zendelix.sdk;

import com.zendelix.sdk.api.Block;
import com.zendelix.sdk.objects.community.authentication.Session;

public class OAX {

    private Session mSession;

    public Session getSession() {
        return mSession;
    }

    public void setSession(Session session) {
        mSession = session;
    }

    public Util util() {
        return new Util();
    }

    public static class Util {

        public <T> BaseRequest<T> block(Block<T> block) {
            // The method reference defers get until sync, and each sync runs it again.
            return block::get;
        }
    }
}
