/*
 * Moshi adapter for Price. It reads known keys into nullable locals and records in a bitmask which
 * keys were present. It then builds the object through Kotlin's synthetic defaults constructor, so
 * missing keys take the defaults Price declares. An explicit JSON null for any key throws, as does
 * input that is not an object. Writing always emits all five keys.
 */
package com.wellaria.base.order.jsonapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Price>() {
  /**
   * The order of names here gives selectName its indices 0 to 4, which must match the when
   * branches and the mask bits cleared in them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "amount", "amountDisplay", "amountCurrency", "amountExponent")

  /**
   * One string adapter serves language, amountDisplay and amountCurrency; the last argument names
   * the property in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  /**
   * A JSON null passes through as null here and is then turned into an error by the elvis check in
   * fromJson.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "amountExponent")

  /**
   * The reflective constructor is looked up once and cached. Volatile lets other threads see the
   * cached value, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Price>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Price").append(')') }

  override fun fromJson(reader: JsonReader): Price {
    var language: String? = null
    var amount: Long? = null
    var amountDisplay: String? = null
    var amountCurrency: String? = null
    var amountExponent: Int? = null
    // Bit i stands for the i-th name in options; a key that is present clears its bit, and a
    // set bit tells the constructor to use that field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "language", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
          // Clears bit 1. For example, JSON holding only amount and amountExponent leaves the low
          // five bits at 01101, that is 13, so language, amountDisplay and amountCurrency take
          // their defaults.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          amountDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountDisplay",
              "amountDisplay", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          amountCurrency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountCurrency",
              "amountCurrency", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          amountExponent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountExponent",
              "amountExponent", reader)
          // Clears bit 4, the last of the five field bits.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so both the name and the value must
          // be skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The signature is the five properties, then an Int mask, then the defaults marker, which is
    // the shape of the constructor Kotlin generates for parameters with defaults.
    val localConstructor: Constructor<Price> = this.constructorRef
        ?: Price::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Primitive slots get a placeholder when absent; their set bit makes the constructor use the
    // declared default instead.
    return localConstructor.newInstance(language, amount ?: 0L, amountDisplay, amountCurrency, amountExponent ?: 0, mask0, null)
  }

  /**
   * All five keys are written even when they hold defaults, so the output never depends on which
   * keys the input had.
   */
  override fun toJson(writer: JsonWriter, value: Price?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("amount")
    longAdapter.toJson(writer, value.amount)
    writer.name("amountDisplay")
    stringAdapter.toJson(writer, value.amountDisplay)
    writer.name("amountCurrency")
    stringAdapter.toJson(writer, value.amountCurrency)
    writer.name("amountExponent")
    intAdapter.toJson(writer, value.amountExponent)
    writer.endObject()
  }
}
