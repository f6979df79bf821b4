/*
 * Function object that runs validate on the Transformation.AiRemoveBackground it receives.
 */
package io.imagekit.models

private object ValidateAiRemoveBackground : (Transformation.AiRemoveBackground) -> Unit {

    override operator fun invoke(it: Transformation.AiRemoveBackground) {
        it.validate()
    }
}
