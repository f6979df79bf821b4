/*
 * Makes a list of strings immutable by passing it to the core toImmutable helper.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

private object AiTasksTaskYesNoOnNoBuilderBuildStrings : Function1<List<String>, List<String>> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
