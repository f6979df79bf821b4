/*
 * A function object returning value.toImmutable() for a list of doubles.
 */
package io.imagekit.models.files

import io.imagekit.core.toImmutable

internal object BuildImmutableGpsLatitude : (List<Double>) -> List<Double> {

    override fun invoke(value: List<Double>): List<Double> = value.toImmutable()
}
