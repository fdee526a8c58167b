/*
 * A Moshi @FromJson hook that reads a JSON object into a map of CachedServiceOption. It keeps only
 * keys starting with SERVICE_ and decodes each value with the delegate adapter.
 */
package com.wellaria.cache.sharedpreferences.serviceoption

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.io.IOException

class ServiceOptionMapAdapter {
    @FromJson
    @Throws(IOException::class)
    fun fromJson(
        reader: JsonReader,
        delegate: JsonAdapter<CachedServiceOption>
    ): Map<String, CachedServiceOption> {
        val result = mutableMapOf<String, CachedServiceOption>()
        reader.beginObject()
        while (reader.hasNext()) {
            val option = reader.nextName()
            // The value is read before filtering, so skipped entries still move the reader
            // forward.
            val optionValue = reader.readJsonValue()
            if (!option.startsWith("SERVICE_") || optionValue == null) {
                continue
            }

            val cachedServiceOption =
                delegate.fromJsonValue(optionValue) ?: throw IOException("Service option [$option] is null")
            // Keys keep insertion order, and a repeated key overwrites the earlier entry.
            result[option] = cachedServiceOption
        }
        reader.endObject()
        return result
    }
}
