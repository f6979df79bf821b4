/*
 * Function object that runs validate() on the given Schema and discards the result; private to
 * this file.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema

private class ValidateSchema : (Schema) -> Unit {

    override fun invoke(it: Schema) {
        it.validate()
    }
}
