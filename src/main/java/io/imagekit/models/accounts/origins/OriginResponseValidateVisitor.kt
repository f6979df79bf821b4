/*
 * Validates whichever OriginResponse variant it is handed, with one visit method per variant. Each
 * method simply calls that variant's own validate(), so any failure comes from the variant itself.
 * The visitor adds no checks and returns nothing. It does not override unknown, so it uses the
 * Visitor interface's default for unrecognized JSON.
 */
package io.imagekit.models.accounts.origins

internal class OriginResponseValidateVisitor : OriginResponse.Visitor<Unit> {

    override fun visitS3(s3: OriginResponse.S3) {
        s3.validate()
    }

    override fun visitS3Compatible(s3Compatible: OriginResponse.S3Compatible) {
        s3Compatible.validate()
    }

    override fun visitCloudinaryBackup(cloudinaryBackup: OriginResponse.CloudinaryBackup) {
        cloudinaryBackup.validate()
    }

    override fun visitWebFolder(webFolder: OriginResponse.WebFolder) {
        webFolder.validate()
    }

    override fun visitWebProxy(webProxy: OriginResponse.WebProxy) {
        webProxy.validate()
    }

    override fun visitGcs(gcs: OriginResponse.Gcs) {
        gcs.validate()
    }

    override fun visitAzureBlob(azureBlob: OriginResponse.AzureBlob) {
        azureBlob.validate()
    }

    override fun visitAkeneoPim(akeneoPim: OriginResponse.AkeneoPim) {
        akeneoPim.validate()
    }
}
