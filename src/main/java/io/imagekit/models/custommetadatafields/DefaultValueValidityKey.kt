/*
 * Turns a DefaultValue into the Int from its validity(); private, so usable only within this file.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema.DefaultValue

private class DefaultValueValidityKey :
    (DefaultValue) -> Int {

    override fun invoke(it: DefaultValue): Int = it.validity()
}
