/*
 * Stores the layer mode, lowercased, in a shared reference cell, so the caller that created the
 * cell can read it after this runs.
 */
package io.imagekit.lib

import io.imagekit.models.BaseOverlay
import kotlin.jvm.internal.Ref

internal class LayerModeSetter(private val layerMode: Ref.ObjectRef<String>) :
    (BaseOverlay.LayerMode) -> Unit {
    override fun invoke(it: BaseOverlay.LayerMode) {
        layerMode.element = it.toString().lowercase()
    }
}
