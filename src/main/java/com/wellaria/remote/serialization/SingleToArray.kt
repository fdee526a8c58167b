/*
 * Reads a JSON value that should be an array but may arrive as one bare value. The factory answers
 * only for List types carrying the SingleToArray qualifier. Its adapter peeks at the next token:
 * arrays go to Moshi's ordinary list adapter, null stays null, and anything else is wrapped in a
 * list of one. Output is always a normal array.
 */
package com.wellaria.remote.serialization

import androidx.annotation.Keep
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Marks a list that the server may send as a single object: the one object is read as a list of
 * one. Moshi finds the qualifier by reflection, so it is kept at RUNTIME.
 */
@JsonQualifier
@Keep
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleToArray

/**
 * The adapter factory for [SingleToArray] lists; added to the Moshi builder of the remote layer.
 */
object SingleToArrayAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Null when SingleToArray is absent. Otherwise the remaining annotations are kept for the
        // inner adapters.
        val delegateAnnotations = Types.nextAnnotations(annotations, SingleToArray::class.java)
            ?: return null
        if (Types.getRawType(type) != List::class.java) return null
        // Asked for without SingleToArray, so Moshi returns the plain list adapter instead of
        // calling back into this factory.
        val listAdapter = moshi.adapter<List<Any?>>(type, delegateAnnotations)
        val elementAdapter = moshi.adapter<Any?>(Types.collectionElementType(type, List::class.java))
        return object : JsonAdapter<List<Any?>>() {
            override fun fromJson(reader: JsonReader): List<Any?>? =
                when (reader.peek()) {
                    JsonReader.Token.BEGIN_ARRAY -> listAdapter.fromJson(reader)
                    JsonReader.Token.NULL -> reader.nextNull<List<Any?>>()
                    else -> listOf(elementAdapter.fromJson(reader))
                }

            override fun toJson(writer: JsonWriter, value: List<Any?>?) = listAdapter.toJson(writer, value)
        }
    }
}
