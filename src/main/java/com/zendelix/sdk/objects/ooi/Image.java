/*
 * Parsed image reference; only its id is read, to build image URIs.
 */
package com.zendelix.sdk.objects.ooi;

public class Image {

    private String id;

    public String getId() {
        return id;
    }
}
