/*
 * Moshi adapter for OrderRejectingPatchAttr. fromJson maps each known name to an index, keeps the
 * six values in locals, and constructs the object only once the JSON object has closed. toJson
 * writes all six fields in the same fixed order. The two String adapters are fetched from Moshi
 * once, when this adapter is built.
 */
package com.wellaria.base.orderrejection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes OrderRejectingPatchAttr field by field; unknown names are skipped.
 */
internal class OrderRejectingPatchAttrJsonAdapter(moshi: Moshi) : JsonAdapter<OrderRejectingPatchAttr>() {
  /**
   * The position of each name is the index that selectName returns: 0 is status, 1 reasonId, 2
   * remarks, 3 latitude, 4 longitude and 5 bearing. Reordering this list without the when branches
   * would misroute values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "reasonId", "remarks", "latitude", "longitude", "bearing")

  /**
   * Only status uses the non-null adapter, and the other five fields share the nullable one.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reasonId")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OrderRejectingPatchAttr").append(')') }

  override fun fromJson(reader: JsonReader): OrderRejectingPatchAttr {
    var status: String? = null
    var reasonId: String? = null
    var remarks: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var bearing: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // status is required, so an explicit JSON null fails here, while an absent status fails
        // after the loop.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        1 -> reasonId = nullableStringAdapter.fromJson(reader)
        2 -> remarks = nullableStringAdapter.fromJson(reader)
        // Coordinates and bearing are kept as text exactly as read, with no numeric parsing here.
        3 -> latitude = nullableStringAdapter.fromJson(reader)
        4 -> longitude = nullableStringAdapter.fromJson(reader)
        5 -> bearing = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"status":"rejected","latitude":"1.5"} gives status "rejected", latitude "1.5" and
    // the other four null. {"remarks":"x"} throws because status is missing. A repeated name keeps
    // its last value.
    return OrderRejectingPatchAttr(status = status ?: throw Util.missingProperty("status", "status", reader), reasonId = reasonId, remarks = remarks, latitude = latitude, longitude = longitude, bearing = bearing)
  }

  override fun toJson(writer: JsonWriter, value: OrderRejectingPatchAttr?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("reasonId")
    nullableStringAdapter.toJson(writer, value.reasonId)
    writer.name("remarks")
    nullableStringAdapter.toJson(writer, value.remarks)
    writer.name("latitude")
    // Null optional fields go through the writer's null handling, so the writer's serializeNulls
    // setting decides whether they appear as null or are omitted.
    nullableStringAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value.longitude)
    writer.name("bearing")
    nullableStringAdapter.toJson(writer, value.bearing)
    writer.endObject()
  }
}
