/*
 * Converts a QuotesGetAttr.Delivery to and from a JSON object for Moshi. In fromJson, the position
 * of a name in options picks both the when branch and the mask bit it clears. Absent keys then
 * fall back to the data class defaults through the defaults constructor. toJson writes all ten
 * properties in the same order. The coordinates and addresses are handled as plain strings;
 * nothing here parses or checks them.
 */
package com.wellaria.base.order.jsonapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuotesGetAttr_DeliveryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuotesGetAttr.Delivery>() {
  /**
   * There are ten names, so bits 0 to 9 of mask0 are used. The last name,
   * isProofOfDeliveryRequired, clears bit 9 with 0xfffffdff.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startLatitude", "startLongitude", "startAddressLanguage", "startAddress", "endLatitude", "endLongitude", "endAddressLanguage", "endAddress", "isProofOfPickupRequired", "isProofOfDeliveryRequired")

  /**
   * This adapter serves all eight string properties; the trailing name only labels Moshi's error
   * if no adapter is found.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startLatitude")

  /**
   * Shared by both proof flags and requested as the primitive boolean, the type of their
   * constructor slots.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isProofOfPickupRequired")

  /**
   * The reflective defaults constructor is cached after the first fromJson. A race on the first
   * call only repeats the lookup of the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<QuotesGetAttr.Delivery>? = null

  /**
   * 44 is 21 characters of "GeneratedJsonAdapter(" plus 22 of QuotesGetAttr.Delivery plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("QuotesGetAttr.Delivery").append(')') }

  /**
   * A local that stays null marks an absent key. A JSON null for a listed key throws a
   * JsonDataException instead of being stored, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): QuotesGetAttr.Delivery {
    var startLatitude: String? = null
    var startLongitude: String? = null
    var startAddressLanguage: String? = null
    var startAddress: String? = null
    var endLatitude: String? = null
    var endLongitude: String? = null
    var endAddressLanguage: String? = null
    var endAddress: String? = null
    var isProofOfPickupRequired: Boolean? = null
    var isProofOfDeliveryRequired: Boolean? = null
    // Bit i stands for the i-th name in options; a key that is present clears its bit, and a
    // set bit tells the constructor to use that field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns an index into options, or -1 for a key that is not listed.
      when (reader.selectName(options)) {
        0 -> {
          startLatitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startLatitude",
              "startLatitude", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          startLongitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startLongitude",
              "startLongitude", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          startAddressLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAddressLanguage",
              "startAddressLanguage", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          startAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAddress",
              "startAddress", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          endLatitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endLatitude",
              "endLatitude", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          endLongitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endLongitude",
              "endLongitude", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          endAddressLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAddressLanguage",
              "endAddressLanguage", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          endAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAddress",
              "endAddress", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          isProofOfPickupRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProofOfPickupRequired",
              "isProofOfPickupRequired", reader)
          // If the input holds only isProofOfPickupRequired: true, mask0 becomes -1 and
          // 0xfffffeff. Only bit 8 is clear, so that flag is true and the other nine properties
          // keep their defaults.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isProofOfDeliveryRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProofOfDeliveryRequired",
              "isProofOfDeliveryRequired", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key's whole value, however deeply it nests, so the next
          // selectName starts at a key.
          reader.skipValue()
        }
      }
    }
    // Throws if the object holds anything after the last key was read.
    reader.endObject()
    // The parameters are eight Strings and two primitive booleans in declaration order, then the
    // Int mask and the DefaultConstructorMarker. Any change to Delivery's properties must be
    // matched here, or the lookup throws NoSuchMethodException.
    val localConstructor: Constructor<QuotesGetAttr.Delivery> = this.constructorRef
        ?: QuotesGetAttr.Delivery::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Primitive slots get a placeholder when absent; their set bit makes the constructor use the
    // declared default instead.
    return localConstructor.newInstance(startLatitude, startLongitude, startAddressLanguage, startAddress, endLatitude, endLongitude, endAddressLanguage, endAddress, isProofOfPickupRequired ?: false, isProofOfDeliveryRequired ?: false, mask0, null)
  }

  /**
   * All ten keys are always written, defaults included, under the names fromJson matches.
   */
  override fun toJson(writer: JsonWriter, value: QuotesGetAttr.Delivery?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startLatitude")
    stringAdapter.toJson(writer, value.startLatitude)
    writer.name("startLongitude")
    stringAdapter.toJson(writer, value.startLongitude)
    writer.name("startAddressLanguage")
    stringAdapter.toJson(writer, value.startAddressLanguage)
    writer.name("startAddress")
    stringAdapter.toJson(writer, value.startAddress)
    writer.name("endLatitude")
    stringAdapter.toJson(writer, value.endLatitude)
    writer.name("endLongitude")
    stringAdapter.toJson(writer, value.endLongitude)
    writer.name("endAddressLanguage")
    stringAdapter.toJson(writer, value.endAddressLanguage)
    writer.name("endAddress")
    stringAdapter.toJson(writer, value.endAddress)
    writer.name("isProofOfPickupRequired")
    booleanAdapter.toJson(writer, value.isProofOfPickupRequired)
    writer.name("isProofOfDeliveryRequired")
    booleanAdapter.toJson(writer, value.isProofOfDeliveryRequired)
    writer.endObject()
  }
}
