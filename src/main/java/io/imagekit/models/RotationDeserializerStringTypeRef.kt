/*
 * A Jackson TypeReference whose subclass keeps String as the runtime target type.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class RotationDeserializerStringTypeRef : TypeReference<String>()
