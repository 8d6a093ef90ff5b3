/*
 * Parsed snippet with teaser and primary images; each stays null when absent from the JSON.
 */
package com.zendelix.sdk.objects.ooi.snippet;

import com.zendelix.sdk.objects.ooi.Image;

public class KnowledgePageSnippet {

    private Image teaserImage;
    private Image primaryImage;

    public Image getTeaserImage() {
        return teaserImage;
    }

    public Image getPrimaryImage() {
        return primaryImage;
    }
}
