/*
 * Maps a Transformation.YCenter value to the score its validity() returns.
 */
package io.imagekit.models

private val TransformationYCenterDeserializerBestMatches =
    { it: Transformation.YCenter -> it.validity() }
