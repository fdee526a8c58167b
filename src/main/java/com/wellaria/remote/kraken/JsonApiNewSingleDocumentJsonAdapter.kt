/*
 * Maps a JSON object whose only recognized key, data, holds a JsonApiNewResource of the type
 * argument T, and hands that value to a resource adapter built from types[0]. fromJson skips other
 * keys, records whether data appeared in a bit mask and builds the document through the reflected
 * defaults constructor cached in constructorRef. toJson writes just the data key and rejects a
 * null document.
 */
package com.wellaria.remote.kraken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import kotlin.jvm.internal.DefaultConstructorMarker

class JsonApiNewSingleDocumentJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<JsonApiNewSingleDocument<T>>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Wraps T into JsonApiNewResource<T> so that Moshi resolves an adapter for the parameterized
     * resource rather than the raw class.
     */
    private val resourceAdapter: JsonAdapter<JsonApiNewResource<T>> = moshi.adapter(Types.newParameterizedType(JsonApiNewResource::class.java, types[0]), emptySet<Nothing>(), "data")
    @Volatile
    private var constructorRef: Constructor<JsonApiNewSingleDocument<T>>? = null

    override fun fromJson(reader: JsonReader): JsonApiNewSingleDocument<T> {

        reader.beginObject()

        // Only bit 0 is used here: it stays set when data never appears, which tells the synthetic
        // constructor to use the declared default for data.
        var mask = -1
        var resource: JsonApiNewResource<T>? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for data leaves it null, as does an absent key.
                    resource = this.resourceAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<JsonApiNewSingleDocument<T>> = this.constructorRef ?: (JsonApiNewSingleDocument::class.java.getDeclaredConstructor(JsonApiNewResource::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java) as Constructor<JsonApiNewSingleDocument<T>>).also { this.constructorRef = it }
        // The arguments are the resource, the mask and a null DefaultConstructorMarker, matching
        // the signature looked up above.
        return localConstructor.newInstance(resource, mask, null)

    }

    override fun toJson(writer: JsonWriter, value: JsonApiNewSingleDocument<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // A null data is handed to the resource adapter rather than handled here.
        this.resourceAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder(46)
        stringBuilder.append("GeneratedJsonAdapter(").append("JsonApiNewSingleDocument").append(')')
        return stringBuilder.toString()
    }
}
