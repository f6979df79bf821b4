package io.imagekit.models.files

import io.imagekit.core.toImmutable

/**
 * Long counterpart of BuildImmutableGpsLatitude; returns value.toImmutable() for the given list.
 */
internal object BuildImmutableLongs : (List<Long>) -> List<Long> {

    override fun invoke(value: List<Long>): List<Long> = value.toImmutable()
}
