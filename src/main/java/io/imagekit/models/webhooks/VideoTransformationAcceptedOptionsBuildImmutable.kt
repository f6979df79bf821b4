package io.imagekit.models.webhooks

import io.imagekit.core.Utils

/**
 * Freezes a builder's mutable list into a read-only List once the builder is finished.
 */
internal object VideoTransformationAcceptedOptionsBuildImmutable :
    (MutableList<String>) -> List<String> {

    override fun invoke(
        it: MutableList<String>
    ): List<String> =
        Utils.toImmutable(it)
}
