/*
 * Validates every StreamingResolution in list order, and does nothing for an empty list.
 */
package io.imagekit.models

private object ValidateStreamingResolutions : (List<StreamingResolution>) -> Unit {

    override operator fun invoke(it: List<StreamingResolution>) {
        it.forEach { it.validate() }
    }
}
