/*
 * Passes a list of strings through toImmutable and returns the result.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

internal object OnYesBuilderBuildRemoveTags : Function1<List<String>, List<String>> {

    override fun invoke(it: List<String>) = it.toImmutable()
}
