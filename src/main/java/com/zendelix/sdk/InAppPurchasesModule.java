/*
 * Purchase-check operations, each returning a request that does nothing until sync. The request
 * yields a CommunityResult around a Boolean, so a missing session is reported apart from a true or
 * false check. The test-prefixed variants take a package name and auto-renew flag instead of a
 * purchase id and subscription flag.
 */
package com.zendelix.sdk;

import com.zendelix.sdk.objects.community.CommunityResult;

public interface InAppPurchasesModule {

    BaseRequest<CommunityResult<Boolean>> validatePurchase(String skuId, String orderId, String purchaseToken, String purchaseId, boolean isSubscription);

    BaseRequest<CommunityResult<Boolean>> testValidatePurchaseTrue(String skuId, String orderId, String purchaseToken, String packageName, boolean autoRenewing);

    BaseRequest<CommunityResult<Boolean>> testValidatePurchaseFalse(String skuId, String orderId, String purchaseToken, String packageName, boolean autoRenewing);

    BaseRequest<CommunityResult<Boolean>> testValidatePurchaseNull(String skuId, String orderId, String purchaseToken, String packageName, boolean autoRenewing);
}
