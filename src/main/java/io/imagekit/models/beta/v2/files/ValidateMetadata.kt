/*
 * Validates a files Metadata object by calling its validate method.
 */
package io.imagekit.models.beta.v2.files

import io.imagekit.models.files.Metadata

private object ValidateMetadata : (Metadata) -> Unit {

    override fun invoke(it: Metadata) { it.validate() }
}
