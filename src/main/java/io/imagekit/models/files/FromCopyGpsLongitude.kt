/*
 * Returns a new mutable copy of the list; the input is untouched.
 */
package io.imagekit.models.files

internal object FromCopyGpsLongitude : (List<Double>) -> List<Double> {

    override fun invoke(value: List<Double>): List<Double> = value.toMutableList()
}
