/*
 * Subclassing TypeReference lets Jackson see Double as the target despite erasure.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class RadiusDeserializerDoubleTypeRef : TypeReference<Double>()
