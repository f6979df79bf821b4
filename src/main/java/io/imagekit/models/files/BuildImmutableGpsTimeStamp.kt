package io.imagekit.models.files

import io.imagekit.core.toImmutable

/**
 * Same shape as BuildImmutableGpsLatitude; returns value.toImmutable() for a list of doubles.
 */
internal object BuildImmutableGpsTimeStamp : (List<Double>) -> List<Double> {

    /**
     * A single stateless instance, usable wherever a list transform is expected.
     */
    override fun invoke(value: List<Double>): List<Double> = value.toImmutable()
}
