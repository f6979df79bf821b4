/*
 * Turns a mutable string list into a read-only List by passing it to toImmutable.
 */
package io.imagekit.models.webhooks

import io.imagekit.core.toImmutable

internal object VideoTransformationAcceptedOptionsBuildImmutable :
    (MutableList<String>) -> List<String> {

    override fun invoke(
        it: MutableList<String>
    ): List<String> =
        it.toImmutable()
}
