package io.imagekit.models

/**
 * Ranks candidate decodings by validity so the highest scoring variant wins.
 */
private val YCenterDeserializerBestMatches3 = { it: Transformation.YCenter -> it.validity() }
