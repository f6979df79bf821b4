/*
 * Calls validate() on a SelectedFieldsSchema, wrapped as a Function1 returning Unit.
 */
package io.imagekit.models.webhooks

import io.imagekit.models.SelectedFieldsSchema

/** @suppress */
internal object ValidateSelectedFieldsSchema : Function1<SelectedFieldsSchema, Unit> {
  override fun invoke(it: SelectedFieldsSchema) = it.validate()
}
