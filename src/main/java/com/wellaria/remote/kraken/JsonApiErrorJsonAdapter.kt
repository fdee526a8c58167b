/*
 * Maps JsonApiError to and from a JSON object with the four string keys status, code, title and
 * detail, all going through one String adapter from Moshi. fromJson reads the keys in any order,
 * records which ones it saw in mask0, and builds the error through the cached default-arguments
 * constructor, so missing keys take their defaults. toJson writes all four keys in the fixed order
 * status, code, title, detail.
 */
package com.wellaria.remote.kraken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonApiErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JsonApiError>() {

  /**
   * Index order here fixes the mask bits: status 0, code 1, title 2, detail 3.
   */
  private val options = JsonReader.Options.of("status", "code", "title", "detail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(), "status"
  )

  @Volatile
  private var constructorRef: Constructor<JsonApiError>? = null

  override fun toJson(writer: JsonWriter, value: JsonApiError?) {
    if (value == null) {
      throw NullPointerException(
        "value was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("detail")
    stringAdapter.toJson(writer, value.detail)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(")
      .append("JsonApiError")
      .append(')')
  }

  override fun fromJson(reader: JsonReader): JsonApiError {
    var status: String? = null
    var code: String? = null
    var title: String? = null
    var detail: String? = null
    // Example: with status and title present, mask0 becomes -1 and 0xfffffffe and 0xfffffffb,
    // which is -6. That leaves bits 1 and 3 set, so code and detail use their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with JSON null throws rather than taking the default, while a missing
          // key is allowed.
          status = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "status", "status", reader
            )
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          code = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "code", "code", reader
            )
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "title", "title", reader
            )
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          detail = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "detail", "detail", reader
            )
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        -1 -> {
          // Unlisted keys are consumed, value and all, so that the next hasNext and selectName see
          // a name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits still set in mask0 tell the synthetic constructor which properties take their defaults.
    val localConstructor: Constructor<JsonApiError> = this.constructorRef
      ?: JsonApiError::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    return localConstructor.newInstance(
      status,
      code,
      title,
      detail,
      mask0,
      null
    )
  }
}
