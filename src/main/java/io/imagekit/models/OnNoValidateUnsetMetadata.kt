/*
 * Calls validate on each UnsetMetadata entry of a list, in list order; an empty list does nothing.
 */
package io.imagekit.models

private object OnNoValidateUnsetMetadata :
    (List<ExtensionConfig.AiTasks.Task.YesNo.OnNo.UnsetMetadata>) -> Unit {

    override fun invoke(it: List<ExtensionConfig.AiTasks.Task.YesNo.OnNo.UnsetMetadata>) =
        it.forEach { it.validate() }
}
