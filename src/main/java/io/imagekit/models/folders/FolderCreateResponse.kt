/*
 * Binds a reply with no fields; validate has nothing to check.
 */
package io.imagekit.models.folders

import io.imagekit.core.JsonModel

class FolderCreateResponse : JsonModel() {
    fun validate() = apply {}
}
