/*
 * Moshi adapter for DriverGetAttr. fromJson maps known names to indices, holds both values in
 * nullable locals, and builds the object only once the JSON object has closed. toJson always
 * writes both fields. The boolean and int adapters are fetched from Moshi once, when this adapter
 * is built.
 */
package com.wellaria.base.profile.driver.jsonapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes DriverGetAttr field by field; unknown names are skipped.
 */
internal class DriverGetAttrJsonAdapter(moshi: Moshi) : JsonAdapter<DriverGetAttr>() {
  /**
   * Index 0 is isAvailable and index 1 is termsConditionsVersion. These must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isAvailable", "termsConditionsVersion")

  /**
   * Both model fields are non-null, so each is read with a primitive-type adapter, and a JSON null
   * for either is rejected.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAvailable")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "termsConditionsVersion")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DriverGetAttr").append(')') }

  override fun fromJson(reader: JsonReader): DriverGetAttr {
    var isAvailable: Boolean? = null
    var termsConditionsVersion: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both fields are required, so an explicit null throws here, naming the property. An
        // absent field is caught after the loop.
        0 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
        1 -> termsConditionsVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsConditionsVersion", "termsConditionsVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"isAvailable":true,"termsConditionsVersion":3} gives DriverGetAttr(true, 3).
    // {"isAvailable":true} throws, naming termsConditionsVersion as missing. A repeated name keeps
    // its last value.
    return DriverGetAttr(isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader), termsConditionsVersion = termsConditionsVersion ?: throw Util.missingProperty("termsConditionsVersion", "termsConditionsVersion", reader))
  }

  override fun toJson(writer: JsonWriter, value: DriverGetAttr?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both fields are always written as plain values, never null.
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value.isAvailable)
    writer.name("termsConditionsVersion")
    intAdapter.toJson(writer, value.termsConditionsVersion)
    writer.endObject()
  }
}
