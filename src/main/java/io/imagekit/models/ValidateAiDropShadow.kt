/*
 * Function object that runs validate on the Transformation.AiDropShadow it receives.
 */
package io.imagekit.models

private object ValidateAiDropShadow : (Transformation.AiDropShadow) -> Unit {

    override operator fun invoke(it: Transformation.AiDropShadow) {
        it.validate()
    }
}
