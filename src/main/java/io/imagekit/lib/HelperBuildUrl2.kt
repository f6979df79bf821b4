package io.imagekit.lib

internal object HelperBuildUrl2 : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        // Strips slashes from both ends only, so a joined path gets no doubled separators while
        // inner slashes stay.
        return it.trim('/')
    }
}
