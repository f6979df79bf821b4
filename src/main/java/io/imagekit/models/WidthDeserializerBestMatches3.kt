package io.imagekit.models

/**
 * Ranks candidate decodings by validity so the highest scoring variant wins.
 */
private val WidthDeserializerBestMatches3 = { it: Transformation.Width -> it.validity() }
