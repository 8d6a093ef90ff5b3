/*
 * Starts g with snippet JSON and checks which drawable ends up in its image view. A teaser id that
 * is a full file URI and a primary id found in the server folder both show a loaded image. A
 * missing file shows pro_visual.
 */
package com.zendelix.showcase.content.verbose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zendelix.sdk.OAImage;

import de.alpstein.alpregio.SuedlicheWeinstrasse.R;

@RunWith(RobolectricTestRunner.class)
public class TeaserImageLoaderTest {

    private int shownResId(String snippet) throws Exception {
        // setup drives the activity through create, start and resume.
        g activity = Robolectric.buildActivity(g.class, new Intent().putExtra("snippet", snippet)).setup().get();
        // The sleep lets background loading finish; idle then runs the work it queued on the main
        // thread.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return shadowOf(((ImageView) content.getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTeaserOrPrimaryImage() throws Exception {
        Path folder = Files.createTempDirectory("images");
        // The copy named p1 is the file that primary id p1 should load.
        Path image = Files.copy(Paths.get("src/main/res/drawable/pro_visual.png"), folder.resolve("p1"));
        // The server URL is the temp folder, so plain ids resolve to local files.
        OAImage.setServerUrl(folder.toUri().toString());

        assertNotEquals(R.drawable.pro_visual, shownResId("{\"teaserImage\":{\"id\":\"" + image.toUri() + "\"}}"));
        assertNotEquals(R.drawable.pro_visual, shownResId("{\"primaryImage\":{\"id\":\"p1\"}}"));
        assertEquals(R.drawable.pro_visual, shownResId("{\"primaryImage\":{\"id\":\"missing\"}}"));
    }
}
