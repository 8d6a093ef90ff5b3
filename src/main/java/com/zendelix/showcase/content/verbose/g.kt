/*
 * Activity that shows one full-screen image for a snippet passed as JSON in the snippet intent
 * extra, parsed with the shared mapper.
 */
package com.zendelix.showcase.content.verbose

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView

import com.zendelix.sdk.api.ObjectMappers
import com.zendelix.sdk.objects.ooi.snippet.KnowledgePageSnippet

class g : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        setContentView(imageView)
        val snippet = ObjectMappers.getSharedMapper()
            .readValue(intent.getStringExtra("snippet"), KnowledgePageSnippet::class.java)
        // post queues the load on the UI thread, so it runs once the view is attached.
        imageView.post(TeaserImageLoader(imageView, snippet, this, imageView))
    }
}
