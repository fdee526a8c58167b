/*
 * Converts between a JSON object with a "data" array and JsonApiNewCollectionDocument<T>, where
 * the element type comes from the types array passed to the constructor. One Moshi adapter for a
 * List of JsonApiNewResource<T> reads and writes the whole array. fromJson records in a bitmask
 * whether "data" appeared and builds the result through a reflected constructor cached in
 * constructorRef.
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

internal class JsonApiNewCollectionDocumentJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<JsonApiNewCollectionDocument<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * types[0] stands for the type argument T, so types needs at least one entry; Moshi resolves
   * this adapter once, when the document adapter is built.
   */
  private val listOfJsonApiNewResourceOfTNullableAnyAdapter: JsonAdapter<List<JsonApiNewResource<T>>>
          = moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(JsonApiNewResource::class.java, types[0])), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<JsonApiNewCollectionDocument<T>>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("JsonApiNewCollectionDocument").append(')') }

  override fun fromJson(reader: JsonReader): JsonApiNewCollectionDocument<T> {
    var localConstructor = constructorRef
    var data: List<JsonApiNewResource<T>>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for "data" throws, while a missing "data" leaves bit 0 of the mask set so
          // that the constructor supplies the property's default.
          data = listOfJsonApiNewResourceOfTNullableAnyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data", "data", reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up by its erased parameter types (List, Int and the marker), so
    // the cast to the parameterized type is unchecked.
    if (localConstructor == null) {
      // Synthetic constructor that takes a bitmask of the properties that were read
      @Suppress("UNCHECKED_CAST")
      localConstructor = JsonApiNewCollectionDocument::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          as Constructor<JsonApiNewCollectionDocument<T>>
      this.constructorRef = localConstructor
    }
    return localConstructor.newInstance(data, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: JsonApiNewCollectionDocument<T>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfJsonApiNewResourceOfTNullableAnyAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
