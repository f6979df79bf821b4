/*
 * Adds a "pg-" segment to the shared parts list for a page value.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation

internal class PagePart(private val parts: MutableList<String>, private val helper: Helper) :
    (Transformation.Page) -> Unit {
    override fun invoke(pg: Transformation.Page) {
        // A number is checked first and formatted through the helper, and a string is used as
        // given. A value that is neither adds nothing.
        if (pg.isNumber())
            parts.add("pg-${helper.formatNumber(pg.asNumber())}")
        else if (pg.isString())
            parts.add("pg-${pg.asString()}")
    }
}
