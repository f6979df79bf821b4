/*
 * Calls validate() on version info and lets its exceptions propagate.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.VersionInfo

/** @suppress */
internal object ValidateVersionInfo : Function1<VersionInfo, Unit> {
  override fun invoke(it: VersionInfo) = it.validate()
}
