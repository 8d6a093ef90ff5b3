/*
 * Runs purchase validation against a local mock server with queued answers. It checks the request
 * line, bearer header, JSON body, the subscribe or buy path, and the not-logged-in case.
 */
package com.zendelix.sdk.api.iap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.zendelix.sdk.Configuration;
import com.zendelix.sdk.OAX;
import com.zendelix.sdk.objects.community.CommunityResult;
import com.zendelix.sdk.objects.community.authentication.Session;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class InAppPurchasesApiTest {

    private final MockWebServer mServer = new MockWebServer();
    private final OAX mOAX = new OAX();
    /**
     * The base URL ends in /api/, so request paths are built under it.
     */
    private final InAppPurchasesApi mApi = new InAppPurchasesApi(mOAX, new Configuration(mServer.url("/api/").toString()));

    @Test
    public void validatePurchase() throws Exception {
        mOAX.setSession(new Session("tok"));
        // Answers are served in queue order: first one valid content, then only an error.
        mServer.enqueue(new MockResponse().setBody("{\"answer\":{\"contents\":[{}],\"errors\":[]}}"));
        mServer.enqueue(new MockResponse().setBody("{\"answer\":{\"contents\":[],\"errors\":[\"unpaid\"]}}"));

        assertEquals(true, mApi.validatePurchase("sku", "o1", "pt", "p1", true).sync().getResult());
        RecordedRequest request = mServer.takeRequest();
        // The subscription flag selects subscribe, and the order id goes in tid.
        assertEquals("POST /api/purchase/p1/subscribe?tid=o1 HTTP/1.1", request.getRequestLine());
        assertEquals("Bearer tok", request.getHeader("Authorization"));
        // isSandbox is false, and platform uses the Google Play raw value.
        assertEquals("{\"platform\":\"google_play_billing\",\"productId\":\"sku\",\"transactionId\":\"o1\",\"purchaseToken\":\"pt\",\"isSandbox\":false}",
            request.getBody().readUtf8());

        // A one-time purchase uses buy and, with an error and no contents, reads false.
        assertEquals(false, mApi.validatePurchase("sku", "o2", "pt", "p2", false).sync().getResult());
        assertEquals("/api/purchase/p2/buy?tid=o2", mServer.takeRequest().getPath());

        assertEquals(true, mApi.testValidatePurchaseTrue("sku", "o3", "pt", "pkg", true).sync().getResult());
        // Only two requests reached the server, so the True variant answered without the network.
        assertEquals(2, mServer.getRequestCount());
    }

    @Test
    public void notLoggedIn() {
        // Without a session the call returns NOT_LOGGED_IN and sends nothing.
        assertEquals(CommunityResult.Error.NOT_LOGGED_IN, mApi.validatePurchase("sku", "o1", "pt", "p1", true).sync().getError());
        assertEquals(0, mServer.getRequestCount());
    }
}
