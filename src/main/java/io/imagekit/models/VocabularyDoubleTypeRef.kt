/*
 * Captures Double as a Jackson TypeReference, so the numeric type survives to runtime.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

internal class VocabularyDoubleTypeRef : TypeReference<Double>()
