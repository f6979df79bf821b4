/*
 * Stores the text layer's mode, lowercased, in a shared reference cell that the caller reads after
 * the call.
 */
package io.imagekit.lib

import io.imagekit.models.BaseOverlay
import kotlin.jvm.internal.Ref

internal class TextLayerModeSetter(private val layerMode: Ref.ObjectRef<String>) : (BaseOverlay.LayerMode) -> Unit {
    override fun invoke(it: BaseOverlay.LayerMode) {
        layerMode.element = it.toString().lowercase()
    }
}
