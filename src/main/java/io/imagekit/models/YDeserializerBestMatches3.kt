package io.imagekit.models

/**
 * Ranks candidate decodings by validity so the highest scoring variant wins.
 */
private val YDeserializerBestMatches3 = { it: Transformation.Y -> it.validity() }
