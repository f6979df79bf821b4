/*
 * Function object returning the Int that a MaxValue reports from validity(); visible only in this
 * file.
 */
package io.imagekit.models.custommetadatafields

import io.imagekit.models.custommetadatafields.CustomMetadataFieldUpdateParams.Schema.MaxValue

private class MaxValueValidityKey : (MaxValue) -> Int {

    override fun invoke(it: MaxValue): Int = it.validity()
}
