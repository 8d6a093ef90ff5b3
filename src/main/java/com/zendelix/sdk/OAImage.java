/*
 * Builds an image Uri from a process-wide server base URL, a slash and the Image's id. Call
 * setServerUrl before build, because build reads the shared static value at that moment.
 */
package com.zendelix.sdk;

import android.net.Uri;

import com.zendelix.sdk.objects.ooi.Image;

public class OAImage {

    private static String sServerUrl;

    private final Uri mUri;

    private OAImage(Uri uri) {
        mUri = uri;
    }

    public static void setServerUrl(String serverUrl) {
        sServerUrl = serverUrl;
    }

    public static Builder builder(Image image) {
        return new Builder(image);
    }

    public Uri getUri() {
        return mUri;
    }

    public static class Builder {

        private final Image mImage;

        private Builder(Image image) {
            mImage = image;
        }

        public OAImage build() {
            // With no server URL set, concatenation gives "null/" plus the id. A base ending in
            // "/" yields a double slash.
            return new OAImage(Uri.parse(sServerUrl + "/" + mImage.getId()));
        }
    }
}
