/*
 * Converts MoshiLocaleObject to and from a JSON object with language and value keys. Reading
 * records which keys appeared in a bit mask. It then builds the object through a reflective
 * constructor that takes this mask, so an absent key is passed as its parameter's default rather
 * than failing. The constructor is looked up once and cached for later reads, and writing emits
 * both keys.
 */
package com.wellaria.remote.serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MoshiLocaleObjectJsonAdapter(moshi: Moshi)
    : JsonAdapter<MoshiLocaleObject>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "language")

  /**
   * Volatile so a constructor stored by one thread is visible to the others; concurrent first
   * reads may each look it up and store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MoshiLocaleObject>? = null

  override fun fromJson(reader: JsonReader): MoshiLocaleObject {
    var language: String? = null
    var value_: String? = null
    // All bits start set, so by default every parameter is marked to use its default value;
    // reading a key clears its bit, bit 0 for language and bit 1 for value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          language = stringAdapter.fromJson(reader) ?: throw unexpectedNull("language",
              "language", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value_", "value",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input {"language":"en"} leaves mask0 at 0xfffffffe, so value_ is passed as null
    // with bit 1 still set, which tells the constructor to use value's default.
    val localConstructor: Constructor<MoshiLocaleObject>? = this.constructorRef
    return if (localConstructor == null) {
      val constructor =
          MoshiLocaleObject::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(language, value_, mask0, null)
    } else {
      localConstructor.newInstance(language, value_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: MoshiLocaleObject?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String {
    // 39 is the exact output length: 21 characters for GeneratedJsonAdapter(, 17 for
    // MoshiLocaleObject and 1 for the closing parenthesis.
    return StringBuilder(39).append("GeneratedJsonAdapter(").append("MoshiLocaleObject").append(')').toString()
  }
}
