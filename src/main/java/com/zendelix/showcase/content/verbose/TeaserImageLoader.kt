/*
 * When run, loads the snippet's teaser image into the given ImageView through OAGlide, showing the
 * pro_visual drawable while loading and on error.
 */
package com.zendelix.showcase.content.verbose

import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.zendelix.sdk.OAGlide
import com.zendelix.sdk.OAImage
import com.zendelix.sdk.objects.ooi.snippet.KnowledgePageSnippet
import com.zendelix.showcase.framework.r

import de.alpstein.alpregio.SuedlicheWeinstrasse.R

class TeaserImageLoader(
    private val view: View,
    private val snippet: KnowledgePageSnippet,
    private val owner: g,
    private val imageView: ImageView
) : Runnable {

    override fun run() {
        // When a teaser image exists and its id passes r.a, that id is parsed as a Uri and loaded
        // directly.
        if (snippet.teaserImage != null && r.a(snippet.teaserImage.id)) {
            OAGlide.with(owner)
                .load(Uri.parse(snippet.teaserImage.id))
                .placeholder(R.drawable.pro_visual)
                .error(R.drawable.pro_visual)
                .into(imageView)
        } else {
            // Otherwise an OAImage is built from the teaser image, or from the primary image when
            // there is no teaser.
            OAGlide.with(owner)
                .load(
                    OAImage.builder(snippet.teaserImage ?: snippet.primaryImage).build()
                ).placeholder(R.drawable.pro_visual)
                .error(R.drawable.pro_visual)
                .into(imageView)
        }
    }
}
