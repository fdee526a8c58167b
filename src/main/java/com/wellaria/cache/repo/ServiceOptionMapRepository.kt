/*
 * Loads the cached service options as a string-keyed map from shared preferences and delivers them
 * through an RxJava Single. The JSON text comes from a main key, or from a backup key when the
 * main one holds exactly an empty object. ServiceOptionMapAdapter parses that text and is handed
 * the per-option adapter to decode each value.
 */
package com.wellaria.cache.repo

import android.content.SharedPreferences
import com.wellaria.cache.sharedpreferences.serviceoption.CachedServiceOption
import com.wellaria.cache.sharedpreferences.serviceoption.ServiceOptionMapAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import io.reactivex.Single
import okio.buffer
import okio.source
import java.io.ByteArrayInputStream

class ServiceOptionMapRepository(
    private val sharedPreferences: SharedPreferences,
    private val serviceOptionMapAdapter: ServiceOptionMapAdapter,
    private val cachedServiceOptionAdapter: JsonAdapter<CachedServiceOption>
) : ServiceOptionMapSource {

    override fun getServiceOptionMap(): Single<Map<String, CachedServiceOption>> {
        // The lambda runs again on every subscription, so preferences are re-read each time.
        return Single.create { emitter ->
            try {
                // A missing key and a stored null both become "{}", so the backup check below also
                // covers absent data.
                var serviceOptionJson = sharedPreferences
                    .getString("ServiceOptions", "{}")
                    ?: "{}"
                // Fall back to the backup entry when the main one is empty
                if (serviceOptionJson == "{}") {
                    serviceOptionJson = sharedPreferences
                        .getString("ServiceOptionsBackUp", "{}")
                        ?: "{}"
                }
                
                // Kotlin's toByteArray encodes the text as UTF-8 before Moshi reads it.
                val jsonReader = JsonReader.of(
                    ByteArrayInputStream(serviceOptionJson.toByteArray()).source().buffer()
                )
                
                emitter.onSuccess(
                    serviceOptionMapAdapter.fromJson(jsonReader, cachedServiceOptionAdapter)
                )
            } catch (throwable: Throwable) {
                // Any failure, such as malformed JSON, is sent to the subscriber through onError
                // instead of escaping the lambda.
                emitter.onError(throwable)
            }
        }
    }

    companion object
}
