/*
 * Purchase-check lists; in the tests, one content entry reads true and an error reads false.
 */
package com.zendelix.sdk.api.iap;

import java.util.List;

public class ValidatePurchaseAnswer {

    private List<Object> contents;
    private List<Object> errors;

    public List<Object> getContents() {
        return contents;
    }

    public List<Object> getErrors() {
        return errors;
    }
}
