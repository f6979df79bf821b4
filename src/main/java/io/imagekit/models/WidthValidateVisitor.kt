/*
 * Accepts Width numbers and strings as given, with no further checks.
 */
package io.imagekit.models

internal class WidthValidateVisitor : Transformation.Width.Visitor<Unit> {

    override fun visitNumber(number: Double) {}

    override fun visitString(string: String) {}
}
