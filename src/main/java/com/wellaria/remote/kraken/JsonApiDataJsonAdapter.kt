/*
 * Reads and writes JsonApiData as a JSON object holding the string keys type and id, both handled
 * by one String adapter from Moshi. fromJson clears a bit of mask0 for each key found, then passes
 * the values and the mask to the cached default-arguments constructor; toJson always writes both
 * keys.
 */
package com.wellaria.remote.kraken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonApiDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JsonApiData>() {

  private val options = JsonReader.Options.of("type", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Filled on the first fromJson call and shared by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<JsonApiData>? = null

  override fun toJson(writer: JsonWriter, value: JsonApiData?) {
    if (value == null) {
      throw NullPointerException(
        "value was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(")
      .append("JsonApiData")
      .append(')')
  }

  override fun fromJson(reader: JsonReader): JsonApiData {
    var type: String? = null
    var id: String? = null
    // type clears bit 0 and id clears bit 1; a body with only id leaves mask0 at -1 and
    // 0xfffffffd, which is -3, so type takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either key fails through Util.unexpectedNull rather than using the
          // default.
          type = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "type", "type", reader
            )
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "id", "id", reader
            )
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        -1 -> {
          // Keys other than type and id are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits still set in mask0 tell the synthetic constructor which properties take their defaults.
    val localConstructor: Constructor<JsonApiData> = this.constructorRef
      ?: JsonApiData::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    return localConstructor.newInstance(
      type,
      id,
      mask0,
      null
    )
  }
}
