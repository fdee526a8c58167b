/*
 * Converts a RemoteAttributes object to and from a JSON object with Moshi. The constructor
 * resolves two child adapters once, and both directions reuse them: one string adapter shared by
 * the four text fields, and one adapter for the optional signature. Reading matches each key
 * against a fixed option table and keeps the values in locals. The object is built only after the
 * JSON object is closed, so required fields are checked at the end.
 */
package com.wellaria.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RemoteAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteAttributes>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the branch
     * numbers in fromJson; for example, "driverBearing" yields 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "driverLatitude",
            "driverLongitude", "driverBearing", "signature")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    private val nullableRemoteSignatureAdapter: JsonAdapter<RemoteSignature?> =
            moshi.adapter(RemoteSignature::class.java, emptySet(), "signature")

    /**
     * Capacity 38 is the exact length of the result: 21 characters of prefix, 16 for the type name
     * and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RemoteAttributes").append(')')
    }

    public override fun fromJson(reader: JsonReader): RemoteAttributes {
        var status: String? = null
        var driverLatitude: String? = null
        var driverLongitude: String? = null
        var driverBearing: String? = null
        var signature: RemoteSignature? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the four text fields fails here. A key that never appears
                // is caught by missingProperty after the loop. A repeated key overwrites the
                // earlier value.
                0 -> status = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                1 -> driverLatitude = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("driverLatitude", "driverLatitude", reader)
                2 -> driverLongitude = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("driverLongitude", "driverLongitude", reader)
                3 -> driverBearing = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("driverBearing", "driverBearing", reader)
                // The signature may be null or absent without error, and the constructor receives
                // it as it is.
                4 -> signature = nullableRemoteSignatureAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteAttributes(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            driverLatitude = driverLatitude ?: throw Util.missingProperty("driverLatitude",
                    "driverLatitude", reader),
            driverLongitude = driverLongitude ?: throw Util.missingProperty("driverLongitude",
                    "driverLongitude", reader),
            driverBearing = driverBearing ?: throw Util.missingProperty("driverBearing",
                    "driverBearing", reader),
            signature = signature
        )
    }

    public override fun toJson(writer: JsonWriter, value: RemoteAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the option table's order. A null signature is still handed to its
        // adapter rather than skipped here.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("driverLatitude")
        stringAdapter.toJson(writer, value.driverLatitude)
        writer.name("driverLongitude")
        stringAdapter.toJson(writer, value.driverLongitude)
        writer.name("driverBearing")
        stringAdapter.toJson(writer, value.driverBearing)
        writer.name("signature")
        nullableRemoteSignatureAdapter.toJson(writer, value.signature)
        writer.endObject()
    }
}
