/*
 * Converts a RemoteCampaign to and from a JSON object with Moshi, where every one of the fifteen
 * fields may be null or absent. The constructor resolves four child adapters once: plain nullable
 * strings, nullable strings carrying the EnsuresTranslatedString qualifier, nullable booleans and
 * nullable integers. fromJson stores each value in a local and builds the campaign after the
 * object is closed, and toJson writes the same fields back. The qualified adapter serves name,
 * description, banner and milestonesDescription in both methods, so moving a field between
 * adapters must be done in both.
 */
package com.wellaria.remote.model

import com.wellaria.remote.serialization.EnsuresTranslatedString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RemoteCampaignJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteCampaign>() {
    /**
     * Positions 0 to 14 in this list are the selectName results handled in fromJson. Inserting or
     * reordering a name shifts every branch after it; "points", for example, is 12.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaignId",
            "participantReference", "name", "reference", "description", "participantType",
            "isActive", "startDate", "endDate", "cityCode", "banner", "milestonesDescription",
            "points", "targetPoints", "campaignMissionId")

    /**
     * Shared by the eight unqualified text fields, campaignId through campaignMissionId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "campaignId")

    // The qualifier annotations are read back from this field by name.
    @field:EnsuresTranslatedString
    private val nullableStringAtEnsuresTranslatedStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(RemoteCampaignJsonAdapter::class.java,
            "nullableStringAtEnsuresTranslatedStringAdapter"), "name")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null is read as a Kotlin null instead
     * of being rejected as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * The same boxing applies to points and targetPoints, so either can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "points")

    /**
     * Capacity 36 is 21 prefix characters, 14 for the type name and 1 parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RemoteCampaign").append(')')
    }

    public override fun fromJson(reader: JsonReader): RemoteCampaign {
        var campaignId: String? = null
        var participantReference: String? = null
        var name: String? = null
        var reference: String? = null
        var description: String? = null
        var participantType: String? = null
        var isActive: Boolean? = null
        var startDate: String? = null
        var endDate: String? = null
        var cityCode: String? = null
        var banner: String? = null
        var milestonesDescription: String? = null
        var points: Int? = null
        var targetPoints: Int? = null
        var campaignMissionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unlike the attributes adapter, nothing here throws for a null or missing key. An
            // absent key leaves its local null, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                0 -> campaignId = nullableStringAdapter.fromJson(reader)
                1 -> participantReference = nullableStringAdapter.fromJson(reader)
                // The @field: target puts EnsuresTranslatedString on the backing field, which is
                // where the reflective lookup in the constructor finds it.
                2 -> name = nullableStringAtEnsuresTranslatedStringAdapter.fromJson(reader)
                3 -> reference = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAtEnsuresTranslatedStringAdapter.fromJson(reader)
                5 -> participantType = nullableStringAdapter.fromJson(reader)
                6 -> isActive = nullableBooleanAdapter.fromJson(reader)
                7 -> startDate = nullableStringAdapter.fromJson(reader)
                8 -> endDate = nullableStringAdapter.fromJson(reader)
                9 -> cityCode = nullableStringAdapter.fromJson(reader)
                10 -> banner = nullableStringAtEnsuresTranslatedStringAdapter.fromJson(reader)
                11 -> milestonesDescription =
                        nullableStringAtEnsuresTranslatedStringAdapter.fromJson(reader)
                12 -> points = nullableIntAdapter.fromJson(reader)
                13 -> targetPoints = nullableIntAdapter.fromJson(reader)
                14 -> campaignMissionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // an unknown key does not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each property is passed by name from its local, so a key missing from the JSON becomes
        // null rather than any default the constructor may declare.
        return RemoteCampaign(
            campaignId = campaignId,
            participantReference = participantReference,
            name = name,
            reference = reference,
            description = description,
            participantType = participantType,
            isActive = isActive,
            startDate = startDate,
            endDate = endDate,
            cityCode = cityCode,
            banner = banner,
            milestonesDescription = milestonesDescription,
            points = points,
            targetPoints = targetPoints,
            campaignMissionId = campaignMissionId
        )
    }

    public override fun toJson(writer: JsonWriter, value: RemoteCampaign?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the option table's order, each through the same adapter that reads
        // it.
        writer.beginObject()
        writer.name("campaignId")
        nullableStringAdapter.toJson(writer, value.campaignId)
        writer.name("participantReference")
        nullableStringAdapter.toJson(writer, value.participantReference)
        writer.name("name")
        nullableStringAtEnsuresTranslatedStringAdapter.toJson(writer, value.name)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value.reference)
        writer.name("description")
        nullableStringAtEnsuresTranslatedStringAdapter.toJson(writer, value.description)
        writer.name("participantType")
        nullableStringAdapter.toJson(writer, value.participantType)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value.cityCode)
        writer.name("banner")
        nullableStringAtEnsuresTranslatedStringAdapter.toJson(writer, value.banner)
        writer.name("milestonesDescription")
        nullableStringAtEnsuresTranslatedStringAdapter.toJson(writer, value.milestonesDescription)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value.points)
        writer.name("targetPoints")
        nullableIntAdapter.toJson(writer, value.targetPoints)
        writer.name("campaignMissionId")
        nullableStringAdapter.toJson(writer, value.campaignMissionId)
        writer.endObject()
    }
}
