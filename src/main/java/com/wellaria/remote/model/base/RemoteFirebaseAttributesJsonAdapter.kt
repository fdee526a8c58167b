/*
 * Serializes RemoteFirebaseAttributes, which carries no data. fromJson still consumes the whole
 * object, so the reader ends up past it for whichever adapter is reading the enclosing JSON.
 * toJson always writes {} for a non-null value.
 */
package com.wellaria.remote.model.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * RemoteFirebaseAttributes has no properties: reading skips every name, writing gives an empty
 * object.
 */
internal class RemoteFirebaseAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteFirebaseAttributes>() {
    /**
     * An empty options set makes selectName return -1 for every name, so every name goes through
     * the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RemoteFirebaseAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteFirebaseAttributes {
        // beginObject throws when the next value is not an object, for example a JSON null or an
        // array.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader in step. A nested
                    // object or array is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteFirebaseAttributes()
    }

    override fun toJson(writer: JsonWriter, value: RemoteFirebaseAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
