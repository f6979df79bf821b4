/*
 * Writes the text overlay's position into a shared reference cell, replacing any earlier value,
 * for the caller to read afterwards.
 */
package io.imagekit.lib

import io.imagekit.models.OverlayPosition
import kotlin.jvm.internal.Ref

internal class TextPositionSetter(private val position: Ref.ObjectRef<OverlayPosition>) :
    (OverlayPosition) -> Unit {
    override fun invoke(it: OverlayPosition) {
        position.element = it
    }
}
