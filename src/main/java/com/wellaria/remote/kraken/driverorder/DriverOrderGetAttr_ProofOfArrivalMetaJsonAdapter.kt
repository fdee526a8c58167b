/*
 * Reads and writes DriverOrderGetAttr.ProofOfArrivalMeta as a JSON object with a "method" string
 * and an "ids" string list. fromJson walks the object and records in a bit mask which of the two
 * keys it saw. It passes the values and that mask to the class's default-argument constructor,
 * which it finds by reflection once and then caches. toJson always writes both keys.
 */
package com.wellaria.remote.kraken.driverorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DriverOrderGetAttr_ProofOfArrivalMetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<DriverOrderGetAttr.ProofOfArrivalMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("method", "ids")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "method")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "ids")

  @Volatile
  private var constructorRef: Constructor<DriverOrderGetAttr.ProofOfArrivalMeta>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("DriverOrderGetAttr.ProofOfArrivalMeta").append(')') }

  override fun fromJson(reader: JsonReader): DriverOrderGetAttr.ProofOfArrivalMeta {
    var method: String? = null
    var ids: List<String>? = null
    // Every bit starts set; clearing bit 0 marks method as read and clearing bit 1 marks ids. So
    // JSON holding only "method" leaves 0xfffffffe, and the constructor fills ids from its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than falling back to the default, and a
          // repeated key overwrites the value read earlier.
          method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          ids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The volatile field is read once into a local; if two threads race, both resolve the same
    // constructor and either write is kept.
    val localConstructorRef = constructorRef
    return if (localConstructorRef == null) {
      val constructorRef = DriverOrderGetAttr.ProofOfArrivalMeta::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
      constructorRef.newInstance(method, ids, mask0, null)
    } else {
      localConstructorRef.newInstance(method, ids, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: DriverOrderGetAttr.ProofOfArrivalMeta?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("method")
    stringAdapter.toJson(writer, value.method)
    writer.name("ids")
    listOfStringAdapter.toJson(writer, value.ids)
    writer.endObject()
  }
}
