/*
 * Turns a list of strings into an immutable list by passing it to the core toImmutable helper.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

private object AiTasksTaskSelectTagsBuilderBuildToImmutable : Function1<List<String>, List<String>> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
