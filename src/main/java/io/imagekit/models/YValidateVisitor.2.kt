package io.imagekit.models

/**
 * Both arms accept any value, so validating a y value never throws.
 */
internal class YValidateVisitor : Transformation.Y.Visitor<Unit> {

    override fun visitNumber(number: Double) {}

    override fun visitString(string: String) {}
}
