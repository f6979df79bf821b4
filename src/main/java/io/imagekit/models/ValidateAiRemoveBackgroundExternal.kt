/*
 * Function object that runs validate on the Transformation.AiRemoveBackgroundExternal value it
 * receives.
 */
package io.imagekit.models

private object ValidateAiRemoveBackgroundExternal :
    (Transformation.AiRemoveBackgroundExternal) -> Unit {

    override operator fun invoke(it: Transformation.AiRemoveBackgroundExternal) {
        it.validate()
    }
}
