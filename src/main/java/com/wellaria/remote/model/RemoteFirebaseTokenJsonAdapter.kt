/*
 * Converts RemoteFirebaseToken to and from a JSON object with the single key customToken. fromJson
 * records in a bit mask whether the key was read. It then calls the default-argument constructor
 * through cached reflection, so the parameter's default fills in a missing value.
 */
package com.wellaria.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RemoteFirebaseTokenJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteFirebaseToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "customToken")

    /**
     * The constructor is looked up on the first fromJson call and reused after that. The field is
     * volatile so that a stored reference is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteFirebaseToken>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RemoteFirebaseToken").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteFirebaseToken {
        var customToken: String? = null
        // The mask starts with every bit set, and a set bit tells the constructor to use the
        // default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customToken",
                            "customToken", reader)
                    // Clearing bit 0 marks customToken as read: -1 becomes -2, so the constructor
                    // uses the parsed value instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<RemoteFirebaseToken> = this.constructorRef ?:
                RemoteFirebaseToken::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // The trailing null fills the marker parameter in the constructor's signature.
        return localConstructor.newInstance(
            customToken,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteFirebaseToken?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customToken")
        stringAdapter.toJson(writer, value.customToken)

        writer.endObject()
    }
}
