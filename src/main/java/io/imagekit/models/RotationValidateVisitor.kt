/*
 * Validates a Rotation; every number and string is accepted without throwing.
 */
package io.imagekit.models

class RotationValidateVisitor : Transformation.Rotation.Visitor<Unit> {

    override fun visitNumber(number: Double) {}

    override fun visitString(string: String) {}
}
