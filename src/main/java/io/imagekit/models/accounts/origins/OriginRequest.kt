/*
 * Decodes an origin request from a JSON object whose "type" string names its kind, and lets
 * callers branch on that kind. fromJson picks one of eight type references by that string,
 * converts the whole JSON into the matching OriginKind subclass, and keeps the raw JSON beside it.
 * Any other type leaves the value null. accept routes the decoded kind to the matching Visitor
 * method, and validate and validity reuse that dispatch through their own visitors.
 */
package io.imagekit.models.accounts.origins

import com.fasterxml.jackson.annotation.JsonCreator
import io.imagekit.core.JsonModel
import io.imagekit.core.JsonUnion
import io.imagekit.core.JsonValue
import io.imagekit.errors.ImageKitInvalidDataException

/** An origin as sent to create or update it, one of eight kinds named by its "type" field. */
class OriginRequest private constructor(value: OriginKind?, json: JsonValue?) :
    JsonUnion(value, json) {
    /**
     * Dispatches on the runtime class of the decoded kind; a null value, from an unmatched or
     * absent type, falls to unknown with the raw JSON.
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
     * apply returns this request after the visitor runs, so the call can be chained.
     */
    override fun validate() = apply { accept(OriginRequestValidateVisitor()) }

    override fun validity() = accept(OriginRequestValidityVisitor())

    interface Visitor<out T> {
        fun visitS3(s3: S3): T
        fun visitS3Compatible(s3Compatible: S3Compatible): T
        fun visitCloudinaryBackup(cloudinaryBackup: CloudinaryBackup): T
        fun visitWebFolder(webFolder: WebFolder): T
        fun visitWebProxy(webProxy: WebProxy): T
        fun visitGcs(gcs: Gcs): T
        fun visitAzureBlob(azureBlob: AzureBlob): T
        fun visitAkeneoPim(akeneoPim: AkeneoPim): T

        // Default for kinds fromJson could not match; a visitor may override it to return a value
        // instead of throwing.
        fun unknown(json: JsonValue?): T =
            throw ImageKitInvalidDataException("Unknown OriginRequest: $json")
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
        @JvmStatic
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        fun fromJson(json: JsonValue) = OriginRequest(
            when (json._node().get("type")?.textValue()) {
                "S3" -> json.convert(OriginRequestS3TypeReference())
                "S3_COMPATIBLE" -> json.convert(OriginRequestS3CompatibleTypeReference())
                "CLOUDINARY_BACKUP" -> json.convert(OriginRequestCloudinaryBackupTypeReference())
                "WEB_FOLDER" -> json.convert(OriginRequestWebFolderTypeReference())
                "WEB_PROXY" -> json.convert(OriginRequestWebProxyTypeReference())
                "GCS" -> json.convert(OriginRequestGcsTypeReference())
                "AZURE_BLOB" -> json.convert(OriginRequestAzureBlobTypeReference())
                "AKENEO_PIM" -> json.convert(OriginRequestAkeneoPimTypeReference())
                else -> null
            },
            json,
        )
    }
}

/** The base of the origin kinds, request's and response's alike. */
abstract class OriginKind internal constructor() : JsonModel() {
    /**
     * Kinds declare no fields of their own, so validate checks nothing and validity is always 1
     * for every kind.
     */
    fun validate() = apply {}
    fun validity() = 1
}
