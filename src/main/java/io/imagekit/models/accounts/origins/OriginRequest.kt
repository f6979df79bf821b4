package io.imagekit.models.accounts.origins

import com.fasterxml.jackson.annotation.JsonCreator
import io.imagekit.core.JsonModel
import io.imagekit.core.JsonUnion
import io.imagekit.core.JsonValue
import io.imagekit.errors.ImageKitInvalidDataException

/** An origin as sent to create or update it, one of eight kinds named by its "type" field. */
class OriginRequest private constructor(
    private val s3: S3? = null,
    private val s3Compatible: S3Compatible? = null,
    private val cloudinaryBackup: CloudinaryBackup? = null,
    private val webFolder: WebFolder? = null,
    private val webProxy: WebProxy? = null,
    private val gcs: Gcs? = null,
    private val azureBlob: AzureBlob? = null,
    private val akeneoPim: AkeneoPim? = null,
    private val json: JsonValue? = null,
) : JsonUnion(
    s3 ?: s3Compatible ?: cloudinaryBackup ?: webFolder
        ?: webProxy ?: gcs ?: azureBlob ?: akeneoPim,
    json,
) {
    fun <T> accept(visitor: Visitor<T>): T = when {
        s3 != null -> visitor.visitS3(s3)
        s3Compatible != null -> visitor.visitS3Compatible(s3Compatible)
        cloudinaryBackup != null -> visitor.visitCloudinaryBackup(cloudinaryBackup)
        webFolder != null -> visitor.visitWebFolder(webFolder)
        webProxy != null -> visitor.visitWebProxy(webProxy)
        gcs != null -> visitor.visitGcs(gcs)
        azureBlob != null -> visitor.visitAzureBlob(azureBlob)
        akeneoPim != null -> visitor.visitAkeneoPim(akeneoPim)
        else -> visitor.unknown(json)
    }

    fun validate() = apply { accept(OriginRequestValidateVisitor()) }

    fun validity() = accept(OriginRequestValidityVisitor())

    interface Visitor<out T> {
        fun visitS3(s3: S3): T
        fun visitS3Compatible(s3Compatible: S3Compatible): T
        fun visitCloudinaryBackup(cloudinaryBackup: CloudinaryBackup): T
        fun visitWebFolder(webFolder: WebFolder): T
        fun visitWebProxy(webProxy: WebProxy): T
        fun visitGcs(gcs: Gcs): T
        fun visitAzureBlob(azureBlob: AzureBlob): T
        fun visitAkeneoPim(akeneoPim: AkeneoPim): T

        fun unknown(json: JsonValue?): T =
            throw ImageKitInvalidDataException("Unknown OriginRequest: $json")
    }

    // Each kind keeps its own fields in _additionalProperties().
    class S3 @JsonCreator private constructor() : JsonModel() {
        fun validate() = apply {}
        fun validity() = 1
    }

    class S3Compatible @JsonCreator private constructor() : JsonModel() {
        fun validate() = apply {}
        fun validity() = 1
    }

    class CloudinaryBackup @JsonCreator private constructor() : JsonModel() {
        fun validate() = apply {}
        fun validity() = 1
    }

    class WebFolder @JsonCreator private constructor() : JsonModel() {
        fun validate() = apply {}
        fun validity() = 1
    }

    class WebProxy @JsonCreator private constructor() : JsonModel() {
        fun validate() = apply {}
        fun validity() = 1
    }

    class Gcs @JsonCreator private constructor() : JsonModel() {
        fun validate() = apply {}
        fun validity() = 1
    }

    class AzureBlob @JsonCreator private constructor() : JsonModel() {
        fun validate() = apply {}
        fun validity() = 1
    }

    class AkeneoPim @JsonCreator private constructor() : JsonModel() {
        fun validate() = apply {}
        fun validity() = 1
    }

    companion object {
        @JvmStatic
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        fun fromJson(json: JsonValue): OriginRequest =
            when (json._node().get("type")?.textValue()) {
                "S3" -> OriginRequest(
                    s3 = json.convert(OriginRequestS3TypeReference()),
                    json = json,
                )
                "S3_COMPATIBLE" -> OriginRequest(
                    s3Compatible = json.convert(OriginRequestS3CompatibleTypeReference()),
                    json = json,
                )
                "CLOUDINARY_BACKUP" -> OriginRequest(
                    cloudinaryBackup = json.convert(OriginRequestCloudinaryBackupTypeReference()),
                    json = json,
                )
                "WEB_FOLDER" -> OriginRequest(
                    webFolder = json.convert(OriginRequestWebFolderTypeReference()),
                    json = json,
                )
                "WEB_PROXY" -> OriginRequest(
                    webProxy = json.convert(OriginRequestWebProxyTypeReference()),
                    json = json,
                )
                "GCS" -> OriginRequest(
                    gcs = json.convert(OriginRequestGcsTypeReference()),
                    json = json,
                )
                "AZURE_BLOB" -> OriginRequest(
                    azureBlob = json.convert(OriginRequestAzureBlobTypeReference()),
                    json = json,
                )
                "AKENEO_PIM" -> OriginRequest(
                    akeneoPim = json.convert(OriginRequestAkeneoPimTypeReference()),
                    json = json,
                )
                else -> OriginRequest(json = json)
            }
    }
}
