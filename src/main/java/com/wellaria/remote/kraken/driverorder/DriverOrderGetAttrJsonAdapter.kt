/*
 * Converts DriverOrderGetAttr to and from a JSON object with Moshi. fromJson matches each key
 * against options by index and decodes its value through a delegate adapter built once from the
 * Moshi instance. For each key it finds, it clears one bit in a mask. It then builds the object
 * through a reflectively looked-up constructor that takes that mask, so declared defaults fill
 * absent fields, and keeps the constructor in constructorRef after the first read. toJson writes
 * all fourteen keys in a fixed order through the same delegates.
 */
package com.wellaria.remote.kraken.driverorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DriverOrderGetAttrJsonAdapter(moshi: Moshi) : JsonAdapter<DriverOrderGetAttr>() {
    /**
     * The key order here fixes the index that selectName returns, and the when branches in
     * fromJson depend on it (clientId is 0, earningsBreakdown is 13). Reordering keys without
     * reordering the branches assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId", "cityCode",
            "serviceType", "status", "paymentMethod", "remark", "totalPrice", "isImmediate",
            "isForFavoriteDriver", "deliveryStatusFlow", "scheduleAt", "deliveries",
            "priceBreakdown", "earningsBreakdown")

    /**
     * One adapter serves all seven String fields, even though it is created under the clientId
     * name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clientId")

    private val totalPriceAdapter: JsonAdapter<DriverOrderGetAttr.TotalPrice> =
            moshi.adapter(DriverOrderGetAttr.TotalPrice::class.java, emptySet(), "totalPrice")

    /**
     * One primitive boolean adapter is shared by isImmediate, isForFavoriteDriver and
     * deliveryStatusFlow.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isImmediate")

    /**
     * The list adapters need parameterized types so that Moshi knows the element class to decode
     * into.
     */
    private val listOfDeliveryAdapter: JsonAdapter<List<DriverOrderGetAttr.Delivery>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    DriverOrderGetAttr.Delivery::class.java), emptySet(), "deliveries")

    private val listOfPriceBreakdownAdapter:
            JsonAdapter<List<DriverOrderGetAttr.PriceBreakdown>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DriverOrderGetAttr.PriceBreakdown::class.java), emptySet(), "priceBreakdown")

    private val listOfEarningsBreakdownAdapter:
            JsonAdapter<List<DriverOrderGetAttr.EarningsBreakdown>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DriverOrderGetAttr.EarningsBreakdown::class.java), emptySet(), "earningsBreakdown")

    @Volatile
    private var constructorRef: Constructor<DriverOrderGetAttr>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"DriverOrderGetAttr"})"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): DriverOrderGetAttr? {
        // The boolean locals start false only so they hold a value. If a key is absent, its mask
        // bit stays set and the constructor uses the declared default instead of this false.
        var isImmediate: Boolean = false
        reader.beginObject()
        var isForFavoriteDriver: Boolean = isImmediate
        var deliveryStatusFlow: Boolean = isForFavoriteDriver
        var clientId: String? = null
        var cityCode: String? = null
        var serviceType: String? = null
        var status: String? = null
        var paymentMethod: String? = null
        var remark: String? = null
        var totalPrice: DriverOrderGetAttr.TotalPrice? = null
        var scheduleAt: String? = null
        var deliveries: List<DriverOrderGetAttr.Delivery>? = null
        var priceBreakdown: List<DriverOrderGetAttr.PriceBreakdown>? = null
        var earningsBreakdown: List<DriverOrderGetAttr.EarningsBreakdown>? = null
        // Every bit starts set (the value is -1), and reading option index n clears bit n. For
        // example, a body with only clientId and status clears bits 0 and 3, which leaves
        // 0xfffffff6, so the other twelve parameters take their defaults.
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            // Index -1 means the key is not listed in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a JSON null value throws instead of falling back to the
                    // default. Only an absent key gets the default.
                    clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "clientId", "clientId", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    cityCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cityCode", "cityCode", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    serviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "serviceType", "serviceType", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "status", "status", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    paymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "paymentMethod", "paymentMethod", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
                            "remark", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    totalPrice = totalPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalPrice", "totalPrice", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    // The same null rule applies to booleans: an explicit null fails, while a
                    // missing key does not.
                    isImmediate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isImmediate", "isImmediate", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    isForFavoriteDriver = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isForFavoriteDriver", "isForFavoriteDriver",
                                    reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    deliveryStatusFlow = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deliveryStatusFlow", "deliveryStatusFlow",
                                    reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    scheduleAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "scheduleAt", "scheduleAt", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    deliveries = listOfDeliveryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "deliveries", "deliveries", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    priceBreakdown = listOfPriceBreakdownAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("priceBreakdown", "priceBreakdown", reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    earningsBreakdown = listOfEarningsBreakdownAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("earningsBreakdown", "earningsBreakdown",
                                    reader)
                    mask = mask and 0xffffdfff.toInt()
                }
            }
        }
        // The object must be closed before construction so the reader is positioned after it for
        // the caller.
        reader.endObject()
        // The mask is copied into a val so its final value is the one passed to the constructor.
        val mask8 = mask
        // The volatile field is read once into a local so the null check and later use see the
        // same value.
        val localConstructor = this.constructorRef
        // The parameter types must match exactly: the fourteen fields in declaration order, then
        // the Int mask and the marker type. Those last two select the constructor that fills
        // defaults for set bits instead of the plain one. List is given raw because generic types
        // are erased.
        val finalConstructor = localConstructor ?: DriverOrderGetAttr::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    DriverOrderGetAttr.TotalPrice::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The constructor is cached so later calls skip the reflective lookup.
                    this.constructorRef = it }
        // The trailing null fills the marker slot. Any field still null here was absent from the
        // JSON, so its bit is set and the default replaces it.
        return finalConstructor.newInstance(
                clientId,
                cityCode,
                serviceType,
                status,
                paymentMethod,
                remark,
                totalPrice,
                isImmediate,
                isForFavoriteDriver,
                deliveryStatusFlow,
                scheduleAt,
                deliveries,
                priceBreakdown,
                earningsBreakdown,
                mask8,
                null)
    }

    override fun toJson(writer: JsonWriter, value: DriverOrderGetAttr?) {
        // A null top-level value is refused. Callers that want null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as options, without skipping values
        // that equal their defaults.
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("cityCode")
        stringAdapter.toJson(writer, value.cityCode)
        writer.name("serviceType")
        stringAdapter.toJson(writer, value.serviceType)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("paymentMethod")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("remark")
        stringAdapter.toJson(writer, value.remark)
        writer.name("totalPrice")
        totalPriceAdapter.toJson(writer, value.totalPrice)
        writer.name("isImmediate")
        booleanAdapter.toJson(writer, value.isImmediate)
        writer.name("isForFavoriteDriver")
        booleanAdapter.toJson(writer, value.isForFavoriteDriver)
        writer.name("deliveryStatusFlow")
        booleanAdapter.toJson(writer, value.deliveryStatusFlow)
        writer.name("scheduleAt")
        stringAdapter.toJson(writer, value.scheduleAt)
        writer.name("deliveries")
        listOfDeliveryAdapter.toJson(writer, value.deliveries)
        writer.name("priceBreakdown")
        listOfPriceBreakdownAdapter.toJson(writer, value.priceBreakdown)
        writer.name("earningsBreakdown")
        listOfEarningsBreakdownAdapter.toJson(writer, value.earningsBreakdown)
        writer.endObject()
    }
}
