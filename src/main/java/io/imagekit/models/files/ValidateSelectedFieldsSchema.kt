/*
 * Function object that leaves the checking of a SelectedFieldsSchema to that value's own
 * validate() method.
 */
package io.imagekit.models.files

import io.imagekit.models.SelectedFieldsSchema

internal object ValidateSelectedFieldsSchema : (SelectedFieldsSchema) -> Unit {

    override fun invoke(it: SelectedFieldsSchema) {
        it.validate()
    }
}
