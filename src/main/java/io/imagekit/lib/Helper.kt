/*
 * Turns Transformation models into transformation text, assembles delivery URLs from SrcOptions,
 * and signs URLs and authentication parameters with HMAC-SHA1 under the private key. buildUrl
 * calls buildTransformationString, which runs parts on each transformation. parts writes simple
 * values through put and text, hands the other values to part objects that add to the same list,
 * and sends overlays through processOverlay and input. The private key is the only state Helper
 * holds.
 */
package io.imagekit.lib

import io.imagekit.core.ClientOptions
import io.imagekit.core.JsonUnion
import io.imagekit.models.Overlay
import io.imagekit.models.OverlayPosition
import io.imagekit.models.OverlayTiming
import io.imagekit.models.SrcOptions
import io.imagekit.models.TextOverlayTransformation
import io.imagekit.models.Transformation
import java.math.BigDecimal
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Base64
import java.util.Optional
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.Ref

/** Builds transformation strings and delivery URLs, and signs them with the private key. */
class Helper(private val privateKey: String) {

    /**
     * Throws IllegalStateException when the options carry no private key, since signing needs one.
     */
    constructor(clientOptions: ClientOptions) :
        this(checkNotNull(clientOptions.privateKey) { "privateKey is required" })

    /** A number without a needless fraction or exponent: 300.0 gives "300", 0.5 gives "0.5". */
    fun formatNumber(number: Number): String =
        BigDecimal(number.toString()).stripTrailingZeros().toPlainString()

    /** Each transformation's parts joined by ",", the chained transformations by ":". */
    fun buildTransformationString(transformations: List<Transformation>): String =
        transformations.map(::parts).filter { it.isNotEmpty() }.joinToString(":")

    /**
     * Keys are written only when present and in the order of these calls, so this order fixes the
     * output, e.g. width 300 and height 200.5 give "w-300,h-200.5".
     */
    private fun parts(t: Transformation): String {
        val parts = mutableListOf<String>()
        parts.put("w", t.width())
        parts.put("h", t.height())
        t.aspectRatio().ifPresent(AspectRatioPart(parts, this))
        t.crop().ifPresent(CropPart(parts))
        t.cropMode().ifPresent(CropModePart(parts))
        t.focus().ifPresent(FocusPart(parts))
        parts.put("x", t.x())
        parts.put("y", t.y())
        parts.put("xc", t.xCenter())
        parts.put("yc", t.yCenter())
        t.format().ifPresent(FormatPart(parts))
        t.radius().ifPresent(RadiusPart(parts, this))
        parts.put("rt", t.rotation())
        parts.put("fl", t.flip())
        parts.put("t", t.trim())
        t.sharpen().ifPresent(SharpenPart(parts, this))
        t.unsharpMask().ifPresent(UnsharpMaskPart(parts))
        t.contrastStretch().ifPresent(ContrastStretchPart(parts))
        t.grayscale().ifPresent(GrayscalePart(parts))
        t.shadow().ifPresent(ShadowPart(parts))
        t.gradient().ifPresent(GradientPart(parts))
        t.colorize().ifPresent(ColorizePart(parts))
        t.distort().ifPresent(DistortPart(parts))
        t.aiChangeBackground().ifPresent(ChangeBackgroundPart(parts))
        t.aiEdit().ifPresent(EditPart(parts))
        t.aiDropShadow().ifPresent(AiDropShadowPart(parts))
        t.aiRemoveBackground().ifPresent(AiRemoveBackgroundPart(parts))
        t.aiRemoveBackgroundExternal().ifPresent(AiRemoveBackgroundExternalPart(parts))
        t.aiRetouch().ifPresent(AiRetouchPart(parts))
        t.aiUpscale().ifPresent(AiUpscalePart(parts))
        t.aiVariation().ifPresent(AiVariationPart(parts))
        t.audioCodec().ifPresent(AudioCodecPart(parts))
        t.videoCodec().ifPresent(VideoCodecPart(parts))
        t.startOffset().ifPresent(StartOffsetPart(parts, this))
        t.endOffset().ifPresent(EndOffsetPart(parts, this))
        t.duration().ifPresent(DurationPart(parts, this))
        t.streamingResolutions().ifPresent(StreamingResolutionsPart(parts))
        t.page().ifPresent(PagePart(parts, this))
        parts.put("dn", t.density())
        // The whole layer string, commas included, goes in as one entry, so it sits inside this
        // transformation's comma list.
        t.overlay().ifPresent { parts.add(processOverlay(it)) }
        t.original().ifPresent(OriginalPart(parts))
        t.raw().ifPresent(RawPart(parts))
        return parts.joinToString(",")
    }

    /** `key-value` for a present value; a union gives its number or string. */
    private fun MutableList<String>.put(key: String, value: Optional<out Any>) =
        value.ifPresent { add("$key-${text(it)}") }

    /**
     * A union is written through its variant, which is the JSON it was read from when no known
     * variant fits; a null variant gives an empty value.
     */
    private fun text(value: Any): String = when (value) {
        is JsonUnion -> value.variant()?.let(::text).orEmpty()
        is Number -> formatNumber(value)
        else -> value.toString()
    }

    /** `l-<kind>,<input>`, its position, timing, layer mode and transformations, `l-end`. */
    private fun processOverlay(overlay: Overlay): String {
        // These holders are filled by the setters below and stay empty when their value is absent.
        val layerMode = Ref.ObjectRef<String>()
        val position = Ref.ObjectRef<OverlayPosition>()
        val timing = Ref.ObjectRef<OverlayTiming>()
        val tr = Ref.ObjectRef<String>()
        val o = overlay.base().orElseThrow { IllegalArgumentException("Unknown overlay: $overlay") }
        o.timing().ifPresent(TimingSetter(timing))
        // Text and subtitle layers read their mode and position through their own setters; the
        // other kinds use the general ones.
        if (o is Overlay.Text || o is Overlay.Subtitle) {
            o.layerMode().ifPresent(TextLayerModeSetter(layerMode))
            o.position().ifPresent(TextPositionSetter(position))
        } else {
            o.layerMode().ifPresent(LayerModeSetter(layerMode))
            o.position().ifPresent(PositionSetter(position))
        }
        val media = TransformationSetter(tr, this)
        // Each text transformation entry goes through textParts and the entries are chained with
        // ":", e.g. "fs-20:co-red".
        val styled = { list: List<TextOverlayTransformation> ->
            tr.element = list.joinToString(":", transform = ::textParts)
        }
        // Text input is encoded as text, while subtitle, image and video inputs are treated as
        // paths. The remaining case is cast to SolidColor, and its color is appended as given.
        val parts = mutableListOf(when (o) {
            is Overlay.Text -> "l-text," + input(o.text(), o.encoding(), false)
                .also { o.transformation().ifPresent(styled) }
            is Overlay.Subtitle -> "l-subtitles," + input(o.input(), o.encoding(), true)
                .also { o.transformation().ifPresent(styled) }
            is Overlay.Image -> "l-image," + input(o.input(), o.encoding(), true)
                .also { o.transformation().ifPresent(media) }
            is Overlay.Video -> "l-video," + input(o.input(), o.encoding(), true)
                .also { o.transformation().ifPresent(media) }
            else -> "l-image,i-ik_canvas,bg-" + (o as Overlay.SolidColor).color()
                .also { o.transformation().ifPresent(media) }
        })
        // Position keys come first, then timing, "lm-" and the transformation; e.g. image
        // "logo.png" with x 10 gives "l-image,i-logo.png,lx-10,l-end".
        position.element?.let {
            parts.put("lx", it.x())
            parts.put("ly", it.y())
            parts.put("lxc", it.xCenter())
            parts.put("lyc", it.yCenter())
            parts.put("lap", it.anchorPoint())
            parts.put("lfo", it.focus())
        }
        timing.element?.let {
            parts.put("lso", it.start())
            parts.put("leo", it.end())
            parts.put("ldu", it.duration())
        }
        layerMode.element?.let { parts.add("lm-$it") }
        tr.element?.takeIf { it.isNotEmpty() }?.let(parts::add)
        return (parts + "l-end").joinToString(",")
    }

    /**
     * Keys come in a fixed order and absent ones are skipped, so a text layer with no styling
     * gives an empty string, which processOverlay leaves out.
     */
    private fun textParts(t: TextOverlayTransformation): String {
        val parts = mutableListOf<String>()
        parts.put("w", t.width())
        parts.put("fs", t.fontSize())
        parts.put("co", t.fontColor())
        parts.put("ia", t.innerAlignment())
        parts.put("pa", t.padding())
        parts.put("r", t.radius())
        parts.put("rt", t.rotation())
        parts.put("lh", t.lineHeight())
        return parts.joinToString(",")
    }

    /**
     * `i-` and the text (URL-encoded) or path ("/" as "@@"), or `ie-` and it in base64: by default
     * when it holds other characters than letters, digits, "_.-" (and " " in text, "/" in a path).
     */
    private fun input(value: String, encoding: Optional<Overlay.Encoding>, path: Boolean): String {
        // Paths lose leading and trailing "/", so "/logos/a.png" is checked and written as
        // "logos/a.png".
        val v = if (path) value.trim('/') else value
        // Any encoding text other than "plain" or "base64" means auto. SAFE must match the whole
        // string, so an empty input counts as plain.
        val plain = when (encoding.map { it.toString() }.orElse("auto")) {
            "plain" -> true
            "base64" -> false
            else -> v.replace(if (path) "/" else " ", "").matches(SAFE)
        }
        // For example, path "logos/a.png" gives "i-logos@@a.png", and text "Hi there" gives
        // "i-Hi%20there" because URLEncoder writes a space as "+". Base64 output is URL-encoded
        // too, since it can hold "+", "/" and "=".
        return when {
            !plain -> "ie-" + URLEncoder.encode(BASE64.encodeToString(v.toByteArray()), UTF8)
            path -> "i-" + v.replace("/", "@@")
            else -> "i-" + URLEncoder.encode(v, UTF8).replace("+", "%20")
        }
    }

    /**
     * Endpoint, `tr:<transformation>` (if its position is the path), source; then the query
     * parameters, `tr` (position query, the default), and if signed `ik-t` (expiry, if any) and
     * `ik-s`: HMAC-SHA1 of the URL after the endpoint and the expiry.
     */
    fun buildUrl(options: SrcOptions): String {
        // A missing list, or one whose parts are all empty, gives empty text, which adds nothing
        // to the path or the query.
        val tr = buildTransformationString(options.transformation().orElse(listOf()))
        // Only an explicit PATH position puts the transformation in the path; an absent or other
        // value puts it in the query.
        val inPath = tr.isNotEmpty() &&
            options.transformationPosition().orElse(null) == SrcOptions.TransformationPosition.PATH
        val endpoint = TrimSlashes(options.urlEndpoint()).toString()
        // Empty pieces are dropped before joining with "/", e.g. endpoint E, "w-300" in the path
        // and source "dot.png" give "E/tr:w-300/dot.png".
        val path = listOf(endpoint, if (inPath) "tr:$tr" else "", options.src())
            .filter { it.isNotEmpty() }
            .joinToString("/", transform = TrimSlashes)
        val query = mutableListOf<String>()
        options.queryParameters().ifPresent(QueryParametersPart(query))
        // The given query parameters come first and tr comes last, e.g. "E/dot.png?tr=w-300" in
        // the default position.
        if (tr.isNotEmpty() && !inPath) query.add("tr=$tr")
        var url = if (query.isEmpty()) path else path.withQuery(query.joinToString("&"))
        if (options.signed().orElse(false)) {
            // The expiry is the current Unix second plus expiresIn, e.g. 600 at second 1000 gives
            // 1600.
            val expiry = options.expiresIn().map { System.currentTimeMillis() / 1000 + it }
            // The signed text drops the leading endpoint and its "/", then appends the expiry, or
            // NO_EXPIRY when no expiry is set.
            val signed = url.removePrefix("$endpoint/") + expiry.map { "$it" }.orElse(NO_EXPIRY)
            val signature = hmac(signed).joinToString("", transform = SignatureHexByte)
            // ik-t goes before ik-s; withQuery picks "&" when the URL already holds a query.
            url = url.withQuery(expiry.map { "ik-t=$it&" }.orElse("") + "ik-s=$signature")
        }
        return url
    }

    /** `token` (random if not given), `expire` (seconds; now + 30 min if not given), signature. */
    @JvmOverloads
    fun getAuthenticationParameters(token: String? = null, expire: Long? = null): Map<String, Any> {
        // A given token is used as is; otherwise 16 SecureRandom bytes are each written by
        // TokenHexByte and joined.
        val t = token ?: ByteArray(16).also { SecureRandom().nextBytes(it) }
            .joinToString("", transform = TokenHexByte)
        val e = expire ?: (System.currentTimeMillis() / 1000 + 30 * 60)
        // Signs the token followed by the expire digits, e.g. token "abc" with expire 2800 signs
        // "abc2800".
        val signature = hmac(t + e).joinToString("", transform = AuthenticationSignatureHexByte)
        return mapOf("token" to t, "expire" to e, "signature" to signature)
    }

    private fun String.withQuery(query: String) = this + (if ('?' in this) "&" else "?") + query

    /**
     * Creates a new Mac on each call, keyed with the private key's UTF-8 bytes; the data is UTF-8
     * as well.
     */
    private fun hmac(data: String): ByteArray =
        Mac.getInstance("HmacSHA1")
            .apply { init(SecretKeySpec(privateKey.toByteArray(), "HmacSHA1")) }
            .doFinal(data.toByteArray())

    private companion object {
        const val UTF8 = "UTF-8"
        const val NO_EXPIRY = "9999999999"
        val BASE64: Base64.Encoder = Base64.getEncoder()
        val SAFE = Regex("[\\w.-]*")
    }
}
