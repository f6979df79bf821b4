/*
 * Jackson TypeReference for String, which captures the type through its generic supertype.
 */
package io.imagekit.models

import com.fasterxml.jackson.core.type.TypeReference

class AiTasksTaskSelectMetadataVocabularyDeserializeStringRef :
    TypeReference<String>()
