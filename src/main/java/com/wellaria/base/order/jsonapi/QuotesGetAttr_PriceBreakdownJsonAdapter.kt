/*
 * Converts a QuotesGetAttr.PriceBreakdown to and from a JSON object for Moshi. fromJson matches
 * ten keys against options, and each key's position picks both its branch and the mask bit it
 * clears. The nested attributes object is handed to the adapter Moshi returns for
 * PriceBreakdown.Attributes. Absent keys take their defaults through the defaults constructor, and
 * toJson writes all ten properties back in the same order.
 */
package com.wellaria.base.order.jsonapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuotesGetAttr_PriceBreakdownJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuotesGetAttr.PriceBreakdown>() {
  /**
   * There are ten names, using bits 0 to 9 of mask0, and their order must match PriceBreakdown's
   * constructor.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "language", "paidBy", "paidTo", "amount", "amountDisplay", "amountCurrency", "amountExponent", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Reads amount with nextLong, which throws on a fractional value or one outside the Long range.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "amountExponent")

  /**
   * Decodes the nested attributes object. When the key is absent, the constructor default
   * Attributes() is used, while an explicit JSON null throws in its branch.
   */
  private val attributesAdapter: JsonAdapter<QuotesGetAttr.PriceBreakdown.Attributes> = moshi.adapter(QuotesGetAttr.PriceBreakdown.Attributes::class.java, emptySet(),
      "attributes")

  /**
   * The defaults constructor is looked up once and then reused by every later fromJson.
   */
  @Volatile
  private var constructorRef: Constructor<QuotesGetAttr.PriceBreakdown>? = null

  /**
   * 50 is 21 characters of "GeneratedJsonAdapter(" plus 28 of QuotesGetAttr.PriceBreakdown plus
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("QuotesGetAttr.PriceBreakdown").append(')') }

  /**
   * A local that stays null marks an absent key. A JSON null for any listed key throws a
   * JsonDataException, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): QuotesGetAttr.PriceBreakdown {
    var type: String? = null
    var name: String? = null
    var language: String? = null
    var paidBy: String? = null
    var paidTo: String? = null
    var amount: Long? = null
    var amountDisplay: String? = null
    var amountCurrency: String? = null
    var amountExponent: Int? = null
    var attributes: QuotesGetAttr.PriceBreakdown.Attributes? = null
    // Bit i stands for the i-th name in options; a key that is present clears its bit, and a
    // set bit tells the constructor to use that field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "language", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          paidBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidBy",
              "paidBy", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          paidTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidTo",
              "paidTo", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          amountDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountDisplay",
              "amountDisplay", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          amountCurrency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountCurrency",
              "amountCurrency", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          amountExponent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountExponent",
              "amountExponent", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
              "attributes", reader)
          // If the input holds only an attributes object, mask0 becomes -1 and 0xfffffdff. Only
          // bit 9 is clear, so attributes is kept and the nine scalar properties take their
          // defaults.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the value of an unknown key, nested content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameters are five Strings, a primitive long, two Strings, a primitive int and
    // Attributes, then the Int mask and the DefaultConstructorMarker. They must follow
    // PriceBreakdown's properties, or the lookup throws NoSuchMethodException.
    val localConstructor: Constructor<QuotesGetAttr.PriceBreakdown> = this.constructorRef
        ?: QuotesGetAttr.PriceBreakdown::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, QuotesGetAttr.PriceBreakdown.Attributes::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Primitive slots get a placeholder when absent; their set bit makes the constructor use the
    // declared default instead.
    return localConstructor.newInstance(type, name, language, paidBy, paidTo, amount ?: 0L, amountDisplay, amountCurrency, amountExponent ?: 0, attributes, mask0, null)
  }

  /**
   * All ten keys are written, defaults included, so the output always contains an attributes
   * object.
   */
  override fun toJson(writer: JsonWriter, value: QuotesGetAttr.PriceBreakdown?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("paidBy")
    stringAdapter.toJson(writer, value.paidBy)
    writer.name("paidTo")
    stringAdapter.toJson(writer, value.paidTo)
    writer.name("amount")
    longAdapter.toJson(writer, value.amount)
    writer.name("amountDisplay")
    stringAdapter.toJson(writer, value.amountDisplay)
    writer.name("amountCurrency")
    stringAdapter.toJson(writer, value.amountCurrency)
    writer.name("amountExponent")
    intAdapter.toJson(writer, value.amountExponent)
    writer.name("attributes")
    // Writes attributes as a nested JSON object through the Attributes adapter.
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}
