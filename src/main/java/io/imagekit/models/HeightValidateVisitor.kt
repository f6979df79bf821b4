/*
 * Validates a Height; any number or string passes without throwing.
 */
package io.imagekit.models

class HeightValidateVisitor : Transformation.Height.Visitor<Unit> {

    override fun visitNumber(number: Double) {}

    override fun visitString(string: String) {}
}
