/*
 * Writes the overlay timing into a shared reference cell, overwriting whatever it held before.
 */
package io.imagekit.lib

import io.imagekit.models.OverlayTiming
import kotlin.jvm.internal.Ref

internal class TimingSetter(private val timing: Ref.ObjectRef<OverlayTiming>) :
    (OverlayTiming) -> Unit {
    override fun invoke(it: OverlayTiming) {
        timing.element = it
    }

}
