/*
 * YCenter visitor that accepts both number and string variants without checking them.
 */
package io.imagekit.models

internal class YCenterValidateVisitor : OverlayPosition.YCenter.Visitor<Unit> {

    override fun visitNumber(number: Double) {}

    override fun visitString(string: String) {}
}
