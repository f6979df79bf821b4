/*
 * Builds one ExtensionItem holding an AiTasks list with a task of each kind (select tags, select
 * metadata, and yes/no with all three outcomes set). It writes the item through JSON_MAPPER and
 * checks the wire names and union shapes in the tree. It then reads the JSON back and expects an
 * equal value that writes the same string. The other two tests read JSON with an unknown task
 * type, or with an object where a metadata value belongs: reading succeeds, and validate() on both
 * ExtensionItem and ExtensionConfig is what rejects it.
 */
package io.imagekit.models

import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import io.imagekit.core.JSON_MAPPER
import io.imagekit.errors.ImageKitInvalidDataException
import io.imagekit.models.ExtensionItem.AiTasks
import io.imagekit.models.ExtensionItem.AiTasks.Task
import io.imagekit.models.ExtensionItem.AiTasks.Task.SelectMetadata.Vocabulary
import io.imagekit.models.ExtensionItem.AiTasks.Task.YesNo
import io.imagekit.models.ExtensionItem.AiTasks.Task.YesNo.OnUnknown.SetMetadata.Value
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ExtensionItemTest {
    /**
     * Factory for the elements of a mixed metadata value; the same calls build both the value sent
     * and the list it is compared with after the round trip.
     */
    private val item = Value.MetadataValueItem

    /**
     * The vocabulary mixes a string with a number and the unknown branch sets a mixed list, so the
     * unions here are written in more than one shape each.
     */
    private val extension = ExtensionItem.ofAiTasks(
        AiTasks.builder().tasks(
            listOf(
                Task.ofSelectTags(
                    Task.SelectTags.builder().instruction("What is shown?")
                        .vocabulary(listOf("cat", "dog")).build()
                ),
                Task.ofSelectMetadata(
                    Task.SelectMetadata.builder().field("size").instruction("How big?")
                        .vocabulary(listOf(Vocabulary.ofString("small"), Vocabulary.ofNumber(10.0)))
                        .build()
                ),
                Task.ofYesNo(
                    YesNo.builder().instruction("Outdoors?")
                        .onYes(
                            YesNo.OnYes.builder().addTags(listOf("outdoor"))
                                .setMetadata(
                                    listOf(YesNo.OnYes.SetMetadata.of("lit", Value.ofBool(true)))
                                )
                                .build()
                        )
                        .onNo(
                            YesNo.OnNo.builder().removeTags(listOf("outdoor"))
                                .unsetMetadata(listOf(YesNo.OnNo.UnsetMetadata.of("lit"))).build()
                        )
                        .onUnknown(
                            YesNo.OnUnknown.builder().setMetadata(
                                listOf(
                                    YesNo.OnUnknown.SetMetadata.of(
                                        "place",
                                        Value.ofMixed(
                                            listOf(item.ofString("?"), item.ofNumber(2.0))
                                        ),
                                    )
                                )
                            ).build()
                        )
                        .build()
                ),
            )
        ).build()
    )

    @Test
    fun builtExtensionValidatesGoesOutAsJsonAndComesBackEqual() {
        extension.validate()
        // Written as a list, so the read back has to go through the generic list type rather than
        // the single-item class.
        val json = JSON_MAPPER.writeValueAsString(listOf(extension))
        val tree = JSON_MAPPER.readTree(json)[0]
        // The name is never set on the builder; it comes from choosing the AiTasks variant.
        assertEquals("ai-tasks", tree["name"].asText())
        assertEquals("select_metadata", tree["tasks"][1]["type"].asText())
        // Vocabulary.ofNumber(10.0) goes out as a bare JSON number, the second entry after
        // "small".
        assertEquals(10.0, tree["tasks"][1]["vocabulary"][1].asDouble())
        val onUnknown = tree["tasks"][2]["on_unknown"]["set_metadata"][0]
        // A mixed value is a plain JSON array, and the number keeps its decimal form, so it is
        // written as 2.0 and not 2.
        assertEquals("""["?",2.0]""", onUnknown["value"].toString())
        assertEquals(true, tree["tasks"][2]["on_yes"]["set_metadata"][0]["value"].asBoolean())

        val back = JSON_MAPPER.readValue(json, jacksonTypeRef<List<ExtensionItem>>())
        assertEquals(listOf(extension), back)
        // Writing the read value gives the same string, so field order and number form survive the
        // round trip.
        assertEquals(json, JSON_MAPPER.writeValueAsString(back))
        back[0].validate()
        val value = back[0].asAiTasks().tasks().get()[2].asYesNo().onUnknown().get()
            .setMetadata().get()[0].value().get()
        assertEquals(listOf(item.ofString("?"), item.ofNumber(2.0)), value.asMixed())
        // Pins the validity score of the read mixed value at 2, matching its two elements.
        assertEquals(2, value.validity())
        val other = json.replace("small", "large")
        // Changing one vocabulary string must make the values unequal, which shows that the
        // equality above compares content.
        assertNotEquals(back, JSON_MAPPER.readValue(other, jacksonTypeRef<List<ExtensionItem>>()))
    }

    @Test
    fun unknownTaskVariantFailsValidate() {
        val json = """{"name":"ai-tasks","tasks":[{"type":"classify","instruction":"?"}]}"""
        // An unknown task type does not fail the read; the task is kept but matches none of the
        // three known kinds.
        val read = JSON_MAPPER.readValue(json, ExtensionItem::class.java)
        val task = read.asAiTasks().tasks().get()[0]
        assertEquals(false, task.isSelectTags() || task.isSelectMetadata() || task.isYesNo())
        assertThrows<ImageKitInvalidDataException> { read.validate() }
        assertThrows<ImageKitInvalidDataException> {
            // ExtensionConfig reads the same JSON and must reject it the same way.
            JSON_MAPPER.readValue(json, ExtensionConfig::class.java).validate()
        }
    }

    @Test
    fun metadataValueOfAnotherShapeFailsValidate() {
        // The value is a JSON object, unlike the bool and list values built above.
        val json = """{"name":"ai-tasks","tasks":[{"type":"yes_no","on_unknown":
            {"set_metadata":[{"field":"f","value":{"a":1}}]}}]}"""
        // Parsing succeeds; only validate() throws.
        assertThrows<ImageKitInvalidDataException> {
            JSON_MAPPER.readValue(json, ExtensionItem::class.java).validate()
        }
        assertThrows<ImageKitInvalidDataException> {
            JSON_MAPPER.readValue(json, ExtensionConfig::class.java).validate()
        }
    }
}
