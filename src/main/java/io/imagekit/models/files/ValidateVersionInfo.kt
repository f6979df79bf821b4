/*
 * Runs validate() on the given VersionInfo value and returns Unit.
 */
package io.imagekit.models.files

import io.imagekit.models.VersionInfo

internal object ValidateVersionInfo : (VersionInfo) -> Unit {

    override fun invoke(it: VersionInfo) {
        it.validate()
    }
}
