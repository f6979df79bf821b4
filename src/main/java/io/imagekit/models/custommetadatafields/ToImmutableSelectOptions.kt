/*
 * Passes a SelectOption list through the library's toImmutable helper and returns the result as a
 * read-only List; private to this file.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.core.toImmutable
import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema.SelectOption

private class ToImmutableSelectOptions :
    (List<SelectOption>) -> List<SelectOption> {

    override fun invoke(it: List<SelectOption>): List<SelectOption> =
        it.toImmutable()
}
