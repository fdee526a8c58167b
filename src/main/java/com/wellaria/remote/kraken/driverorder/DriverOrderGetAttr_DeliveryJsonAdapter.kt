/*
 * Converts delivery records between JSON objects and the Delivery type using Moshi, with one
 * adapter each for strings, booleans and lists of ProofOfArrivalMeta. fromJson matches each key by
 * its position in the options table and decodes it with the matching adapter. It also records
 * which of the 36 properties were present in two 32-bit masks. The masks go to a Delivery
 * constructor found by reflection and cached, so defaults fill in absent properties. toJson writes
 * every property back under the same key names. fromJson and toJson share only the cached
 * constructor and the adapters created at construction.
 */
package com.wellaria.remote.kraken.driverorder

import com.wellaria.remote.kraken.driverorder.DriverOrderGetAttr.Delivery
import com.wellaria.remote.kraken.driverorder.DriverOrderGetAttr.ProofOfArrivalMeta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the constructor cache, so one instance can serve repeated
 * reads and writes. The adapters it needs are resolved once from the given Moshi instance when the
 * object is built.
 */
class DriverOrderGetAttr_DeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Delivery>() {
    /**
     * The position of each name here is the index selectName returns. fromJson's when branches and
     * mask bit positions depend on that index, so inserting, removing or reordering a name means
     * renumbering the branches and their bits to match. For example, "startAddressFloor" is index
     * 10 and maps to bit 0x400.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientOrderId", "referenceId",
            "parcelName", "endAddressHash", "deliveryId", "startLatitude",
            "startLongitude", "startAddressLanguage", "startAddress",
            "startAddressBlock", "startAddressFloor", "startAddressRoom",
            "startAddressGooglePlaceId", "startAddressDistrict",
            "startContactName", "startContactPhone", "endLatitude",
            "endLongitude", "endAddressLanguage", "endAddress",
            "endAddressBlock", "endAddressFloor", "endAddressRoom",
            "endAddressGooglePlaceId", "endAddressDistrict", "endContactName",
            "endContactPhone", "isProofOfPickupRequired",
            "isProofOfDeliveryRequired", "isClientChatAvailable",
            "scheduledAt", "createdAt", "modifiedAt", "status",
            "isProofOfArrivalRequired", "proofOfArrivalMeta")

    /**
     * One adapter serves all 31 string properties. The annotation set is empty, and the field name
     * passed here only labels errors raised when Moshi cannot supply an adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "clientOrderId")

    /**
     * Shared by the four boolean flags. It yields a boxed Boolean, which is why each boolean
     * branch in fromJson needs a null check before assigning to a non-null local.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isProofOfPickupRequired")

    /**
     * Types.newParameterizedType builds the full List<ProofOfArrivalMeta> type, so Moshi can
     * choose the element adapter for ProofOfArrivalMeta instead of treating the list's items as
     * untyped.
     */
    private val listOfProofOfArrivalMetaAdapter:
            JsonAdapter<List<ProofOfArrivalMeta>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProofOfArrivalMeta::class.java), emptySet(), "proofOfArrivalMeta")

    @Volatile
    private var constructorRef: Constructor<Delivery>? = null

    /**
     * Returns a fixed label naming DriverOrderGetAttr.Delivery, so log and error output can
     * identify which adapter is involved.
     */
    override fun toString(): String {
        // 49 is only the builder's starting capacity. The text can grow past it.
        return StringBuilder(49)
                .append("GeneratedJsonAdapter(")
                .append("DriverOrderGetAttr.Delivery")
                .append(')')
                .toString()
    }

    /**
     * Reads one JSON object into a Delivery. Keys may arrive in any order, unknown keys are
     * dropped, and a repeated key overwrites the earlier value because its bit is simply cleared
     * again. Any explicit JSON null for a known key throws at once, before the rest of the object
     * is read.
     */
    override fun fromJson(reader: JsonReader): Delivery {
        // Each local holds a value only after its key has been read. A local still null at the end
        // pairs with a set mask bit, which tells the constructor to use its own default for that
        // parameter.
        var clientOrderId: String? = null
        var referenceId: String? = null
        var parcelName: String? = null
        var endAddressHash: String? = null
        var deliveryId: String? = null
        var startLatitude: String? = null
        var startLongitude: String? = null
        var startAddressLanguage: String? = null
        var startAddress: String? = null
        var startAddressBlock: String? = null
        var startAddressFloor: String? = null
        var startAddressRoom: String? = null
        var startAddressGooglePlaceId: String? = null
        var startAddressDistrict: String? = null
        var startContactName: String? = null
        var startContactPhone: String? = null
        var endLatitude: String? = null
        var endLongitude: String? = null
        var endAddressLanguage: String? = null
        var endAddress: String? = null
        var endAddressBlock: String? = null
        var endAddressFloor: String? = null
        var endAddressRoom: String? = null
        var endAddressGooglePlaceId: String? = null
        var endAddressDistrict: String? = null
        var endContactName: String? = null
        var endContactPhone: String? = null
        // false here is just a filler for the primitive parameter. If the key never appears, the
        // bit stays set and the constructor's default replaces it.
        var isProofOfPickupRequired: Boolean = false
        var isProofOfDeliveryRequired: Boolean = false
        var isClientChatAvailable: Boolean = false
        var scheduledAt: String? = null
        var createdAt: String? = null
        var modifiedAt: String? = null
        var status: String? = null
        var isProofOfArrivalRequired: Boolean = false
        var proofOfArrivalMeta: List<ProofOfArrivalMeta>? = null
        // Starting at -1 sets all bits, meaning "absent". Each branch clears its own bit. mask0
        // covers indices 0 to 31 and mask1 covers indices 32 to 35.
        var mask0 = -1
        var mask1 = -1
        // The reader must be positioned at the start of an object, or this call throws before any
        // field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the prepared options and returns its index,
            // or -1 when the key is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed to step past the unknown key and its whole value,
                    // including nested objects or arrays, before the loop reads the next name.
                    reader.skipValue()
                }
                0 -> {
                    // The string branches all follow this shape: a JSON null here throws the error
                    // built by Util.unexpectedNull naming the property. A key that is simply
                    // missing is not an error, because it only leaves the bit set.
                    clientOrderId = stringAdapter.fromJson(reader)
                    if (clientOrderId == null) {
                        throw Util.unexpectedNull("clientOrderId",
                                "clientOrderId", reader)
                    }
                    // Clears bit 0 only. If clientOrderId is the sole key read into mask0, mask0
                    // ends as -1 and ~1, which is 0xFFFFFFFE or -2.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    referenceId = stringAdapter.fromJson(reader)
                    if (referenceId == null) {
                        throw Util.unexpectedNull("referenceId",
                                "referenceId", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    parcelName = stringAdapter.fromJson(reader)
                    if (parcelName == null) {
                        throw Util.unexpectedNull("parcelName",
                                "parcelName", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    endAddressHash = stringAdapter.fromJson(reader)
                    if (endAddressHash == null) {
                        throw Util.unexpectedNull("endAddressHash",
                                "endAddressHash", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    deliveryId = stringAdapter.fromJson(reader)
                    if (deliveryId == null) {
                        throw Util.unexpectedNull("deliveryId",
                                "deliveryId", reader)
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    startLatitude = stringAdapter.fromJson(reader)
                    if (startLatitude == null) {
                        throw Util.unexpectedNull("startLatitude",
                                "startLatitude", reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    startLongitude = stringAdapter.fromJson(reader)
                    if (startLongitude == null) {
                        throw Util.unexpectedNull("startLongitude",
                                "startLongitude", reader)
                    }
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    startAddressLanguage = stringAdapter.fromJson(reader)
                    if (startAddressLanguage == null) {
                        throw Util.unexpectedNull("startAddressLanguage",
                                "startAddressLanguage", reader)
                    }
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    startAddress = stringAdapter.fromJson(reader)
                    if (startAddress == null) {
                        throw Util.unexpectedNull("startAddress",
                                "startAddress", reader)
                    }
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    startAddressBlock = stringAdapter.fromJson(reader)
                    if (startAddressBlock == null) {
                        throw Util.unexpectedNull("startAddressBlock",
                                "startAddressBlock", reader)
                    }
                    mask0 = mask0 and 0x00000200.inv()
                }
                // Index 10 pairs with bit 1 shl 10, which is 0x400. Every branch up to 31 uses bit
                // 1 shl index in mask0 in the same way.
                10 -> {
                    startAddressFloor = stringAdapter.fromJson(reader)
                    if (startAddressFloor == null) {
                        throw Util.unexpectedNull("startAddressFloor",
                                "startAddressFloor", reader)
                    }
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    startAddressRoom = stringAdapter.fromJson(reader)
                    if (startAddressRoom == null) {
                        throw Util.unexpectedNull("startAddressRoom",
                                "startAddressRoom", reader)
                    }
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    startAddressGooglePlaceId = stringAdapter.fromJson(reader)
                    if (startAddressGooglePlaceId == null) {
                        throw Util.unexpectedNull("startAddressGooglePlaceId",
                                "startAddressGooglePlaceId", reader)
                    }
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    startAddressDistrict = stringAdapter.fromJson(reader)
                    if (startAddressDistrict == null) {
                        throw Util.unexpectedNull("startAddressDistrict",
                                "startAddressDistrict", reader)
                    }
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    startContactName = stringAdapter.fromJson(reader)
                    if (startContactName == null) {
                        throw Util.unexpectedNull("startContactName",
                                "startContactName", reader)
                    }
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    startContactPhone = stringAdapter.fromJson(reader)
                    if (startContactPhone == null) {
                        throw Util.unexpectedNull("startContactPhone",
                                "startContactPhone", reader)
                    }
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    endLatitude = stringAdapter.fromJson(reader)
                    if (endLatitude == null) {
                        throw Util.unexpectedNull("endLatitude",
                                "endLatitude", reader)
                    }
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    endLongitude = stringAdapter.fromJson(reader)
                    if (endLongitude == null) {
                        throw Util.unexpectedNull("endLongitude",
                                "endLongitude", reader)
                    }
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    endAddressLanguage = stringAdapter.fromJson(reader)
                    if (endAddressLanguage == null) {
                        throw Util.unexpectedNull("endAddressLanguage",
                                "endAddressLanguage", reader)
                    }
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    endAddress = stringAdapter.fromJson(reader)
                    if (endAddress == null) {
                        throw Util.unexpectedNull("endAddress",
                                "endAddress", reader)
                    }
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    endAddressBlock = stringAdapter.fromJson(reader)
                    if (endAddressBlock == null) {
                        throw Util.unexpectedNull("endAddressBlock",
                                "endAddressBlock", reader)
                    }
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    endAddressFloor = stringAdapter.fromJson(reader)
                    if (endAddressFloor == null) {
                        throw Util.unexpectedNull("endAddressFloor",
                                "endAddressFloor", reader)
                    }
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    endAddressRoom = stringAdapter.fromJson(reader)
                    if (endAddressRoom == null) {
                        throw Util.unexpectedNull("endAddressRoom",
                                "endAddressRoom", reader)
                    }
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    endAddressGooglePlaceId = stringAdapter.fromJson(reader)
                    if (endAddressGooglePlaceId == null) {
                        throw Util.unexpectedNull("endAddressGooglePlaceId",
                                "endAddressGooglePlaceId", reader)
                    }
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    endAddressDistrict = stringAdapter.fromJson(reader)
                    if (endAddressDistrict == null) {
                        throw Util.unexpectedNull("endAddressDistrict",
                                "endAddressDistrict", reader)
                    }
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    endContactName = stringAdapter.fromJson(reader)
                    if (endContactName == null) {
                        throw Util.unexpectedNull("endContactName",
                                "endContactName", reader)
                    }
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    endContactPhone = stringAdapter.fromJson(reader)
                    if (endContactPhone == null) {
                        throw Util.unexpectedNull("endContactPhone",
                                "endContactPhone", reader)
                    }
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    // Boolean branches use the elvis form to throw on null. On success the boxed
                    // value unboxes into the primitive local.
                    isProofOfPickupRequired = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isProofOfPickupRequired",
                                    "isProofOfPickupRequired", reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    isProofOfDeliveryRequired = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isProofOfDeliveryRequired",
                                    "isProofOfDeliveryRequired", reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    isClientChatAvailable = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isClientChatAvailable",
                                    "isClientChatAvailable", reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    scheduledAt = stringAdapter.fromJson(reader)
                    if (scheduledAt == null) {
                        throw Util.unexpectedNull("scheduledAt",
                                "scheduledAt", reader)
                    }
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt",
                                "createdAt", reader)
                    }
                    // In Kotlin, 0x80000000 is too large for Int and becomes a Long literal.
                    // toInt() turns it into Int.MIN_VALUE, the sign bit, and its inverse
                    // 0x7FFFFFFF clears bit 31 alone.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    modifiedAt = stringAdapter.fromJson(reader)
                    if (modifiedAt == null) {
                        throw Util.unexpectedNull("modifiedAt",
                                "modifiedAt", reader)
                    }
                    // Indices from 32 onward restart at bit 0 of mask1. For example, modifiedAt
                    // (32) clears 0x1, and proofOfArrivalMeta (35) clears 0x8.
                    mask1 = mask1 and 0x00000001.inv()
                }
                33 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status",
                                reader)
                    }
                    mask1 = mask1 and 0x00000002.inv()
                }
                34 -> {
                    isProofOfArrivalRequired = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isProofOfArrivalRequired",
                                    "isProofOfArrivalRequired", reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                35 -> {
                    // An empty JSON array is accepted and gives an empty list. Only a JSON null
                    // for this key throws.
                    proofOfArrivalMeta = listOfProofOfArrivalMetaAdapter.fromJson(reader)
                    if (proofOfArrivalMeta == null) {
                        throw Util.unexpectedNull("proofOfArrivalMeta",
                                "proofOfArrivalMeta", reader)
                    }
                    mask1 = mask1 and 0x00000008.inv()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just after this object. This matters
        // when the object is nested inside a larger document.
        reader.endObject()
        // Looks up the constructor that takes all 36 values plus two Int masks and a trailing
        // marker parameter. This is the shape Kotlin gives constructors with default arguments.
        // Boolean::class.javaPrimitiveType matches primitive boolean parameters, and
        // List::class.java matches the erased list type. Reflection throws if no constructor has
        // this exact signature.
        @Suppress("LocalVariableName", "DEPRECATION")
        val localConstructor: Constructor<Delivery> = this.constructorRef ?:
                Delivery::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                        also { this.constructorRef = it }
        // Arguments must follow the parameter order of the lookup above. The two masks tell the
        // constructor which arguments to replace with defaults: for example, mask1 = -3 (bit 1
        // cleared) means status was read and modifiedAt, isProofOfArrivalRequired and
        // proofOfArrivalMeta take defaults. The final null fills the marker slot. Exceptions
        // thrown inside the constructor reach the caller wrapped by reflection.
        return localConstructor.newInstance(clientOrderId, referenceId,
                parcelName, endAddressHash, deliveryId, startLatitude,
                startLongitude, startAddressLanguage, startAddress, startAddressBlock,
                startAddressFloor, startAddressRoom, startAddressGooglePlaceId,
                startAddressDistrict, startContactName, startContactPhone,
                endLatitude, endLongitude, endAddressLanguage, endAddress,
                endAddressBlock, endAddressFloor, endAddressRoom, endAddressGooglePlaceId,
                endAddressDistrict, endContactName, endContactPhone,
                isProofOfPickupRequired, isProofOfDeliveryRequired,
                isClientChatAvailable, scheduledAt, createdAt, modifiedAt,
                status, isProofOfArrivalRequired, proofOfArrivalMeta, mask0,
                mask1, null)
    }

    /**
     * Writes one Delivery as a JSON object with all 36 keys. It writes no partial object for
     * missing data, since every property is emitted.
     */
    override fun toJson(writer: JsonWriter, value: Delivery?) {
        // A null Delivery is rejected with a NullPointerException, as the message says, instead of
        // being written as JSON null. Callers that need null output must use the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table. fromJson matches by name, so
        // this order is only cosmetic for reading back, but it keeps output stable between runs.
        writer.beginObject()
        writer.name("clientOrderId")
        stringAdapter.toJson(writer, value.clientOrderId)
        writer.name("referenceId")
        stringAdapter.toJson(writer, value.referenceId)
        writer.name("parcelName")
        stringAdapter.toJson(writer, value.parcelName)
        writer.name("endAddressHash")
        stringAdapter.toJson(writer, value.endAddressHash)
        writer.name("deliveryId")
        stringAdapter.toJson(writer, value.deliveryId)
        writer.name("startLatitude")
        stringAdapter.toJson(writer, value.startLatitude)
        writer.name("startLongitude")
        stringAdapter.toJson(writer, value.startLongitude)
        writer.name("startAddressLanguage")
        stringAdapter.toJson(writer, value.startAddressLanguage)
        writer.name("startAddress")
        stringAdapter.toJson(writer, value.startAddress)
        writer.name("startAddressBlock")
        stringAdapter.toJson(writer, value.startAddressBlock)
        writer.name("startAddressFloor")
        stringAdapter.toJson(writer, value.startAddressFloor)
        writer.name("startAddressRoom")
        stringAdapter.toJson(writer, value.startAddressRoom)
        writer.name("startAddressGooglePlaceId")
        stringAdapter.toJson(writer, value.startAddressGooglePlaceId)
        writer.name("startAddressDistrict")
        stringAdapter.toJson(writer, value.startAddressDistrict)
        writer.name("startContactName")
        stringAdapter.toJson(writer, value.startContactName)
        writer.name("startContactPhone")
        stringAdapter.toJson(writer, value.startContactPhone)
        writer.name("endLatitude")
        stringAdapter.toJson(writer, value.endLatitude)
        writer.name("endLongitude")
        stringAdapter.toJson(writer, value.endLongitude)
        writer.name("endAddressLanguage")
        stringAdapter.toJson(writer, value.endAddressLanguage)
        writer.name("endAddress")
        stringAdapter.toJson(writer, value.endAddress)
        writer.name("endAddressBlock")
        stringAdapter.toJson(writer, value.endAddressBlock)
        writer.name("endAddressFloor")
        stringAdapter.toJson(writer, value.endAddressFloor)
        writer.name("endAddressRoom")
        stringAdapter.toJson(writer, value.endAddressRoom)
        writer.name("endAddressGooglePlaceId")
        stringAdapter.toJson(writer, value.endAddressGooglePlaceId)
        writer.name("endAddressDistrict")
        stringAdapter.toJson(writer, value.endAddressDistrict)
        writer.name("endContactName")
        stringAdapter.toJson(writer, value.endContactName)
        writer.name("endContactPhone")
        stringAdapter.toJson(writer, value.endContactPhone)
        writer.name("isProofOfPickupRequired")
        // The primitive flag is boxed to pass through booleanAdapter, which writes a JSON true or
        // false.
        booleanAdapter.toJson(writer, value.isProofOfPickupRequired)
        writer.name("isProofOfDeliveryRequired")
        booleanAdapter.toJson(writer, value.isProofOfDeliveryRequired)
        writer.name("isClientChatAvailable")
        booleanAdapter.toJson(writer, value.isClientChatAvailable)
        writer.name("scheduledAt")
        stringAdapter.toJson(writer, value.scheduledAt)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("modifiedAt")
        stringAdapter.toJson(writer, value.modifiedAt)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("isProofOfArrivalRequired")
        booleanAdapter.toJson(writer, value.isProofOfArrivalRequired)
        writer.name("proofOfArrivalMeta")
        // Delegates the whole array to the list adapter, which writes each ProofOfArrivalMeta with
        // the element adapter it resolved.
        listOfProofOfArrivalMetaAdapter.toJson(writer, value.proofOfArrivalMeta)
        // Closes the object so the writer can accept the next value or sibling key.
        writer.endObject()
    }
}
