/*
 * Tests transformation strings, URL building, URL signing, authentication parameters, validation
 * and number formatting. Expected signatures are recomputed with hmacHex over the same private
 * key, which ties each check to the exact string the helper signs.
 */
package io.imagekit.lib

import io.imagekit.core.ClientOptions
import io.imagekit.core.JSON_MAPPER
import io.imagekit.core.JsonValue
import io.imagekit.errors.ImageKitInvalidDataException
import io.imagekit.models.BaseOverlay
import io.imagekit.models.Overlay
import io.imagekit.models.OverlayPosition
import io.imagekit.models.OverlayTiming
import io.imagekit.models.SrcOptions
import io.imagekit.models.TextOverlayTransformation
import io.imagekit.models.Transformation
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class HelperTest {
    private val key = "private_key_for_tests"
    private val helper = Helper(ClientOptions.builder().privateKey(key).build())
    private val width300 = listOf(Transformation.builder().width(300.0).build())

    /**
     * Computes the HMAC-SHA1 of data under key as lowercase hex; the 20 bytes give the 40
     * characters that the signed URL regex expects.
     */
    private fun hmacHex(data: String) =
        Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
            .doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun now() = System.currentTimeMillis() / 1000

    @Test
    fun chainedTransformationsWithATextOverlay() {
        val resize = Transformation.builder()
            .width(300.0)
            .height(Transformation.Height.ofNumber(200.5))
            .cropMode(Transformation.CropMode.PAD_RESIZE)
            .build()
        val text = Overlay.Text.builder()
            .text("Hi there")
            .position(OverlayPosition.builder()
                .x(OverlayPosition.X.ofNumber(10.0))
                .y(OverlayPosition.Y.ofString("bh_mul_0.5"))
                .build())
            .transformation(listOf(TextOverlayTransformation.builder()
                .fontSize(20.0)
                .fontColor("FF0000")
                .innerAlignment(TextOverlayTransformation.InnerAlignment.CENTER)
                .build()))
            .build()
        val rotated = Transformation.builder()
            .rotation(Transformation.Rotation.ofNumber(90.0))
            .overlay(Overlay.ofText(text))
            .build()

        // Transformations are joined with ":" and their parameters with ",". 300.0 prints as 300,
        // 200.5 stays as is, the space in the text becomes %20, and the overlay's own parameters
        // sit between l-text and l-end.
        assertEquals(
            "w-300,h-200.5,cm-pad_resize:" +
                "rt-90,l-text,i-Hi%20there,lx-10,ly-bh_mul_0.5,fs-20,co-FF0000,ia-center,l-end",
            helper.buildTransformationString(listOf(resize, rotated)),
        )
    }

    @Test
    fun overlayPositionTimingAndLayerMode() {
        val logo = Overlay.Image.builder()
            .input("/logos/brand.png")
            .layerMode(BaseOverlay.LayerMode.MULTIPLY)
            .position(OverlayPosition.builder()
                .xCenter(OverlayPosition.XCenter.ofNumber(50.0))
                .anchorPoint(OverlayPosition.AnchorPoint.TOP_LEFT)
                .build())
            .timing(OverlayTiming.builder().start(2.0).end(7.5).build())
            .transformation(width300)
            .build()
        val sale = Overlay.Text.builder()
            .text("50% off!")
            .timing(OverlayTiming.builder().duration(3.0).build())
            .build()
        val layers = listOf(Overlay.ofImage(logo), Overlay.ofText(sale))
            .map { Transformation.builder().overlay(it).build() }

        // Input "/logos/brand.png" becomes "logos@@brand.png", losing the leading slash and
        // turning inner slashes into @@. Start 2, end 7.5 and duration 3 map to lso, leo and ldu,
        // and the nested w-300 comes before l-end. The text containing "%" is expected in encoded
        // form under ie- instead of plain under i-.
        assertEquals(
            "l-image,i-logos@@brand.png,lxc-50,lap-top_left,lso-2,leo-7.5,lm-multiply,w-300," +
                "l-end:" +
                "l-text,ie-NTAlIG9mZiE%3D,ldu-3,l-end",
            helper.buildTransformationString(layers),
        )
    }

    @Test
    fun urlWithTheTransformationInThePathOrTheQuery() {
        val options = SrcOptions.builder()
            .urlEndpoint("https://media.example.com/demo/")
            .src("/shoes/red.jpg")
            .transformation(width300)
        val inPath = options
            .transformationPosition(SrcOptions.TransformationPosition.PATH)
            .build()
        // An endpoint ending in "/" and a src starting with "/" join with a single slash, and
        // tr:w-300 sits between them in path mode.
        assertEquals(
            "https://media.example.com/demo/tr:w-300/shoes/red.jpg", helper.buildUrl(inPath))

        val inQuery = SrcOptions.builder()
            .urlEndpoint("https://media.example.com/demo")
            .src("shoes/red.jpg")
            .transformation(width300)
            .queryParameters(SrcOptions.QueryParameters.builder()
                .put("v", JsonValue.from(2))
                .put("a&b", JsonValue.from("x y/z"))
                .build())
            .build()
        // No position is set, so tr goes into the query, after the custom parameters. These are
        // form-encoded ("&" to %26, space to +, "/" to %2F) and listed a&b before v, although v
        // was put first.
        assertEquals(
            "https://media.example.com/demo/shoes/red.jpg?a%26b=x+y%2Fz&v=2&tr=w-300",
            helper.buildUrl(inQuery),
        )
    }

    @Test
    fun signedUrlCarriesItsExpiryAndSignature() {
        val before = now()
        val url = helper.buildUrl(SrcOptions.builder()
            .urlEndpoint("https://media.example.com/demo")
            .src("/shoes/red.jpg")
            .transformation(width300)
            .transformationPosition(SrcOptions.TransformationPosition.PATH)
            .signed(true)
            .expiresIn(600)
            .build())

        val match = Regex("(.*)\\?ik-t=(\\d+)&ik-s=([0-9a-f]{40})").matchEntire(url)!!
        val (unsigned, expiry, signature) = match.destructured
        assertEquals("https://media.example.com/demo/tr:w-300/shoes/red.jpg", unsigned)
        // The expiry must be 600 seconds after some moment between the two now() calls, which
        // allows for time passing during buildUrl.
        assertTrue(expiry.toLong() in before + 600..now() + 600)
        // The signed string is the URL after the endpoint, without its leading slash, followed
        // directly by the expiry.
        assertEquals(hmacHex("tr:w-300/shoes/red.jpg$expiry"), signature)

        val forever = helper.buildUrl(SrcOptions.builder()
            .urlEndpoint("https://media.example.com/demo")
            .src("/shoes/red.jpg?v=1")
            .transformation(width300)
            .signed(true)
            .build())
        // Without expiresIn no ik-t appears, and the signature covers "shoes/red.jpg?v=1&tr=w-300"
        // followed by the digits 9999999999. tr is joined with "&" because src already has a
        // query.
        assertEquals(
            "https://media.example.com/demo/shoes/red.jpg?v=1&tr=w-300&ik-s=" +
                hmacHex("shoes/red.jpg?v=1&tr=w-3009999999999"),
            forever,
        )
    }

    @Test
    fun authenticationParametersAreSignedWithThePrivateKey() {
        val before = now()
        // Built from the key string alone, so token and expire are generated: the token is 32 hex
        // characters and expire lies about 1800 seconds ahead.
        val params = Helper(key).getAuthenticationParameters()
        val token = params["token"] as String
        val expire = params["expire"] as Long
        assertTrue(token.matches(Regex("[0-9a-f]{32}")))
        assertTrue(expire in before + 1800..now() + 1800)
        // The signature is hmacHex of the token followed by expire, so "my-token" with 1900000000
        // gives hmacHex("my-token1900000000").
        assertEquals(hmacHex(token + expire), params["signature"])

        val given = helper.getAuthenticationParameters("my-token", 1900000000)
        assertEquals("my-token", given["token"])
        assertEquals(1900000000L, given["expire"])
        assertEquals(hmacHex("my-token1900000000"), given["signature"])
        assertTrue(token != Helper(key).getAuthenticationParameters()["token"])
    }

    @Test
    fun valuesThatDoNotFitFailValidate() {
        assertThrows(ImageKitInvalidDataException::class.java) {
            // A crop mode outside the known values builds without error; only validate rejects it.
            Transformation.builder().cropMode(Transformation.CropMode("squash")).build().validate()
        }
        val json = """{"overlay": {"type": "text", "text": "Hey",
            "position": {"x": 5, "focus": "%s"},
            "transformation": [{"innerAlignment": "%s", "width": "bw_div_2"}]}}"""
        val read = { focus: String, alignment: String ->
            JSON_MAPPER.readValue(json.format(focus, alignment), Transformation::class.java)
        }
        assertThrows(ImageKitInvalidDataException::class.java) {
            read("center", "diagonal").validate()
        }
        assertThrows(ImageKitInvalidDataException::class.java) { read("middle", "left").validate() }
        // Output order is fixed by the helper: w-bw_div_2 precedes ia-left although innerAlignment
        // comes first in the JSON. validate returns the value, so it can go straight into the
        // list.
        assertEquals(
            "l-text,i-Hey,lx-5,lfo-center,w-bw_div_2,ia-left,l-end",
            helper.buildTransformationString(listOf(read("center", "left").validate())),
        )
        // An unknown overlay type "sticker" is read without error; the failure comes only from
        // validate.
        val unknown = JSON_MAPPER.readValue(
            """{"overlay": {"type": "sticker", "input": "a.png"}}""", Transformation::class.java)
        assertThrows(ImageKitInvalidDataException::class.java) { unknown.validate() }
    }

    @Test
    fun formatNumberDropsNeedlessFractionsAndExponents() {
        // Whole doubles lose ".0", small values print in plain decimal with no exponent, and an
        // integer argument is accepted as is.
        assertEquals("300", helper.formatNumber(300.0))
        assertEquals("0.0000001", helper.formatNumber(1e-7))
        assertEquals("12", helper.formatNumber(12))
    }
}
