/*
 * Converts between a JSON object holding one string member "href" and JsonApiLinksRelated.
 * fromJson reads the object, notes in a bitmask whether "href" was present, and builds the value
 * through a reflected constructor cached in constructorRef. toJson writes "href" back through the
 * same string adapter.
 */
package com.wellaria.remote.kraken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class JsonApiLinksRelatedJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsonApiLinksRelated>() {
  private val options: JsonReader.Options = JsonReader.Options.of("href")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "href")

  @Volatile
  private var constructorRef: Constructor<JsonApiLinksRelated>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("JsonApiLinksRelated").append(')') }

  override fun fromJson(reader: JsonReader): JsonApiLinksRelated {
    var localConstructor = constructorRef
    var href: String? = null
    // Bit 0 stays set when "href" is missing, so the constructor uses the property's default;
    // reading it leaves the mask at 0xfffffffe.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws instead of being stored, while any other name is skipped
          // together with its value.
          href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href", "href", reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (localConstructor == null) {
      // Synthetic constructor that takes a bitmask of the properties that were read
      @Suppress("UNCHECKED_CAST")
      localConstructor = JsonApiLinksRelated::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor!!.newInstance(href, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: JsonApiLinksRelated?) {
    // A null value throws, so callers that must write null have to wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    stringAdapter.toJson(writer, value.href)
    writer.endObject()
  }
}
