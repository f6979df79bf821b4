/*
 * Function object that runs validate() on the given OnUnknown value.
 */
package io.imagekit.models

internal object YesNoValidateOnUnknown : (ExtensionConfig.AiTasks.Task.YesNo.OnUnknown) -> Unit {

    override fun invoke(it: ExtensionConfig.AiTasks.Task.YesNo.OnUnknown) {
        it.validate()
    }
}
