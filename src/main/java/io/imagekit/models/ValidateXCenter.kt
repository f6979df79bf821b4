/*
 * Function object that calls validate() on an XCenter position and returns nothing.
 */
package io.imagekit.models

internal object ValidateXCenter : (OverlayPosition.XCenter) -> Unit {

    override fun invoke(it: OverlayPosition.XCenter) {
        it.validate()
    }
}
