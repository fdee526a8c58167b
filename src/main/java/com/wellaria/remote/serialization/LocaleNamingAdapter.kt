/*
 * Once this adapter is added to the Moshi builder, Moshi routes every String? annotated
 * @EnsuresTranslatedString through these two methods. fromJson peeks at the next token: a null is
 * consumed and returned, an array is read as translation objects, and any other token is read with
 * nextString. A number is read as its text, and an object or boolean throws. toJson writes the
 * chosen string as a plain value, so text that is written out never takes the list form again.
 */
package com.wellaria.remote.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads a text marked [EnsuresTranslatedString]: the server sends either a plain string or a list of
 * [MoshiLocaleObject]; the value in the app's [locale] is taken, else the first one given.
 */
class LocaleNamingAdapter(private val locale: String) {

    @FromJson
    @EnsuresTranslatedString
    fun fromJson(reader: JsonReader): String? =
        when (reader.peek()) {
            // nextNull consumes the null so the reader moves on to the next value.
            JsonReader.Token.NULL -> reader.nextNull<String>()
            JsonReader.Token.BEGIN_ARRAY -> {
                val translations = mutableListOf<Pair<String, String>>()
                reader.beginArray()
                while (reader.hasNext()) {
                    var language = ""
                    // These defaults keep an entry that lacks a key: {"value":"Hi"} is stored as
                    // ("", "Hi").
                    var value = ""
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "language" -> language = reader.nextString()
                            "value" -> value = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                    translations.add(language to value)
                }
                // The match ignores case. For
                // [{"language":"EN","value":"A"},{"language":"zh","value":"B"}], locale "en" gives
                // "A", locale "zh" gives "B", and locale "fr" falls back to the first entry, "A".
                // An empty array gives null.
                reader.endArray()
                (translations.firstOrNull { it.first.equals(locale, ignoreCase = true) }
                    ?: translations.firstOrNull())?.second
            }
            else -> reader.nextString()
        }

    @ToJson
    fun toJson(writer: JsonWriter, @EnsuresTranslatedString value: String?) {
        writer.value(value)
    }
}
