/*
 * Reads and writes DriverOrderGetAttr.TotalPrice as a JSON object with five keys: three strings, a
 * long amount and an int exponent. fromJson reads whichever keys are present, in any order, and
 * skips names it does not know. It clears one mask bit per key seen and builds the object through
 * the reflected default-argument constructor, which is cached after first use. Missing keys thus
 * get the class's defaults, while an explicit null throws. toJson writes all five keys back in the
 * fixed order of options.
 */
package com.wellaria.remote.kraken.driverorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DriverOrderGetAttr_TotalPriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DriverOrderGetAttr.TotalPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language", "amount",
      "amountDisplay", "amountCurrency", "amountExponent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "amountExponent")

  @Volatile
  private var constructorRef: Constructor<DriverOrderGetAttr.TotalPrice>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("DriverOrderGetAttr.TotalPrice").append(')') }

  override fun fromJson(reader: JsonReader): DriverOrderGetAttr.TotalPrice {
    var language: String? = null
    var amount: Long? = null
    var amountDisplay: String? = null
    var amountCurrency: String? = null
    var amountExponent: Int? = null
    // Bits 0 to 4 follow the order of names in options. JSON with only "language" and "amount"
    // ends at 0xfffffffc, so bits 2 to 4 stay set and amountDisplay, amountCurrency and
    // amountExponent come from constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "language", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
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
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    return if (localConstructorRef == null) {
      // The constructor takes the five field values in declaration order, then the mask int, then
      // the marker that selects the default-argument form.
      val constructorRef = DriverOrderGetAttr.TotalPrice::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
      // amount and amountExponent are primitives in this constructor, so an absent value is passed
      // as the placeholder 0; its mask bit is still set, so the constructor uses the default
      // instead of that 0.
      constructorRef.newInstance(language, amount ?: 0L, amountDisplay, amountCurrency,
          amountExponent ?: 0, mask0, null)
    } else {
      localConstructorRef.newInstance(language, amount ?: 0L, amountDisplay, amountCurrency,
          amountExponent ?: 0, mask0, null)
    }
  }

  /**
   * Every field is written, including those that held defaults, and a null value throws instead of
   * producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: DriverOrderGetAttr.TotalPrice?) {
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
