/*
 * Turns the price breakdown JSON object into a DriverOrderGetAttr.PriceBreakdown and back, through
 * Moshi. Besides the string, Long and Int fields, it handles a free-form attributes map. The
 * delegate adapters are resolved once from the Moshi instance at construction. fromJson reads the
 * keys in any order, keeps a bit mask of the keys it found, and builds the value through a
 * reflected constructor that it caches after first use. toJson always writes the nine properties
 * in the order of the option table.
 */
package com.wellaria.remote.kraken.driverorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DriverOrderGetAttr_PriceBreakdownJsonAdapter(moshi: Moshi) :
    JsonAdapter<DriverOrderGetAttr.PriceBreakdown>() {

    /**
     * selectName returns the position of a key in this list, 0 to 8. Each when branch in fromJson,
     * and the mask bit it clears, is tied to that position, so inserting a key shifts every branch
     * after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type", "name", "language", "recipientType", "amount", "amountDisplay",
            "amountCurrency", "amountExponent", "attributes"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "amount")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amountExponent")

    /**
     * The map type is requested as a parameterized java.util.Map with String keys and Any values.
     * This matches the MutableMap::class.java parameter used when looking up the constructor. The
     * map's values are decoded by the adapter Moshi supplies for Any.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java, String::class.java, Any::class.java
            ),
            emptySet(), "attributes"
        )

    /**
     * The constructor is cached after the first decode. The volatile field lets other threads see
     * the stored value. Two first calls running at once may each look it up and store an equal
     * one.
     */
    @Volatile
    private var constructorRef: Constructor<DriverOrderGetAttr.PriceBreakdown>? = null

    /**
     * The capacity 55 is the exact final length: 21 characters for the prefix, 33 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("DriverOrderGetAttr.PriceBreakdown")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DriverOrderGetAttr.PriceBreakdown {
        var type: String? = null
        var name: String? = null
        var language: String? = null
        var recipientType: String? = null
        // amount and amountExponent start at 0 rather than null. The constructor unboxes them into
        // primitive parameters, and a null there would make newInstance fail when the key is
        // missing.
        var amount: Long? = 0L
        var amountDisplay: String? = null
        var amountCurrency: String? = null
        var amountExponent: Int? = 0
        var attributes: Map<String, Any>? = null
        // The nine fields use bits 0 to 8, starting from all bits set. If only type and attributes
        // arrive, bits 0 and 8 are cleared, leaving 0xfffffefe, which is -258.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its whole value, including nested
                    // objects or arrays, so decoding continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "language", "language", reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    recipientType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recipientType", "recipientType", reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount", "amount", reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    amountDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amountDisplay", "amountDisplay", reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    amountCurrency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amountCurrency", "amountCurrency", reader
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    amountExponent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amountExponent", "amountExponent", reader
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // A JSON null for attributes throws just as it does for the scalar fields. If
                    // the key is absent, the variable stays null and bit 8 stays set.
                    attributes = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attributes", "attributes", reader
                    )
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is left just after this object for
        // whoever called the adapter.
        reader.endObject()
        // Synthetic defaults constructor: cleared mask bits mark the fields that were present
        val localConstructor: Constructor<DriverOrderGetAttr.PriceBreakdown> =
            this.constructorRef
                ?: DriverOrderGetAttr.PriceBreakdown::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Long::class.javaPrimitiveType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, MutableMap::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The arguments follow the order of the looked-up parameters: the nine field values, then
        // the Int mask, then null for the marker slot.
        return localConstructor.newInstance(
            type,
            name,
            language,
            recipientType,
            amount,
            amountDisplay,
            amountCurrency,
            amountExponent,
            attributes,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DriverOrderGetAttr.PriceBreakdown?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each property, including the attributes map, is written even if it came from a default
        // during decoding, so encoding always produces all nine keys.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("recipientType")
        stringAdapter.toJson(writer, value.recipientType)
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.name("amountDisplay")
        stringAdapter.toJson(writer, value.amountDisplay)
        writer.name("amountCurrency")
        stringAdapter.toJson(writer, value.amountCurrency)
        writer.name("amountExponent")
        intAdapter.toJson(writer, value.amountExponent)
        writer.name("attributes")
        mapOfStringAnyAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}
