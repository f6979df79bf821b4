/*
 * Builds the transformation string from a list through the helper and stores it in a shared
 * reference cell that the caller reads afterwards.
 */
package io.imagekit.lib

import io.imagekit.models.Transformation
import kotlin.jvm.internal.Ref

internal class TransformationSetter(
    private val transformationString: Ref.ObjectRef<String>,
    private val helper: Helper
) : (List<Transformation>) -> Unit {
    override fun invoke(transformations: List<Transformation>) {
        // An empty list leaves the cell unchanged, so whatever value it held before remains.
        if (transformations.isNotEmpty()) {
            transformationString.element = helper.buildTransformationString(transformations)
        }
    }
}
