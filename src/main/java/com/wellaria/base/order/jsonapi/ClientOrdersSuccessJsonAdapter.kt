/*
 * Moshi adapter for ClientOrdersSuccess. Reading accepts any JSON object and consumes it up to the
 * closing brace, returning a new instance each time; input that is not an object fails at
 * beginObject. Writing a null value throws, so callers that may hold null must wrap the adapter
 * with nullSafe.
 */
package com.wellaria.base.order.jsonapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ClientOrdersSuccess has no fields: every name read is skipped, and it is written as an empty object.
 */
class ClientOrdersSuccessJsonAdapter(
  @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<ClientOrdersSuccess>() {
  /**
   * buildString(41) presizes the builder to the exact result length: 21 characters for
   * "GeneratedJsonAdapter(", 19 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ClientOrdersSuccess").append(')') }

  override fun fromJson(reader: JsonReader): ClientOrdersSuccess {
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown name, skip it.
      reader.skipName()
      // skipValue skips nested objects or arrays whole, so any shape of value is accepted.
      reader.skipValue()
    }
    reader.endObject()
    return ClientOrdersSuccess()
  }

  override fun toJson(writer: JsonWriter, value: ClientOrdersSuccess?) {
    if (value == null) {
      // Moshi calls toJson with null only for a nullable type; nullSafe would write a JSON null
      // there instead of throwing.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
