/*
 * Maps a DefaultValueItem to the Int its validity() returns; being private, it is visible only
 * inside this file.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema.DefaultValue.DefaultValueItem

private class DefaultValueItemValidityKey :
    (DefaultValueItem) -> Int {

    override fun invoke(it: DefaultValueItem): Int = it.validity()
}
