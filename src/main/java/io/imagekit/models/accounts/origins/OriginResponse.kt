package io.imagekit.models.accounts.origins

import com.fasterxml.jackson.annotation.JsonCreator
import io.imagekit.core.JsonModel
import io.imagekit.core.JsonUnion
import io.imagekit.core.JsonValue
import io.imagekit.errors.ImageKitInvalidDataException

/** An origin as the API returns it, one of eight kinds named by its "type" field. */
class OriginResponse private constructor(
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

    fun validate() = apply { accept(OriginResponseValidateVisitor()) }

    fun validity() = accept(OriginResponseValidityVisitor())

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
            throw ImageKitInvalidDataException("Unknown OriginResponse: $json")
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
        fun fromJson(json: JsonValue): OriginResponse =
            when (json._node().get("type")?.textValue()) {
                "S3" -> OriginResponse(
                    s3 = json.convert(OriginResponseS3TypeReference()),
                    json = json,
                )
                "S3_COMPATIBLE" -> OriginResponse(
                    s3Compatible = json.convert(OriginResponseS3CompatibleTypeReference()),
                    json = json,
                )
                "CLOUDINARY_BACKUP" -> OriginResponse(
                    cloudinaryBackup = json.convert(OriginResponseCloudinaryBackupTypeReference()),
                    json = json,
                )
                "WEB_FOLDER" -> OriginResponse(
                    webFolder = json.convert(OriginResponseWebFolderTypeReference()),
                    json = json,
                )
                "WEB_PROXY" -> OriginResponse(
                    webProxy = json.convert(OriginResponseWebProxyTypeReference()),
                    json = json,
                )
                "GCS" -> OriginResponse(
                    gcs = json.convert(OriginResponseGcsTypeReference()),
                    json = json,
                )
                "AZURE_BLOB" -> OriginResponse(
                    azureBlob = json.convert(OriginResponseAzureBlobTypeReference()),
                    json = json,
                )
                "AKENEO_PIM" -> OriginResponse(
                    akeneoPim = json.convert(OriginResponseAkeneoPimTypeReference()),
                    json = json,
                )
                else -> OriginResponse(json = json)
            }
    }
}
