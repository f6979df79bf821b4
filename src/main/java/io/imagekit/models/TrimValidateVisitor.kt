/*
 * Checks a Trim value, throwing ImageKitInvalidDataException when the true variant holds anything
 * other than JSON true.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue
import io.imagekit.errors.ImageKitInvalidDataException

internal class TrimValidateVisitor : Transformation.Trim.Visitor<Unit> {

    override fun visitTrue(true_: JsonValue) {
        true_.let {
            if (it != JsonValue.from(true)) {
                throw ImageKitInvalidDataException("'true_' is invalid, received $it")
            }
        }
    }

    /**
     * Any number is accepted.
     */
    override fun visitNumber(number: Double) {}
}
