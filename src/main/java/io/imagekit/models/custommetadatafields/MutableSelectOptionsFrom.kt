/*
 * Builds a fresh MutableList holding the same SelectOption objects, letting callers edit the list
 * without changing the one passed in.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema.SelectOption

private class MutableSelectOptionsFrom :
    (List<SelectOption>) -> MutableList<SelectOption> {

    override fun invoke(it: List<SelectOption>): MutableList<SelectOption> =
        it.toMutableList()
}
