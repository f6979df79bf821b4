/*
 * When invoked, gives an unmodifiable copy of a string list.
 */
package io.imagekit.models

import io.imagekit.core.toImmutable

private object AiTasksTaskYesNoOnNoBuilderBuildSecondStrings :
    Function1<List<String>, List<String>> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
