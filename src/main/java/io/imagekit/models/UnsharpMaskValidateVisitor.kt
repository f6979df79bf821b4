/*
 * Checks an UnsharpMask value, throwing ImageKitInvalidDataException when the true variant holds
 * anything other than JSON true.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue
import io.imagekit.errors.ImageKitInvalidDataException

internal class UnsharpMaskValidateVisitor : Transformation.UnsharpMask.Visitor<Unit> {

    override fun visitTrue(true_: JsonValue) {
        true_.let {
            if (it != JsonValue.from(true)) {
                throw ImageKitInvalidDataException("'true_' is invalid, received $it")
            }
        }
    }

    /**
     * Any string is accepted, with no further checks.
     */
    override fun visitString(string: String) {}
}
