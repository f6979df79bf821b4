/*
 * Scores an OriginResponse variant as an Int by returning the variant's own validity() result
 * unchanged, with one visit method per variant. Unlike validation, this path never throws on its
 * own.
 */
package io.imagekit.models.accounts.origins

import io.imagekit.core.JsonValue

internal class OriginResponseValidityVisitor : OriginResponse.Visitor<Int> {

    override fun visitS3(s3: OriginResponse.S3): Int {
        return s3.validity()
    }

    override fun visitS3Compatible(s3Compatible: OriginResponse.S3Compatible): Int {
        return s3Compatible.validity()
    }

    override fun visitCloudinaryBackup(cloudinaryBackup: OriginResponse.CloudinaryBackup): Int {
        return cloudinaryBackup.validity()
    }

    override fun visitWebFolder(webFolder: OriginResponse.WebFolder): Int {
        return webFolder.validity()
    }

    override fun visitWebProxy(webProxy: OriginResponse.WebProxy): Int {
        return webProxy.validity()
    }

    override fun visitGcs(gcs: OriginResponse.Gcs): Int {
        return gcs.validity()
    }

    override fun visitAzureBlob(azureBlob: OriginResponse.AzureBlob): Int {
        return azureBlob.validity()
    }

    override fun visitAkeneoPim(akeneoPim: OriginResponse.AkeneoPim): Int {
        return akeneoPim.validity()
    }

    /**
     * Unrecognized or null JSON scores 0 instead of failing, so an unknown response variant is
     * counted rather than rejected.
     */
    override fun unknown(json: JsonValue?): Int {
        return 0
    }
}
