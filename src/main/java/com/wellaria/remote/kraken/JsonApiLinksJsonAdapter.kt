/*
 * Reads and writes a JSON object with the string members "self", "prev", "next" and "related" as a
 * JsonApiLinks value. fromJson walks the object once, keeps each string it recognizes and records
 * in a bitmask which members appeared. It then passes the values and the mask to a constructor
 * found by reflection and cached in constructorRef. toJson writes all four members in a fixed
 * order through the same string adapter.
 */
package com.wellaria.remote.kraken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class JsonApiLinksJsonAdapter(moshi: Moshi) : JsonAdapter<JsonApiLinks>() {
  /**
   * Option indexes 0 to 3 follow this order and must match the branches in fromJson and the mask
   * bits they clear.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("self", "prev", "next", "related")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "self")

  /**
   * Filled by the first fromJson call; Volatile lets other threads see it, and a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<JsonApiLinks>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("JsonApiLinks").append(')') }

  override fun fromJson(reader: JsonReader): JsonApiLinks {
    var localConstructor = constructorRef
    var self: String? = null
    var prev: String? = null
    var next: String? = null
    var related: String? = null
    // All bits start set, and each member read clears its own bit, so a bit still set at the end
    // tells the constructor to use that property's default; reading only "self" and "next" clears
    // bits 0 and 2, leaving 0xfffffffa.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped with their values, while an explicit JSON null for a
      // known member throws instead of falling back to a default.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          self = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("self", "self",
              reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          prev = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prev", "prev",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          next = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("next", "next",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          related = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("related",
              "related", reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    if (localConstructor == null) {
      // Synthetic constructor that takes a bitmask of the properties that were read
      @Suppress("UNCHECKED_CAST")
      localConstructor = JsonApiLinks::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor!!.newInstance(self, prev, next, related, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: JsonApiLinks?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("self")
    stringAdapter.toJson(writer, value.self)
    writer.name("prev")
    stringAdapter.toJson(writer, value.prev)
    writer.name("next")
    stringAdapter.toJson(writer, value.next)
    writer.name("related")
    stringAdapter.toJson(writer, value.related)
    writer.endObject()
  }
}
