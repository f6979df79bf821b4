/*
 * Function object that runs validate on the Overlay value it receives.
 */
package io.imagekit.models

private object ValidateOverlay : (Overlay) -> Unit {

    override operator fun invoke(it: Overlay) {
        it.validate()
    }
}
