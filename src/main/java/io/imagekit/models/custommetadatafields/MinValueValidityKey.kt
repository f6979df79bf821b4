/*
 * Function object giving the Int that a MinValue returns from validity(); visible only within this
 * file.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema.MinValue

private class MinValueValidityKey : (MinValue) -> Int {

    override fun invoke(it: MinValue): Int = it.validity()
}
