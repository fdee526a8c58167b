/*
 * Converts RemoteSignature to and from a JSON object with five string keys. Reading walks the
 * object once, matches each key against a fixed name list and holds the values in locals. The
 * object is only built after the closing brace, so key order does not matter and a repeated key
 * keeps its last value. Writing emits the same five keys in a fixed order through one shared
 * string adapter.
 */
package com.wellaria.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RemoteSignatureJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteSignature>() {
    /**
     * selectName returns the position of the key in this list, so 0 is image through 4 is
     * signedLongitude; reordering it would send values to the wrong branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "signedBy", "createdAt",
            "signedLatitude", "signedLongitude")

    /**
     * One String adapter with no qualifiers reads and writes all five fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "image")

     override fun fromJson(reader: JsonReader): RemoteSignature {
         var image: String? = null
         var signedBy: String? = null
         var createdAt: String? = null
         var signedLatitude: String? = null
         var signedLongitude: String? = null
         reader.beginObject()
         while (reader.hasNext()) {
             when (reader.selectName(options)) {
                 // A key that is present with a JSON null value fails at once through
                 // unexpectedNull, instead of being treated as absent.
                 0 -> image = stringAdapter.fromJson(reader) ?: throw unexpectedNull("image",
                         "image", reader)
                 1 -> signedBy = stringAdapter.fromJson(reader) ?: throw unexpectedNull("signedBy",
                         "signedBy", reader)
                 2 -> createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt",
                         "createdAt", reader)
                 3 -> signedLatitude = stringAdapter.fromJson(reader) ?:
                         throw unexpectedNull("signedLatitude", "signedLatitude", reader)
                 4 -> signedLongitude = stringAdapter.fromJson(reader) ?:
                         throw unexpectedNull("signedLongitude", "signedLongitude", reader)
                 -1 -> {
                     // Unknown name, skip it.
                     reader.skipName()
                     reader.skipValue()
                 }
             }
         }
         reader.endObject()
         // A key that never appeared leaves its local null, so any absent key makes
         // missingProperty throw here, after the whole object has been consumed.
         return RemoteSignature(
                image = image ?: throw missingProperty("image", "image", reader),
                signedBy = signedBy ?: throw missingProperty("signedBy", "signedBy", reader),
                createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
                signedLatitude = signedLatitude ?:
                        throw missingProperty("signedLatitude", "signedLatitude", reader),
                signedLongitude = signedLongitude ?:
                        throw missingProperty("signedLongitude", "signedLongitude", reader))
    }

    override fun toJson(writer: JsonWriter, value: RemoteSignature?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("signedBy")
        stringAdapter.toJson(writer, value.signedBy)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("signedLatitude")
        stringAdapter.toJson(writer, value.signedLatitude)
        writer.name("signedLongitude")
        stringAdapter.toJson(writer, value.signedLongitude)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 37 is the exact output length: 21 characters for GeneratedJsonAdapter(, 15
        // for RemoteSignature and 1 for the closing parenthesis.
        return StringBuilder(37).append("GeneratedJsonAdapter(")
                .append("RemoteSignature")
                .append(')').toString()
    }
}
