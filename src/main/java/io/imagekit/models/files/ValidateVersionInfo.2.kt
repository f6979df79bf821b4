package io.imagekit.models.files

import io.imagekit.models.VersionInfo

internal object ValidateVersionInfo : (VersionInfo) -> Unit {

    override fun invoke(versionInfo: VersionInfo) {
        // Delegates to validate; failures propagate to the caller.
        versionInfo.validate()
    }
}
