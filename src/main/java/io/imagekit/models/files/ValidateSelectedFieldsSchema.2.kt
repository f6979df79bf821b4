package io.imagekit.models.files

import io.imagekit.models.SelectedFieldsSchema

internal object ValidateSelectedFieldsSchema : (SelectedFieldsSchema) -> Unit {

    override fun invoke(selectedFieldsSchema: SelectedFieldsSchema) {
        // Delegates to validate; failures propagate to the caller.
        selectedFieldsSchema.validate()
    }
}
