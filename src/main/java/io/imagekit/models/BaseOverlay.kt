/*
 * Shared base for layer models, with an optional layer mode, position and timing. Its validate
 * checks whichever of these are set, and its self-typed builder is extended by subclasses.
 */
package io.imagekit.models

import com.fasterxml.jackson.annotation.JsonCreator
import io.imagekit.core.JsonModel
import io.imagekit.core.StringEnum
import java.util.Optional

/** What every kind of layer has: how it blends, where it sits and when it shows. */
abstract class BaseOverlay internal constructor(
    private val layerMode: LayerMode?,
    private val position: OverlayPosition?,
    private val timing: OverlayTiming?,
) : JsonModel() {
    fun layerMode(): Optional<LayerMode> = Optional.ofNullable(layerMode)
    fun position(): Optional<OverlayPosition> = Optional.ofNullable(position)
    fun timing(): Optional<OverlayTiming> = Optional.ofNullable(timing)

    /**
     * Parts that are absent are skipped.
     */
    open fun validate(): BaseOverlay = apply {
        layerMode?.validate()
        position?.validate()
        timing?.validate()
    }

    /**
     * B is the concrete builder, so setters return the subclass type and chains keep that
     * builder's own methods; the cast holds only when each subclass passes itself as B.
     */
    @Suppress("UNCHECKED_CAST")
    abstract class Builder<B : Builder<B>> internal constructor() {
        internal var layerMode: LayerMode? = null
        internal var position: OverlayPosition? = null
        internal var timing: OverlayTiming? = null
        fun layerMode(layerMode: LayerMode) = apply { this.layerMode = layerMode } as B
        fun position(position: OverlayPosition) = apply { this.position = position } as B
        fun timing(timing: OverlayTiming) = apply { this.timing = timing } as B
    }

    /**
     * Reading accepts any string, and validate then throws for any value outside these four, e.g.
     * "screen".
     */
    class LayerMode @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) :
        StringEnum(value, "multiply", "cutter", "cutout", "displace") {
        companion object {
            @JvmField val MULTIPLY = LayerMode("multiply")
            @JvmField val CUTTER = LayerMode("cutter")
            @JvmField val CUTOUT = LayerMode("cutout")
            @JvmField val DISPLACE = LayerMode("displace")
        }
    }
}
