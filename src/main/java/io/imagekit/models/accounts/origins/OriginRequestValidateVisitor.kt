/*
 * Validates whichever OriginRequest variant it is handed, with one visit method per variant. Each
 * method simply calls that variant's own validate(), so any failure comes from the variant itself.
 * The visitor adds no checks and returns nothing. It does not override unknown, so it uses the
 * Visitor interface's default for unrecognized JSON.
 */
package io.imagekit.models.accounts.origins

internal class OriginRequestValidateVisitor : OriginRequest.Visitor<Unit> {

    override fun visitS3(s3: OriginRequest.S3) {
        s3.validate()
    }

    override fun visitS3Compatible(s3Compatible: OriginRequest.S3Compatible) {
        s3Compatible.validate()
    }

    override fun visitCloudinaryBackup(cloudinaryBackup: OriginRequest.CloudinaryBackup) {
        cloudinaryBackup.validate()
    }

    override fun visitWebFolder(webFolder: OriginRequest.WebFolder) {
        webFolder.validate()
    }

    override fun visitWebProxy(webProxy: OriginRequest.WebProxy) {
        webProxy.validate()
    }

    override fun visitGcs(gcs: OriginRequest.Gcs) {
        gcs.validate()
    }

    override fun visitAzureBlob(azureBlob: OriginRequest.AzureBlob) {
        azureBlob.validate()
    }

    override fun visitAkeneoPim(akeneoPim: OriginRequest.AkeneoPim) {
        akeneoPim.validate()
    }
}
