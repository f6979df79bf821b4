package io.imagekit.models

/**
 * Both known variants need no further checks, so each visit returns Unit without doing anything.
 */
private class YCenterValidateVisitor : Transformation.YCenter.Visitor<Unit> {

    override fun visitNumber(number: Double) {}

    override fun visitString(string: String) {}
}
