/*
 * Reads and writes a QuotesGetAttr as one JSON object through Moshi. fromJson walks the object's
 * keys and matches each one to its place in options. It decodes the value with the adapter held
 * for that type and clears that key's bit in mask0. It then builds the result through Kotlin's
 * defaults constructor, so every absent key takes the default declared in QuotesGetAttr. toJson
 * writes all twelve properties back under the same names fromJson matches. The nested Delivery and
 * breakdown lists are decoded by whatever element adapters the Moshi instance returns, resolved
 * once when this adapter is constructed.
 */
package com.wellaria.base.order.jsonapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuotesGetAttrJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuotesGetAttr>() {
  /**
   * A name's position is both the index selectName returns and the mask bit its branch clears, and
   * it must follow QuotesGetAttr's constructor order. Adding, removing or reordering a name
   * therefore means changing the when branches, their masks and the constructor arguments
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cityCode", "serviceType", "createdAt", "expiresAt", "scheduledAt", "isImmediate", "baseClientOrderId", "totalPayment", "totalPrice", "paymentBreakdown", "priceBreakdown", "deliveries")

  /**
   * One String adapter serves all six string properties. The trailing name only labels Moshi's
   * error if no adapter is found, so it stays cityCode for every one of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cityCode")

  /**
   * Requested for the primitive boolean type, which is the type of the isImmediate slot in the
   * constructor.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isImmediate")

  /**
   * Shared by totalPayment and totalPrice.
   */
  private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(),
      "totalPayment")

  /**
   * Types.newParameterizedType keeps the element type, which a bare List class literal lacks;
   * Moshi needs it to choose the adapter for each element.
   */
  private val listOfPaymentBreakdownAdapter: JsonAdapter<List<QuotesGetAttr.PaymentBreakdown>> = moshi.adapter(Types.newParameterizedType(List::class.java, QuotesGetAttr.PaymentBreakdown::class.java), emptySet(),
      "paymentBreakdown")

  private val listOfPriceBreakdownAdapter: JsonAdapter<List<QuotesGetAttr.PriceBreakdown>> = moshi.adapter(Types.newParameterizedType(List::class.java, QuotesGetAttr.PriceBreakdown::class.java), emptySet(),
      "priceBreakdown")

  private val listOfDeliveryAdapter: JsonAdapter<List<QuotesGetAttr.Delivery>> = moshi.adapter(Types.newParameterizedType(List::class.java, QuotesGetAttr.Delivery::class.java), emptySet(),
      "deliveries")

  @Volatile
  private var constructorRef: Constructor<QuotesGetAttr>? = null

  /**
   * The capacity of 35 is the exact length of the result: 21 characters of
   * "GeneratedJsonAdapter(", 13 of QuotesGetAttr and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("QuotesGetAttr").append(')') }

  /**
   * A local that is still null means its key was absent. A key present with JSON null never
   * reaches its local, because it throws a JsonDataException naming the property and the reader's
   * path. A repeated key overwrites the earlier value, and its bit is already clear.
   */
  override fun fromJson(reader: JsonReader): QuotesGetAttr {
    var cityCode: String? = null
    var serviceType: String? = null
    var createdAt: String? = null
    var expiresAt: String? = null
    var scheduledAt: String? = null
    var isImmediate: Boolean? = null
    var baseClientOrderId: String? = null
    var totalPayment: Price? = null
    var totalPrice: Price? = null
    var paymentBreakdown: List<QuotesGetAttr.PaymentBreakdown>? = null
    var priceBreakdown: List<QuotesGetAttr.PriceBreakdown>? = null
    var deliveries: List<QuotesGetAttr.Delivery>? = null
    // Bit i stands for the i-th name in options; a key that is present clears its bit, and a
    // set bit tells the constructor to use that field's default.
    var mask0 = -1
    // Throws if the next value is not a JSON object, before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the position in options of the next key, or -1 when the key is not listed, in
      // which case the name is left unread for the -1 branch.
      when (reader.selectName(options)) {
        0 -> {
          cityCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityCode",
              "cityCode", reader)
          // 0xfffffffe has every bit set except bit 0, so this clears only cityCode's bit. Each
          // later branch clears the next bit up, ending with 0xfffff7ff for bit 11, deliveries.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          serviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceType",
              "serviceType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "createdAt", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
              "expiresAt", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          scheduledAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduledAt",
              "scheduledAt", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isImmediate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isImmediate",
              "isImmediate", reader)
          // For the input {"isImmediate": true} alone, mask0 ends as -1 and 0xffffffdf. Only bit 5
          // is clear, so the constructor keeps true and gives the other eleven properties their
          // defaults.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          baseClientOrderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseClientOrderId",
              "baseClientOrderId", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          totalPayment = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPayment",
              "totalPayment", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          totalPrice = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
              "totalPrice", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          paymentBreakdown = listOfPaymentBreakdownAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentBreakdown",
              "paymentBreakdown", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          priceBreakdown = listOfPriceBreakdownAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceBreakdown",
              "priceBreakdown", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          deliveries = listOfDeliveryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveries",
              "deliveries", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key, and skipValue then
          // discards its whole value, nested arrays and objects included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so a caller reading an enclosing document continues just after
    // this object.
    reader.endObject()
    // The parameters are the twelve properties in declaration order, then the Int mask and the
    // DefaultConstructorMarker. Any change to QuotesGetAttr's properties must be matched here, or
    // getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<QuotesGetAttr> = this.constructorRef
        ?: QuotesGetAttr::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Price::class.java, Price::class.java, List::class.java, List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Primitive slots get a placeholder when absent; their set bit makes the constructor use the
    // declared default instead.
    return localConstructor.newInstance(cityCode, serviceType, createdAt, expiresAt, scheduledAt, isImmediate ?: false, baseClientOrderId, totalPayment, totalPrice, paymentBreakdown, priceBreakdown, deliveries, mask0, null)
  }

  /**
   * Every property is written, defaults included, so an empty string or an empty list appears in
   * the output instead of being left out.
   */
  override fun toJson(writer: JsonWriter, value: QuotesGetAttr?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cityCode")
    stringAdapter.toJson(writer, value.cityCode)
    writer.name("serviceType")
    stringAdapter.toJson(writer, value.serviceType)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("expiresAt")
    stringAdapter.toJson(writer, value.expiresAt)
    writer.name("scheduledAt")
    stringAdapter.toJson(writer, value.scheduledAt)
    writer.name("isImmediate")
    booleanAdapter.toJson(writer, value.isImmediate)
    writer.name("baseClientOrderId")
    stringAdapter.toJson(writer, value.baseClientOrderId)
    writer.name("totalPayment")
    priceAdapter.toJson(writer, value.totalPayment)
    writer.name("totalPrice")
    priceAdapter.toJson(writer, value.totalPrice)
    writer.name("paymentBreakdown")
    // Each list is written as a JSON array, one element at a time through the element adapter, and
    // an empty list becomes [].
    listOfPaymentBreakdownAdapter.toJson(writer, value.paymentBreakdown)
    writer.name("priceBreakdown")
    listOfPriceBreakdownAdapter.toJson(writer, value.priceBreakdown)
    writer.name("deliveries")
    listOfDeliveryAdapter.toJson(writer, value.deliveries)
    writer.endObject()
  }
}
