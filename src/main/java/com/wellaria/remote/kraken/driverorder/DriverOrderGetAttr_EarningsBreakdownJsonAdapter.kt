/*
 * Turns the earnings breakdown JSON object into a DriverOrderGetAttr.EarningsBreakdown and back,
 * through Moshi. The String, Long and Int adapters come from the Moshi instance once, at
 * construction. fromJson matches each key against the option table and keeps a bit mask of the
 * keys it found. It then passes the values and the mask to a reflected constructor, which it looks
 * up on first use and caches. toJson writes all seven properties back in a fixed order.
 */
package com.wellaria.remote.kraken.driverorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DriverOrderGetAttr_EarningsBreakdownJsonAdapter(moshi: Moshi) :
    JsonAdapter<DriverOrderGetAttr.EarningsBreakdown>() {

    /**
     * selectName returns the position of a key in this list, 0 to 6. The when branches in fromJson
     * and the mask bit each branch clears both follow this order, so changing the order means
     * renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type", "name", "language", "amount", "amountDisplay", "amountCurrency",
            "amountExponent"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "amount")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amountExponent")

    /**
     * This field is empty until the first decode stores the constructor. Because it is volatile,
     * other threads see the stored value. Two first calls running at once may each look the
     * constructor up and store an equal one.
     */
    @Volatile
    private var constructorRef: Constructor<DriverOrderGetAttr.EarningsBreakdown>? = null

    /**
     * The capacity 58 is the exact final length: 21 characters for the prefix, 36 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("DriverOrderGetAttr.EarningsBreakdown")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DriverOrderGetAttr.EarningsBreakdown {
        var type: String? = null
        var name: String? = null
        var language: String? = null
        // The primitive fields start at 0 rather than null. The constructor unboxes them, so a
        // null argument for a primitive parameter would make newInstance fail whenever the key is
        // absent.
        var amount: Long? = 0L
        var amountDisplay: String? = null
        var amountCurrency: String? = null
        var amountExponent: Int? = 0
        // The mask starts with all 32 bits set. Each matched key clears its own bit, from type at
        // bit 0 to amountExponent at bit 6. If only type and amount arrive, the mask ends as
        // 0xfffffff6, which is -10.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the option table are skipped along with their values, so extra
                    // fields in the input never fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a known key throws here instead of falling back to
                    // a default. If a key repeats, the later value overwrites the earlier one, and
                    // clearing the bit again changes nothing.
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
                    amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount", "amount", reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    amountDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amountDisplay", "amountDisplay", reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    amountCurrency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amountCurrency", "amountCurrency", reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    amountExponent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amountExponent", "amountExponent", reader
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Synthetic defaults constructor: cleared mask bits mark the fields that were present
        val localConstructor: Constructor<DriverOrderGetAttr.EarningsBreakdown> =
            this.constructorRef
                ?: DriverOrderGetAttr.EarningsBreakdown::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The arguments follow the order of the looked-up parameters: the seven field values, then
        // the mask, then null in the marker slot. An absent string goes in as null with its bit
        // still set.
        return localConstructor.newInstance(
            type,
            name,
            language,
            amount,
            amountDisplay,
            amountCurrency,
            amountExponent,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DriverOrderGetAttr.EarningsBreakdown?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written, including ones that were defaulted during decoding. So
        // decoding and then encoding always emits all seven keys.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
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
