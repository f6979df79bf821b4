package io.imagekit.models

import io.imagekit.core.JsonValue

/**
 * Scores a YCenter for validity: 1 for either known variant, 0 for anything unrecognized.
 */
private class YCenterValidityVisitor : Transformation.YCenter.Visitor<Int> {

    override fun visitNumber(number: Double) = 1

    override fun visitString(string: String) = 1

    /**
     * Unrecognized JSON, including null, counts as invalid and scores 0.
     */
    override fun unknown(json: JsonValue?) = 0
}
