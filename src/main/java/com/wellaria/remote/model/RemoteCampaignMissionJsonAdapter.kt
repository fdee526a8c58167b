/*
 * Converts RemoteCampaignMission to and from a JSON object with the keys campaignMissionId and
 * description. fromJson reads the keys in any order, skips unknown ones and builds the object
 * after the closing brace. toJson writes both keys in a fixed order through the same two adapters.
 */
package com.wellaria.remote.model

import com.wellaria.remote.serialization.EnsuresTranslatedString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class RemoteCampaignMissionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteCampaignMission>() {
    /**
     * In fromJson's when branches, index 0 is campaignMissionId and index 1 is description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaignMissionId",
            "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "campaignMissionId")

    /**
     * The qualifier list comes from this field's own annotation, so description goes through the
     * adapter registered for EnsuresTranslatedString rather than the plain string adapter.
     */
    @field:EnsuresTranslatedString
    private val nullableStringAtEnsuresTranslatedStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableStringAtEnsuresTranslatedStringAdapter"),
            "description")

    /**
     * 43 is 21 characters for the prefix, plus 21 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RemoteCampaignMission").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteCampaignMission {
        var campaignMissionId: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check because both properties are optional, so an object
                    // with neither key yields two nulls.
                    campaignMissionId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    description = nullableStringAtEnsuresTranslatedStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes nested objects and arrays, which keeps the reader
                    // positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteCampaignMission(
                campaignMissionId = campaignMissionId,
                description = description
                )
    }

    override fun toJson(writer: JsonWriter, value: RemoteCampaignMission?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignMissionId")
        nullableStringAdapter.toJson(writer, value.campaignMissionId)

        writer.name("description")
        nullableStringAtEnsuresTranslatedStringAdapter.toJson(writer, value.description)

        writer.endObject()
    }
}
