/*
 * Converts a JSON resource object with "type", "id", "attributes" and "relationship" keys into a
 * JsonApiResource<T> and back. The attributes adapter is resolved from the first of the type
 * arguments passed in, while relationships reuse the JsonApiRelationship adapter through a map
 * adapter. Reading tracks which keys are present in a bitmask, and the reflective constructor uses
 * it to fill in defaults for missing keys. Writing always emits all four keys.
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

public class JsonApiResourceJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<JsonApiResource<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes", "relationship")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * types[0] is the actual type for T, so the array needs at least one entry or construction
   * fails.
   */
  private val nullableTNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(),
      "attributes")

  private val mapOfStringJsonApiRelationshipAdapter: JsonAdapter<Map<String, JsonApiRelationship>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      JsonApiRelationship::class.java), emptySet(), "relationships")

  @Volatile
  private var constructorRef: Constructor<JsonApiResource<T>>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("JsonApiResource").append(')')
  }

  public override fun fromJson(reader: JsonReader): JsonApiResource<T> {
      reader.beginObject()
      var type: String? = null
      var id: String? = null
      var attributes: T? = null
      var relationships: Map<String, JsonApiRelationship>? = null
      // Bits 0 to 3 follow the constructor parameters type, id, attributes and relationships; for
      // example, an object with only "type" and "id" ends at 0xfffffffc, so attributes and
      // relationships keep their defaults.
      var mask0 = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
              0 -> {
                type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                // Unlike the other keys, an explicit null is accepted here and still clears bit 2,
                // so null is passed to the constructor instead of the default.
                attributes = nullableTNullableAnyAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                // The JSON key matched is "relationship" while the property is relationships, and
                // toJson writes the same key, so reading and writing agree.
                relationships = mapOfStringJsonApiRelationshipAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("relationships", "relationship", reader)
                mask0 = mask0 and 0xfffffff7.toInt()
              }
          }
      }
      reader.endObject()
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<JsonApiResource<T>> = constructorRef ?:
          (JsonApiResource::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Object::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          as Constructor<JsonApiResource<T>>).also {
          constructorRef = it }
      return localConstructor.newInstance(
          type,
          id,
          attributes,
          relationships,
          mask0,
          /* DefaultConstructorMarker */ null)
  }

  public override fun toJson(writer: JsonWriter, value: JsonApiResource<T>?): Unit {
      value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      writer.beginObject()
      writer.name("type")
      stringAdapter.toJson(writer, value.type)
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.name("attributes")
      nullableTNullableAnyAdapter.toJson(writer, value.attributes)
      writer.name("relationship")
      mapOfStringJsonApiRelationshipAdapter.toJson(writer, value.relationships)
      writer.endObject()
  }
}
