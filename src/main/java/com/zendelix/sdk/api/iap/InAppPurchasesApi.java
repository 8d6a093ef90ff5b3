/*
 * Builds session-bound requests that check in-app purchases with the backend. validatePurchase
 * hands a creator to RequestFactoryX.createSessionBasedRequest; given a Session, the creator
 * builds an HTTP POST through createValidatePurchaseRequest, parses the reply into a
 * ValidatePurchaseAnswer and turns that into a Boolean. The testValidatePurchase methods use the
 * same session wrapper but return a fixed true, false or null after a blocking five-second wait.
 * testValidatePurchaseNotLoggedIn returns a ready NOT_LOGGED_IN result, and caching is turned off
 * by default.
 */
package com.zendelix.sdk.api.iap;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zendelix.sdk.BaseRequest;
import com.zendelix.sdk.Configuration;
import com.zendelix.sdk.InAppPurchasesModule;
import com.zendelix.sdk.OAX;
import com.zendelix.sdk.api.BaseApiX;
import com.zendelix.sdk.api.Block;
import com.zendelix.sdk.api.ObjectMappers;
import com.zendelix.sdk.api.RequestFactory;
import com.zendelix.sdk.api.RequestFactoryX;
import com.zendelix.sdk.api.Response;
import com.zendelix.sdk.api.ResultRequest;
import com.zendelix.sdk.api.TransformRequest;
import com.zendelix.sdk.api.coroutine.CachingOptions;
import com.zendelix.sdk.objects.community.CommunityResult;
import com.zendelix.sdk.objects.community.authentication.Session;
import com.zendelix.sdk.objects.ooi.Subscription;
import com.zendelix.sdk.utils.UriBuilder;

import okhttp3.Request;

public class InAppPurchasesApi extends BaseApiX implements InAppPurchasesModule {

    public InAppPurchasesApi(OAX oax, Configuration configuration) {
        super(oax, configuration);
    }

    @Override
    public BaseRequest<CommunityResult<Boolean>> validatePurchase(final String skuId,
        final String orderId,
        final String purchaseToken,
        final String purchaseId,
        final boolean isSubscription) {

        // The creator runs only with a Session supplied by the wrapper, and the outer
        // CommunityResult comes from createSessionBasedRequest rather than from this code.
        return RequestFactoryX.createSessionBasedRequest(getOAX(), new RequestFactoryX.SessionRequestCreator<Boolean>() {
            @Override
            public BaseRequest<Boolean> request(Session session) {
                // isSubscription becomes the autoRenewing argument, which picks the subscribe or
                // buy path. The request is built with getDefaultCachingOptions, so it is not
                // cached.
                BaseRequest<ValidatePurchaseAnswer> validatePurchaseAnswerRequest = RequestFactory.createSingleResultRequest(
                    createBaseRequest(
                        createValidatePurchaseRequest(
                            skuId,
                            orderId,
                            purchaseToken,
                            purchaseId,
                            isSubscription,
                            session.getToken()
                        ),
                        new TypeReference<Response<ValidatePurchaseAnswer, ValidatePurchaseAnswer>>() {
                        },
                        getDefaultCachingOptions()
                    )
                );
                // For example, two contents with no errors give false, and one content with one
                // error also gives false.
                return new TransformRequest<ValidatePurchaseAnswer, Boolean>(validatePurchaseAnswerRequest) {
                    @Override
                    public Boolean to(ValidatePurchaseAnswer value) {
                        // The purchase is valid if exactly ONE object and NO errors were returned
                        return value.getContents().size() == 1 && value.getErrors().isEmpty();
                    }
                };
            }
        });
    }

    @Override
    public BaseRequest<CommunityResult<Boolean>> testValidatePurchaseTrue(String skuId, String orderId, String purchaseToken, String packageName, boolean autoRenewing) {
        return RequestFactoryX.createSessionBasedRequest(getOAX(), new RequestFactoryX.SessionRequestCreator<Boolean>() {
            @Override
            public BaseRequest<Boolean> request(Session session) {
                // The Block runs its five-second sleep inside the request. If the thread is
                // interrupted, the wait ends early and the stack trace is printed, but true is
                // still returned.
                return getOAX().util().block(new Block<Boolean>() {
                    @Override
                    public Boolean get() {
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                });
            }
        });
    }

    @Override
    public BaseRequest<CommunityResult<Boolean>> testValidatePurchaseFalse(String skuId, String orderId, String purchaseToken, String packageName, boolean autoRenewing) {
        return RequestFactoryX.createSessionBasedRequest(getOAX(), new RequestFactoryX.SessionRequestCreator<Boolean>() {
            @Override
            public BaseRequest<Boolean> request(Session session) {
                // Same as the true variant, except that false is produced after the wait.
                return getOAX().util().block(new Block<Boolean>() {
                    @Override
                    public Boolean get() {
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                });
            }
        });
    }

    @Override
    public BaseRequest<CommunityResult<Boolean>> testValidatePurchaseNull(String skuId, String orderId, String purchaseToken, String packageName, boolean autoRenewing) {
        return RequestFactoryX.createSessionBasedRequest(getOAX(), new RequestFactoryX.SessionRequestCreator<Boolean>() {
            @Override
            public BaseRequest<Boolean> request(Session session) {
                // Same flow again, but the value is null, so callers must handle a null Boolean
                // inside the result.
                return getOAX().util().block(new Block<Boolean>() {
                    @Override
                    public Boolean get() {
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                });
            }
        });
    }

    /**
     * Skips the session wrapper and any delay: the ResultRequest already holds a CommunityResult
     * with a null value and the NOT_LOGGED_IN error.
     */
    public BaseRequest<CommunityResult<Boolean>> testValidatePurchaseNotLoggedIn() {
        return new ResultRequest<>(new CommunityResult<Boolean>(null, CommunityResult.Error.NOT_LOGGED_IN));
    }

    @Override
    public CachingOptions getDefaultCachingOptions() {
        // DONT_CACHE applies to every request built with these defaults, including
        // validatePurchase's.
        return CachingOptions.builder().policy(CachingOptions.Policy.DONT_CACHE).build();
    }

    private Request createValidatePurchaseRequest(
        final String skuId,
        final String orderId,
        final String purchaseTokenValue,
        final String purchaseId,
        final boolean autoRenewing,
        final String sessionToken
    ) {
        // The segments are appended in order: purchase, purchaseId, then subscribe or buy. For
        // purchaseId "p1", orderId "o1" and autoRenewing false, the path ends in purchase/p1/buy
        // and carries tid=o1 as a query parameter.
        UriBuilder uriBuilder = getBaseUriBuilder().appendPath("purchase").appendPath(purchaseId).appendQueryParameter("tid", orderId);

        if (autoRenewing) {
            uriBuilder.appendPath("subscribe");
        } else {
            uriBuilder.appendPath("buy");
        }

        // The body always names the Google Play billing platform and always sets isSandbox to
        // false. orderId is sent twice, as the tid query parameter and as transactionId.
        ObjectNode bodyNode = ObjectMappers.getSharedMapper().createObjectNode()
            .put("platform", Subscription.Platform.GOOGLE_PLAY_BILLING.mRawValue)
            .put("productId", skuId)
            .put("transactionId", orderId)
            .put("purchaseToken", purchaseTokenValue)
            .put("isSandbox", false);

        // The session token reaches the server only through the headers from createHeaders, and
        // the JSON node is the POST body.
        return createHttpPost(uriBuilder, RequestFactoryX.createHeaders(sessionToken), bodyNode);
    }
}
