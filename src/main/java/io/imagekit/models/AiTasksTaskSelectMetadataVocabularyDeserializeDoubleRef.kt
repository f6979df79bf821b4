/*
 * Jackson TypeReference for Double, which captures the type through its generic supertype.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class AiTasksTaskSelectMetadataVocabularyDeserializeDoubleRef :
    TypeReference<Double>()
