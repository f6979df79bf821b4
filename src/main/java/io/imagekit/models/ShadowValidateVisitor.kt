/*
 * Validates a Shadow: strings always pass; the true variant must hold JSON boolean true, else
 * ImageKitInvalidDataException is thrown.
 */
package io.imagekit.models

import io.imagekit.core.JsonValue
import io.imagekit.errors.ImageKitInvalidDataException

class ShadowValidateVisitor : Transformation.Shadow.Visitor<Unit> {

    override fun visitTrue(true_: JsonValue) {
        true_.let { if (it != JsonValue.from(true)) throw ImageKitInvalidDataException("'true_' is invalid, received $it") }
    }

    override fun visitString(string: String) {}
}
