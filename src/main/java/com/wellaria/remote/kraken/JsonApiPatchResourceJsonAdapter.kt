/*
 * Converts JsonApiPatchResource<T> to and from a JSON object with keys "type", "id" and
 * "attributes". One String adapter handles type and id, and an adapter for types[0] handles
 * attributes. Writing emits all three keys in that order. Reading collects the fields and marks
 * each key it sees in a bit mask, then builds the object through the synthetic defaults
 * constructor, which is cached after the first lookup.
 */
package com.wellaria.remote.kraken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import kotlin.collections.emptySet

public class JsonApiPatchResourceJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<JsonApiPatchResource<T>>() {
  /**
   * selectName returns the index of the matched key in this list (0 to 2), or -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Built from types[0], so at least one type argument must be supplied; the adapter may produce
   * null for attributes.
   */
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "attributes")

  @Volatile
  private var constructorRef: Constructor<JsonApiPatchResource<T>>? = null

  public override fun toJson(writer: JsonWriter, value: JsonApiPatchResource<T>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("attributes")
    nullableTNullableAnyAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): JsonApiPatchResource<T> {
    var type: String? = null
    var id: String? = null
    var attributes: T? = null
    // All bits start set, and each key read clears its own bit (type is bit 0, id bit 1,
    // attributes bit 2); any bit still set makes the constructor use that parameter's default.
    // Example: only "id" present gives -1 and 0xfffffffd, so type and attributes take their
    // defaults.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for type or id throws, whereas a missing key keeps the default.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          attributes = nullableTNullableAnyAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The reflective lookup runs on the first read and is stored in the volatile field for later
    // reads.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<JsonApiPatchResource<T>> =
        this.constructorRef ?:
        (JsonApiPatchResource::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Any::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<JsonApiPatchResource<T>>).also { this.constructorRef = it }
    return localConstructor.newInstance(type, id, attributes, mask, null)
  }

  /**
   * Capacity 42 is the exact length of the result, 21 + 20 + 1 characters.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("JsonApiPatchResource").append(')')
  }
}
