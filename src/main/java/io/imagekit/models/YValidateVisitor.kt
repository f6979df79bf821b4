/*
 * Y visitor that accepts both number and string variants without checking them.
 */
package io.imagekit.models

internal class YValidateVisitor : OverlayPosition.Y.Visitor<Unit> {

    override fun visitNumber(number: Double) {}

    override fun visitString(string: String) {}
}
