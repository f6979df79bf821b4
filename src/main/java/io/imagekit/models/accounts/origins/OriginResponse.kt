/*
 * Reads an origin from the API as a tagged union. fromJson looks at the JSON "type" field,
 * converts the node into the matching kind, and stores that kind, or null for a tag it does not
 * know, in the JsonUnion base together with the raw JSON. Callers branch on the kind through
 * accept with a Visitor. validate and validity also go through accept, each with its own visitor.
 * A kind that was not recognised reaches Visitor.unknown, which throws
 * ImageKitInvalidDataException unless the visitor overrides it.
 */
package io.imagekit.models.accounts.origins

import com.fasterxml.jackson.annotation.JsonCreator
import io.imagekit.core.JsonUnion
import io.imagekit.core.JsonValue
import io.imagekit.errors.ImageKitInvalidDataException

/** An origin as the API returns it, one of eight kinds named by its "type" field. */
class OriginResponse private constructor(value: OriginKind?, json: JsonValue?) :
    JsonUnion(value, json) {
    /**
     * The `when` tests the stored kind in the order listed. When fromJson recognised no tag, value
     * is null, so the else branch passes the raw json to unknown. For example, {"type":"GCS"} was
     * stored as a Gcs and goes to visitGcs.
     */
    fun <T> accept(visitor: Visitor<T>): T = when (value) {
        is S3 -> visitor.visitS3(value)
        is S3Compatible -> visitor.visitS3Compatible(value)
        is CloudinaryBackup -> visitor.visitCloudinaryBackup(value)
        is WebFolder -> visitor.visitWebFolder(value)
        is WebProxy -> visitor.visitWebProxy(value)
        is Gcs -> visitor.visitGcs(value)
        is AzureBlob -> visitor.visitAzureBlob(value)
        is AkeneoPim -> visitor.visitAkeneoPim(value)
        else -> visitor.unknown(json)
    }

    /**
     * apply returns this OriginResponse after the visitor has run, so calls can be chained. An
     * unrecognised kind reaches the validate visitor's unknown method.
     */
    override fun validate() = apply { accept(OriginResponseValidateVisitor()) }

    override fun validity() = accept(OriginResponseValidityVisitor())

    interface Visitor<out T> {
        fun visitS3(s3: S3): T
        fun visitS3Compatible(s3Compatible: S3Compatible): T
        fun visitCloudinaryBackup(cloudinaryBackup: CloudinaryBackup): T
        fun visitWebFolder(webFolder: WebFolder): T
        fun visitWebProxy(webProxy: WebProxy): T
        fun visitGcs(gcs: Gcs): T
        fun visitAzureBlob(azureBlob: AzureBlob): T
        fun visitAkeneoPim(akeneoPim: AkeneoPim): T

        // This default runs for every tag fromJson did not match, and its message embeds the raw
        // JSON. A visitor can override it to accept new origin kinds instead of failing.
        fun unknown(json: JsonValue?): T =
            throw ImageKitInvalidDataException("Unknown OriginResponse: $json")
    }

    // Each kind keeps its own fields in _additionalProperties().
    class S3 @JsonCreator private constructor() : OriginKind()
    class S3Compatible @JsonCreator private constructor() : OriginKind()
    class CloudinaryBackup @JsonCreator private constructor() : OriginKind()
    class WebFolder @JsonCreator private constructor() : OriginKind()
    class WebProxy @JsonCreator private constructor() : OriginKind()
    class Gcs @JsonCreator private constructor() : OriginKind()
    class AzureBlob @JsonCreator private constructor() : OriginKind()
    class AkeneoPim @JsonCreator private constructor() : OriginKind()

    companion object {
        /**
         * In delegating mode, Jackson hands the whole JSON value to this method. Tag matching is
         * exact and case-sensitive, so "s3" falls to null, and so does a missing "type" key. A
         * non-text "type" node also falls to null, because textValue gives null for it. The raw
         * json is kept in every case.
         */
        @JvmStatic
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        fun fromJson(json: JsonValue) = OriginResponse(
            when (json._node().get("type")?.textValue()) {
                "S3" -> json.convert(OriginResponseS3TypeReference())
                "S3_COMPATIBLE" -> json.convert(OriginResponseS3CompatibleTypeReference())
                "CLOUDINARY_BACKUP" -> json.convert(OriginResponseCloudinaryBackupTypeReference())
                "WEB_FOLDER" -> json.convert(OriginResponseWebFolderTypeReference())
                "WEB_PROXY" -> json.convert(OriginResponseWebProxyTypeReference())
                "GCS" -> json.convert(OriginResponseGcsTypeReference())
                "AZURE_BLOB" -> json.convert(OriginResponseAzureBlobTypeReference())
                "AKENEO_PIM" -> json.convert(OriginResponseAkeneoPimTypeReference())
                else -> null
            },
            json,
        )
    }
}
