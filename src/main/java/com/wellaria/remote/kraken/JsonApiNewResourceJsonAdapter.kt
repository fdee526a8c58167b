/*
 * Maps a JSON object with type, id and attributes keys to and from JsonApiNewResource, sending
 * both strings through one String adapter and attributes through an adapter for the type argument
 * T. fromJson stores each recognized key in a local and records in a bit mask which keys appeared.
 * It then builds the object with Kotlin's synthetic defaults constructor, found by reflection and
 * cached in constructorRef. toJson writes all three keys in fixed order and rejects a null value.
 */
package com.wellaria.remote.kraken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import kotlin.jvm.internal.DefaultConstructorMarker

class JsonApiNewResourceJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<JsonApiNewResource<T>>(){

    /**
     * selectName returns the index of a key in this list (0 type, 1 id, 2 attributes), or -1 for
     * any other key, which fromJson skips along with its value.
     */
    private val options:JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * types[0] is the single type argument for T, so attributes are read and written with T's
     * adapter.
     */
    private val attributesAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "attributes")
    @Volatile
    private var constructorRef: Constructor<JsonApiNewResource<T>>? = null

    override fun toJson(writer: JsonWriter, value: JsonApiNewResource<T>?) {
        if(value === null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): JsonApiNewResource<T> {
        reader.beginObject()

        var type: String? = null
        var id: String? = null
        var attributes: T? = null
        // Every bit starts set, and reading a key clears its bit (bit 0 type, bit 1 id, bit 2
        // attributes); a bit still set makes the synthetic constructor use that parameter's
        // declared default. For input {"id":"7"} the mask ends as 0xfffffffd, so type and
        // attributes take their defaults, while an explicit "attributes": null clears bit 2 and
        // passes null.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    attributes = attributesAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()

        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<JsonApiNewResource<T>> = this.constructorRef ?: (JsonApiNewResource::class.java.getDeclaredConstructor(String::class.java, String::class.java, Object::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java) as Constructor<JsonApiNewResource<T>>).also { this.constructorRef = it }
        return localConstructor.newInstance(type, id, attributes, mask, null)
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder(40)
        stringBuilder.append("GeneratedJsonAdapter(")
                .append("JsonApiNewResource")
                .append(')')
        return stringBuilder.toString()
    }
}
