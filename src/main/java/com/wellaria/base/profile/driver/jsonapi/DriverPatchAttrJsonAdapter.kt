/*
 * Moshi adapter for DriverPatchAttr, where both fields are optional. fromJson keeps whatever known
 * values appear and leaves the rest null. toJson names both fields every time. The boxed Boolean
 * and Int adapters are fetched from Moshi once, when this adapter is built.
 */
package com.wellaria.base.profile.driver.jsonapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes DriverPatchAttr field by field; unknown names are skipped.
 */
internal class DriverPatchAttrJsonAdapter(moshi: Moshi) : JsonAdapter<DriverPatchAttr>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAvailable", "termsConditionsVersion")

  /**
   * javaObjectType asks Moshi for the boxed Boolean and Integer adapters, which accept JSON null,
   * unlike the primitive ones.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAvailable")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "termsConditionsVersion")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DriverPatchAttr").append(')') }

  override fun fromJson(reader: JsonReader): DriverPatchAttr {
    var isAvailable: Boolean? = null
    var termsConditionsVersion: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so an explicit null and an absent name both leave the field
        // null.
        0 -> isAvailable = nullableBooleanAdapter.fromJson(reader)
        1 -> termsConditionsVersion = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"isAvailable":false} gives DriverPatchAttr(false, null), and {} gives both fields
    // null without an error.
    return DriverPatchAttr(isAvailable = isAvailable, termsConditionsVersion = termsConditionsVersion)
  }

  override fun toJson(writer: JsonWriter, value: DriverPatchAttr?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null field goes through the writer's null handling. With serializeNulls off, its name is
    // dropped and only the fields that are set are sent. With it on, the field is written as null.
    writer.name("isAvailable")
    nullableBooleanAdapter.toJson(writer, value.isAvailable)
    writer.name("termsConditionsVersion")
    nullableIntAdapter.toJson(writer, value.termsConditionsVersion)
    writer.endObject()
  }
}
