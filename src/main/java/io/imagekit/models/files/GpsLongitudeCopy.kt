/*
 * Function object that copies a Double list into a new mutable list.
 */
package io.imagekit.models.files

internal object GpsLongitudeCopy : (List<Double>) -> List<Double> {

    override fun invoke(value: List<Double>): List<Double> = value.toMutableList()
}
