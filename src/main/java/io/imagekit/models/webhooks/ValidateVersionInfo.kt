package io.imagekit.models.webhooks

import io.imagekit.models.VersionInfo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object ValidateVersionInfo : Lambda<Unit>(1), Function1<VersionInfo, Unit> {
  /**
   * Runs validate on the version info; failures are passed straight to the caller.
   */
  override fun invoke(it: VersionInfo) = it.validate()
}
