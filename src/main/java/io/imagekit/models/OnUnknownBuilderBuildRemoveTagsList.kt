/*
 * Passes a list of strings through toImmutable and returns what that gives.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

private object OnUnknownBuilderBuildRemoveTagsList : (List<String>) -> List<String> {

    override fun invoke(it: List<String>) = it.toImmutable()
}
