/*
 * Converts JsonApiPatchSingleDocument<T> to and from a JSON object whose only known key is "data".
 * The nested value is handed to whatever adapter Moshi resolves for JsonApiPatchResource<T>.
 * Reading records in a one-bit mask whether "data" appeared, then builds the document through the
 * cached synthetic defaults constructor.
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
import kotlin.collections.emptySet

public class JsonApiPatchSingleDocumentJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<JsonApiPatchSingleDocument<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Wraps types[0] in JsonApiPatchResource, so the nested adapter sees the same type argument as
   * this adapter.
   */
  private val jsonApiPatchResourceOfTNullableAnyAdapter: JsonAdapter<JsonApiPatchResource<T>> =
      moshi.adapter(Types.newParameterizedType(JsonApiPatchResource::class.java, types[0]),
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<JsonApiPatchSingleDocument<T>>? = null

  public override fun toJson(writer: JsonWriter, value: JsonApiPatchSingleDocument<T>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    jsonApiPatchResourceOfTNullableAnyAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): JsonApiPatchSingleDocument<T> {
    var data: JsonApiPatchResource<T>? = null
    // Bit 0 stays set when "data" is absent, so the constructor applies the declared default of
    // null. An explicit JSON null throws instead.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = jsonApiPatchResourceOfTNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are skipped along with their values, so extra members do not break
          // reading.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Found by reflection on the first read and cached in the volatile field for later reads.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<JsonApiPatchSingleDocument<T>> =
        this.constructorRef ?:
        (JsonApiPatchSingleDocument::class.java.getDeclaredConstructor(JsonApiPatchResource::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<JsonApiPatchSingleDocument<T>>).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter that the synthetic constructor requires.
    return localConstructor.newInstance(data, mask, null)
  }

  /**
   * Capacity 48 is the exact length of the result, 21 + 26 + 1 characters.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("JsonApiPatchSingleDocument").append(')')
  }
}
