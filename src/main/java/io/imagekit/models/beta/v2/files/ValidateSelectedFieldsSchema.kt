/*
 * Validates a selected-fields schema object by calling its validate method.
 */
package io.imagekit.models.beta.v2.files

import io.imagekit.models.SelectedFieldsSchema

private object ValidateSelectedFieldsSchema : (SelectedFieldsSchema) -> Unit {

    override fun invoke(it: SelectedFieldsSchema) { it.validate() }
}
