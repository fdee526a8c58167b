/*
 * Reads and writes CachedServiceOption.CachedTranslation as a JSON object with four string fields,
 * all handled by one shared String adapter. fromJson collects the fields and records which were
 * seen in a bit mask. It then builds the instance through Kotlin's defaults constructor, which is
 * looked up by reflection once and cached in constructorRef. toJson writes the same four names in
 * a fixed order, so its output reads back to the same values.
 */
package com.wellaria.cache.sharedpreferences.serviceoption

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CachedServiceOption_CachedTranslationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CachedServiceOption.CachedTranslation>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
            "dimensions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Volatile so that a constructor looked up on one thread is seen by other threads; a race only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CachedServiceOption.CachedTranslation>? = null

    override fun toString(): String {
        val sb = StringBuilder(59)
        sb.append("GeneratedJsonAdapter(").append("CachedServiceOption.CachedTranslation").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): CachedServiceOption.CachedTranslation {
        // Bit n set means parameter n was not read and takes its default; starting at -1 marks all
        // four as missing.
        var i = -1
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var dimensions: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is an error, not a missing field.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                    // Clearing bit 0 records that id was read. For example, reading only id and
                    // name leaves i as 0xfffffffc, so description and dimensions take their
                    // defaults.
                    i =
                            i and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                            reader)
                    i =
                            i and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("description", "description", reader)
                    i =
                            i and 0xfffffffb.toInt()
                }
                3 -> {
                    dimensions = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dimensions",
                            "dimensions", reader)
                    i =
                            i and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<CachedServiceOption.CachedTranslation> =
                this.constructorRef ?:
                CachedServiceOption.CachedTranslation::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. If a key appears twice, its last value is
        // the one kept.
        return localConstructor.newInstance(id, name, description, dimensions, i, null)
    }

    override fun toJson(writer: JsonWriter, value: CachedServiceOption.CachedTranslation?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("dimensions")
        stringAdapter.toJson(writer, value.dimensions)
        writer.endObject()
    }
}
