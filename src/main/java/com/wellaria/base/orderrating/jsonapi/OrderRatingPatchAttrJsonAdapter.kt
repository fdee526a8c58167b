/*
 * Moshi adapter for OrderRatingPatchAttr. fromJson matches each name against a fixed options
 * table, keeps values in locals, and builds the object only after the whole JSON object is read.
 * toJson writes all three fields in a fixed order. The int and string adapters are fetched from
 * Moshi once, when this adapter is constructed.
 */
package com.wellaria.base.orderrating.jsonapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes OrderRatingPatchAttr field by field; unknown names are skipped.
 */
internal class OrderRatingPatchAttrJsonAdapter(moshi: Moshi) : JsonAdapter<OrderRatingPatchAttr>() {
  /**
   * The order of the names fixes the indices that selectName returns and that fromJson branches
   * on: 0 is rating, 1 is reasonId and 2 is comment.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "reasonId", "comment")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rating")

  /**
   * This one nullable String adapter serves both reasonId and comment.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reasonId")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrderRatingPatchAttr").append(')') }

  override fun fromJson(reader: JsonReader): OrderRatingPatchAttr {
    var rating: Int? = null
    var reasonId: String? = null
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // rating is a non-null Int, so an explicit JSON null throws at once. A rating that is
        // absent is caught after the loop instead.
        0 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
        1 -> reasonId = nullableStringAdapter.fromJson(reader)
        2 -> comment = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"rating":2} gives OrderRatingPatchAttr(2, null, null), and {} throws for the
    // missing rating. If a name appears twice, the later value wins.
    return OrderRatingPatchAttr(rating = rating ?: throw Util.missingProperty("rating", "rating", reader), reasonId = reasonId, comment = comment)
  }

  override fun toJson(writer: JsonWriter, value: OrderRatingPatchAttr?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    intAdapter.toJson(writer, value.rating)
    writer.name("reasonId")
    // A null reasonId or comment goes through the writer's null handling. The writer's
    // serializeNulls setting decides whether the name is written with null or left out.
    nullableStringAdapter.toJson(writer, value.reasonId)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.endObject()
  }
}
