package io.imagekit.models.webhooks

import io.imagekit.models.SelectedFieldsSchema
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** @suppress */
internal object ValidateSelectedFieldsSchema : Lambda<Unit>(1), Function1<SelectedFieldsSchema, Unit> {
  /**
   * Delegates to the selected fields schema's validate; any error propagates unchanged.
   */
  override fun invoke(it: SelectedFieldsSchema) = it.validate()
}
