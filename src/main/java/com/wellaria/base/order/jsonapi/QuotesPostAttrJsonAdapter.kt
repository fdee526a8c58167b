/*
 * Converts QuotesPostAttr to and from JSON through Moshi's reader and writer. The type has no
 * fields, so reading only requires an object and consumes it whole, and writing always produces an
 * empty object.
 */
package com.wellaria.base.order.jsonapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * QuotesPostAttr has no fields: every name read is skipped, and it is written as an empty object.
 */
class QuotesPostAttrJsonAdapter(
  @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<QuotesPostAttr>() {
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("QuotesPostAttr").append(')') }

  override fun fromJson(reader: JsonReader): QuotesPostAttr {
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown name, skip it.
      reader.skipName()
      // The name and its value are both consumed, so the next hasNext() call starts at a fresh
      // name or at the object's end.
      reader.skipValue()
    }
    reader.endObject()
    // Any object, including one full of unknown fields, yields a new empty QuotesPostAttr.
    return QuotesPostAttr()
  }

  override fun toJson(writer: JsonWriter, value: QuotesPostAttr?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
