/*
 * Calls validate on each SetMetadata entry of a list, in list order; an empty list does nothing.
 */
package io.imagekit.models

private object OnNoValidateSetMetadata :
    (List<ExtensionConfig.AiTasks.Task.YesNo.OnNo.SetMetadata>) -> Unit {

    override fun invoke(it: List<ExtensionConfig.AiTasks.Task.YesNo.OnNo.SetMetadata>) =
        it.forEach { it.validate() }
}
