/*
 * Converts RemoteCampaignMilestone to and from a JSON object with the keys campaignId, name and
 * points. fromJson reads the keys in any order into locals, passing each value through the adapter
 * for its type, and builds the object only after the closing brace. toJson writes all three keys
 * in a fixed order through the same adapters.
 */
package com.wellaria.remote.model

import com.wellaria.remote.serialization.EnsuresTranslatedString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RemoteCampaignMilestoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteCampaignMilestone>() {
    /**
     * selectName returns an index into this list, so 0, 1 and 2 in fromJson stand for these names
     * in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaignId",
            "name", "points")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "campaignId")

    /**
     * The EnsuresTranslatedString annotation is read off this field by reflection, so Moshi
     * returns the adapter registered for that qualifier. The string passed here must match the
     * field name.
     */
    @field:EnsuresTranslatedString
    private val nullableStringAtEnsuresTranslatedStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableStringAtEnsuresTranslatedStringAdapter"), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

    /**
     * The capacity of 45 is the exact length: 21 characters for the prefix, 23 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RemoteCampaignMilestone").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteCampaignMilestone {
        var campaignId: String? = null
        var name: String? = null
        var points: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws at once, and a repeated key overwrites the earlier value.
                    campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
                            "campaignId", reader)
                }
                1 -> {
                    // A JSON null and a missing key both leave name null.
                    name = nullableStringAtEnsuresTranslatedStringAdapter.fromJson(reader)
                }
                2 -> {
                    points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
                            "points", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are caught only here, after the whole object has been read.
        return RemoteCampaignMilestone(
            campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId",
                    reader),
            name = name,
            points = points ?: throw Util.missingProperty("points", "points", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteCampaignMilestone?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignId")
        stringAdapter.toJson(writer, value.campaignId)

        writer.name("name")
        nullableStringAtEnsuresTranslatedStringAdapter.toJson(writer, value.name)

        writer.name("points")
        intAdapter.toJson(writer, value.points)

        writer.endObject()
    }
}
