/*
 * Validates a version info object by calling its own validate method.
 */
package io.imagekit.models.beta.v2.files

import io.imagekit.models.VersionInfo

private object ValidateVersionInfo : (VersionInfo) -> Unit {

    override fun invoke(it: VersionInfo) { it.validate() }
}
