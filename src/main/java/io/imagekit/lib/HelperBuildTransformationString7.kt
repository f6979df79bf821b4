package io.imagekit.lib

internal class HelperBuildTransformationString7(private val parts: MutableList<String>) : (String) -> Unit
{
    override fun invoke(fo: String)
    {
        // Added without any check, so an empty value still yields "fo-".
        parts.add("fo-$fo")
    }
}
