package io.imagekit.models

/**
 * Ranks candidate decodings by validity so the highest scoring variant wins.
 */
private val XDeserializerBestMatches3 = { it: Transformation.X -> it.validity() }
