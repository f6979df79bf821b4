/*
 * Accepts StartOffset numbers and strings as given, with no further checks.
 */
package io.imagekit.models

internal class StartOffsetValidateVisitor : Transformation.StartOffset.Visitor<Unit> {

    override fun visitNumber(number: Double) {}

    override fun visitString(string: String) {}
}
