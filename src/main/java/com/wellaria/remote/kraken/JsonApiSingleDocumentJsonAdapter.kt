/*
 * Reads and writes JsonApiSingleDocument for Moshi by passing each of its four keys to a nested
 * adapter built once in the constructor. The first element of types parameterizes the data
 * adapter, while included is always read with Any. fromJson starts from the class defaults and
 * fills only the keys present; toJson writes all four keys in a fixed order.
 */
package com.wellaria.remote.kraken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * types must hold at least one element, because types[0] is read when the data adapter is built.
 */
class JsonApiSingleDocumentJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<JsonApiSingleDocument<T>>() {

    /**
     * The order of these names fixes the indices selectName returns: 0 errors, 1 links, 2 data, 3
     * included, matched in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors",
        "links",
        "data",
        "included")

    private val listOfJsonApiErrorAdapter: JsonAdapter<List<JsonApiError>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, JsonApiError::class.java),
            emptySet(), "errors")

    private val nullableJsonApiLinksAdapter: JsonAdapter<JsonApiLinks?> =
        moshi.adapter(JsonApiLinks::class.java, emptySet(), "links")

    private val jsonApiResourceOfTNullableAnyAdapter: JsonAdapter<JsonApiResource<T>?> =
        moshi.adapter(Types.newParameterizedType(JsonApiResource::class.java, types[0]), emptySet(),
            "data")

    private val listOfJsonApiResourceOfAnyAdapter:
            JsonAdapter<List<JsonApiResource<Any>>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(JsonApiResource::class.java, Any::class.java)),
            emptySet(), "included")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("JsonApiSingleDocument").append(')') }

    override fun fromJson(reader: JsonReader): JsonApiSingleDocument<T> {
        reader.beginObject()

        // These locals start at the constructor's defaults, so a missing key gives an empty list
        // or null rather than an error.
        var errors: List<JsonApiError> = emptyList()
        var links: JsonApiLinks? = null
        var data: JsonApiResource<T>? = null
        var included: List<JsonApiResource<Any>> = emptyList()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present errors key holding JSON null throws, while an absent key keeps the
                // empty list; included behaves the same way.
                0 -> errors =
                    listOfJsonApiErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
                        "errors", reader)
                1 -> links = nullableJsonApiLinksAdapter.fromJson(reader)
                // An explicit JSON null for data leaves it null, as does an absent data key.
                2 -> data =
                    jsonApiResourceOfTNullableAnyAdapter.fromJson(reader)
                3 -> included =
                    listOfJsonApiResourceOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("included",
                        "included", reader)
                else -> {
                    // For an unknown name, selectName does not consume it, so both the name and
                    // its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JsonApiSingleDocument(errors = errors,
            links = links,
            data = data,
            included = included)
    }

    override fun toJson(writer: JsonWriter, value: JsonApiSingleDocument<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfJsonApiErrorAdapter.toJson(writer, value.errors)
        writer.name("links")
        nullableJsonApiLinksAdapter.toJson(writer, value.links)
        writer.name("data")
        jsonApiResourceOfTNullableAnyAdapter.toJson(writer, value.data)
        writer.name("included")
        listOfJsonApiResourceOfAnyAdapter.toJson(writer, value.included)
        writer.endObject()
    }
}
