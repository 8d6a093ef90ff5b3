/*
 * a is true when the string has a URI scheme, for example file:/x, but false for p1.
 */
package com.zendelix.showcase.framework

import android.net.Uri

object r {

    fun a(id: String): Boolean = Uri.parse(id).scheme != null
}
