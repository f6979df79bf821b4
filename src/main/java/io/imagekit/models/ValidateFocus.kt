/*
 * Function object that calls validate() on a focus value and returns nothing.
 */
package io.imagekit.models

internal object ValidateFocus : (OverlayPosition.Focus) -> Unit {

    override fun invoke(it: OverlayPosition.Focus) {
        it.validate()
    }
}
