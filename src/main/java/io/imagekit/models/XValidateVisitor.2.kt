package io.imagekit.models

/**
 * Both arms accept any value, so validating an x value never throws.
 */
internal class XValidateVisitor : Transformation.X.Visitor<Unit> {

    override fun visitNumber(number: Double) {}

    override fun visitString(string: String) {}
}
