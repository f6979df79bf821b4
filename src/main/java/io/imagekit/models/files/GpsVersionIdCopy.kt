/*
 * Function object that copies a Long list into a new mutable list.
 */
package io.imagekit.models.files

internal object GpsVersionIdCopy : (List<Long>) -> List<Long> {

    override fun invoke(value: List<Long>): List<Long> = value.toMutableList()
}
