/*
 * Strips every leading and trailing slash but keeps inner ones, e.g. "//a/b/" becomes "a/b".
 */
package io.imagekit.lib

internal object TrimSlashes : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return it.trim('/')
    }
}
