/*
 * Fluent image loader bound to an Activity: with creates a fresh instance, load, placeholder and
 * error record settings, and into must come last because it reads them. into shows the placeholder
 * at once, then downloads and decodes the image off the main thread. It then posts either the
 * bitmap or the error resource back through the Activity's UI thread.
 */
package com.zendelix.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

public class OAGlide {

    private final Activity mActivity;
    private Uri mUri;
    /**
     * Drawable resource ids, left at 0 unless set.
     */
    private int mPlaceholder;
    private int mError;

    private OAGlide(Activity activity) {
        mActivity = activity;
    }

    public static OAGlide with(Activity activity) {
        return new OAGlide(activity);
    }

    public OAGlide load(Uri uri) {
        mUri = uri;
        return this;
    }

    public OAGlide load(OAImage image) {
        return load(image.getUri());
    }

    public OAGlide placeholder(int resId) {
        mPlaceholder = resId;
        return this;
    }

    public OAGlide error(int resId) {
        mError = resId;
        return this;
    }

    public void into(ImageView imageView) {
        imageView.setImageResource(mPlaceholder);
        // Network access is not allowed on the main thread, so each into call starts its own
        // download thread.
        new Thread(() -> {
            try (InputStream in = new URL(mUri.toString()).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream gives null for data it cannot decode, which falls through to the
                // error image just as an IOException does.
                if (bitmap != null) {
                    // Views may only be changed on the UI thread, hence runOnUiThread for both
                    // outcomes.
                    mActivity.runOnUiThread(() -> imageView.setImageBitmap(bitmap));
                    return;
                }
            } catch (IOException ignored) {
            }
            mActivity.runOnUiThread(() -> imageView.setImageResource(mError));
        }).start();
    }
}
