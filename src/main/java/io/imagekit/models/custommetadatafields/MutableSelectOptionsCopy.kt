/*
 * Copies a SelectOption list into a new MutableList, so adding or removing entries leaves the
 * input untouched; the options themselves are shared.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema.SelectOption

private class MutableSelectOptionsCopy :
    (List<SelectOption>) -> MutableList<SelectOption> {

    override fun invoke(it: List<SelectOption>): MutableList<SelectOption> =
        it.toMutableList()
}
