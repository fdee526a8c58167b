/*
 * Converts a JSON object with "links" and "data" keys into a JsonApiRelationship and back through
 * Moshi. Reading hands each known key to its child adapter, skips unknown keys and records which
 * keys appeared in a bitmask. The object is then built through a reflective constructor that takes
 * that mask, so absent keys fall back to their defaults. Writing always emits both keys.
 */
package com.wellaria.remote.kraken

import com.wellaria.remote.serialization.SingleToArray
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JsonApiRelationshipJsonAdapter(moshi: Moshi) : JsonAdapter<JsonApiRelationship>() {
  private val options: JsonReader.Options = JsonReader.Options.of("links", "data")

  private val jsonApiLinksAdapter: JsonAdapter<JsonApiLinks> =
      moshi.adapter(JsonApiLinks::class.java, emptySet(), "links")

  /**
   * The qualifier set is read reflectively from this field's own annotations by its name, so
   * renaming the field without updating the string drops SingleToArray from the lookup.
   */
  @field:SingleToArray
  private val listOfJsonApiDataAtSingleToArrayAdapter: JsonAdapter<List<JsonApiData>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, JsonApiData::class.java),
          Types.getFieldJsonQualifierAnnotations(JsonApiRelationshipJsonAdapter::class.java, "listOfJsonApiDataAtSingleToArrayAdapter"),
          "data")

  /**
   * Filled on the first fromJson call and reused after that; concurrent first calls may each look
   * up the same constructor, and whichever write lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<JsonApiRelationship>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("JsonApiRelationship").append(')')
  }

  public override fun fromJson(reader: JsonReader): JsonApiRelationship {
      reader.beginObject()
      var links: JsonApiLinks? = null
      var data: List<JsonApiData>? = null
      // All bits set means every parameter takes its default, and each key read clears its own
      // bit; for example, an object with only "data" ends at 0xfffffffd, where bit 1 is cleared
      // and bit 0 is still set, so links takes its default.
      var mask0 = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
              0 -> {
                // A present but null "links" throws, because only an absent key leaves its bit set
                // for the default.
                links = jsonApiLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links", reader)
                mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                data = listOfJsonApiDataAtSingleToArrayAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("data", "data", reader)
                mask0 = mask0 and 0xfffffffd.toInt()
              }
          }
      }
      reader.endObject()
      val localConstructor = constructorRef ?:
          JsonApiRelationship::class.java.getDeclaredConstructor(JsonApiLinks::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          links,
          data,
          mask0,
          /* DefaultConstructorMarker */ null)
  }

  public override fun toJson(writer: JsonWriter, value: JsonApiRelationship?): Unit {
      value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      writer.beginObject()
      writer.name("links")
      jsonApiLinksAdapter.toJson(writer, value.links)
      writer.name("data")
      listOfJsonApiDataAtSingleToArrayAdapter.toJson(writer, value.data)
      writer.endObject()
  }
}
