/*
 * Function object that runs validate() on the given OnNo value.
 */
package io.imagekit.models

internal object YesNoValidateOnNo : (ExtensionConfig.AiTasks.Task.YesNo.OnNo) -> Unit {

    override fun invoke(it: ExtensionConfig.AiTasks.Task.YesNo.OnNo) {
        it.validate()
    }
}
