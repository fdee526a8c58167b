/*
 * Converts a QuotesGetAttr.PriceBreakdown.Attributes to and from a three-key JSON object for
 * Moshi. fromJson reads id, name and distance, clearing one mask bit for each key it finds, and
 * builds the object through the defaults constructor so absent keys keep their defaults. toJson
 * writes all three keys back.
 */
package com.wellaria.base.order.jsonapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuotesGetAttr_PriceBreakdown_AttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuotesGetAttr.PriceBreakdown.Attributes>() {
  /**
   * These three names map to bits 0, 1 and 2 of mask0 and must follow the constructor order of
   * Attributes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "distance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Reads distance as a 32-bit Int; the reader throws on a fractional value or one out of range.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "distance")

  /**
   * The reflective defaults constructor is cached after the first fromJson.
   */
  @Volatile
  private var constructorRef: Constructor<QuotesGetAttr.PriceBreakdown.Attributes>? = null

  /**
   * 61 is 21 characters of "GeneratedJsonAdapter(" plus 39 of
   * QuotesGetAttr.PriceBreakdown.Attributes plus the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("QuotesGetAttr.PriceBreakdown.Attributes").append(')') }

  /**
   * A local that stays null marks an absent key. A JSON null for a listed key throws a
   * JsonDataException, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): QuotesGetAttr.PriceBreakdown.Attributes {
    var id: String? = null
    var name: String? = null
    var distance: Int? = null
    // Bit i stands for the i-th name in options; a key that is present clears its bit, and a
    // set bit tells the constructor to use that field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          distance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
              "distance", reader)
          // For {"distance": 300} alone, mask0 becomes -1 and 0xfffffffb. Only bit 2 is clear, so
          // distance is 300 while id and name keep their defaults.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameters are String, String and primitive int, then the Int mask and the
    // DefaultConstructorMarker. They must follow the properties of Attributes.
    val localConstructor: Constructor<QuotesGetAttr.PriceBreakdown.Attributes> = this.constructorRef
        ?: QuotesGetAttr.PriceBreakdown.Attributes::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Primitive slots get a placeholder when absent; their set bit makes the constructor use the
    // declared default instead.
    return localConstructor.newInstance(id, name, distance ?: 0, mask0, null)
  }

  /**
   * All three keys are written, defaults included, with distance as a JSON number.
   */
  override fun toJson(writer: JsonWriter, value: QuotesGetAttr.PriceBreakdown.Attributes?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("distance")
    intAdapter.toJson(writer, value.distance)
    writer.endObject()
  }
}
