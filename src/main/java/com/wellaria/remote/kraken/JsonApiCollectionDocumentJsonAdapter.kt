/*
 * Converts JsonApiCollectionDocument values to and from JSON objects with the keys errors, links,
 * data and included, using nested adapters fetched from Moshi once at construction. fromJson
 * collects each accepted value and clears one bit of mask0 for each key it sees, then builds the
 * result through the cached default-arguments constructor; toJson writes all four keys in a fixed
 * order. One resource-list adapter serves both data and included.
 */
package com.wellaria.remote.kraken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class JsonApiCollectionDocumentJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<JsonApiCollectionDocument<T>>() {

  private val options: JsonReader.Options = JsonReader.Options.of("errors", "links", "data", "included")

  private val listOfJsonApiErrorAdapter: JsonAdapter<List<JsonApiError>> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      JsonApiError::class.java,
    ),
    emptySet(), "errors"
  )

  private val nullableJsonApiLinksAdapter: JsonAdapter<JsonApiLinks> = moshi.adapter(
    JsonApiLinks::class.java,
    emptySet(), "links"
  )

  /**
   * types[0] supplies T, so the array must hold at least one element or construction throws.
   */
  private val listOfJsonApiResourceOfTNullableAnyAdapter: JsonAdapter<List<JsonApiResource<T>>> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      Types.newParameterizedType(JsonApiResource::class.java, types[0])
    ),
    emptySet(), "data"
  )

  /**
   * Filled by the first fromJson call; threads racing here each do the lookup and store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<JsonApiCollectionDocument<T>>? = null

  override fun toJson(writer: JsonWriter, value: JsonApiCollectionDocument<T>?) {
    if (value == null) {
      throw NullPointerException(
        "value was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("errors")
    listOfJsonApiErrorAdapter.toJson(writer, value.errors)
    writer.name("links")
    nullableJsonApiLinksAdapter.toJson(writer, value.links)
    writer.name("data")
    listOfJsonApiResourceOfTNullableAnyAdapter.toJson(writer, value.data)
    writer.name("included")
    listOfJsonApiResourceOfTNullableAnyAdapter.toJson(writer, value.included)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("JsonApiCollectionDocument").append(')')
  }

  override fun fromJson(reader: JsonReader): JsonApiCollectionDocument<T> {
    var errors: List<JsonApiError>? = null
    var links: JsonApiLinks? = null
    var data: List<JsonApiResource<T>>? = null
    var included: List<JsonApiResource<T>>? = null
    // Bits are cleared per key: errors 0, links 1, data 2, included 3. With only data present,
    // mask0 ends as -1 and 0xfffffffb, which is -5, so errors, links and included take their
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted keys give -1; a repeated key is read again and its later value wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for errors, data or included fails the parse instead of using a
          // default.
          errors = listOfJsonApiErrorAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "errors", "errors", reader
            )
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          // Null is accepted here, and because the bit is still cleared the constructor gets null,
          // not the default.
          links = nullableJsonApiLinksAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          data = listOfJsonApiResourceOfTNullableAnyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "data", "data", reader
            )
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          included = listOfJsonApiResourceOfTNullableAnyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "included", "included", reader
            )
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits still set in mask0 tell the synthetic constructor which properties take their defaults.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: (JsonApiCollectionDocument::class.java.getDeclaredConstructor(
      List::class.java,
      JsonApiLinks::class.java,
      List::class.java,
      List::class.java,
      Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER
    ) as Constructor<JsonApiCollectionDocument<T>>).also { constructorRef = it }
    // Arguments match the looked-up signature: the four properties, the mask, then null for the
    // marker.
    return localConstructor.newInstance(
      errors,
      links,
      data,
      included,
      mask0,
      null
    )
  }
}
