/*
 * Function object that runs validate() on the given OnYes value.
 */
package io.imagekit.models

internal object YesNoValidateOnYes : (ExtensionConfig.AiTasks.Task.YesNo.OnYes) -> Unit {

    override fun invoke(it: ExtensionConfig.AiTasks.Task.YesNo.OnYes) {
        it.validate()
    }
}
