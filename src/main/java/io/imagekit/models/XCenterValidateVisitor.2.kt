package io.imagekit.models

/**
 * Both arms accept any value, so validating an x center never throws.
 */
internal class XCenterValidateVisitor : Transformation.XCenter.Visitor<Unit> {

    override fun visitNumber(number: Double) {}

    override fun visitString(string: String) {}
}
