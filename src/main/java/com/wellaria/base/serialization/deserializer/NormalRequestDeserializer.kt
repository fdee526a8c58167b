/*
 * Builds a Service from a JSON object by collecting every entry whose key contains SERVICE into a
 * sorted tree of ServiceOption values. getAllNodes parses each matching object with a
 * locale-specific Gson into ServiceOptions, copies its fields into a ServiceOption and recurses
 * into any "children" object. getLocalizedGson lazily creates that Gson and caches it in gsonMap,
 * registering a TranslationDeserializer so translated names resolve for the given locale.
 */
package com.wellaria.base.serialization.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.wellaria.base.cache.Service
import com.wellaria.base.cache.ServiceOption
import com.wellaria.base.cache.ServiceOptions
import com.wellaria.base.city.Translation
import com.wellaria.base.serialization.AbstractDeserializer
import com.wellaria.core.utils.ValidationUtils
import java.lang.reflect.Type

/**
 * Convert json to normal request [Service]
 *
 * @param gson Gson to read input into object.
 * @param locale Locale used to deserialize the localized translations.
 */
class NormalRequestDeserializer(
    gson: Gson,
    private val locale: String
) : AbstractDeserializer<Service>(gson) {

    /**
     * Per-locale Gson cache, filled on first use by getLocalizedGson.
     */
    private val gsonMap = HashMap<String, Gson>()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Service {
        val result = Service()

        // The root must be a JSON object, because Gson's asJsonObject throws IllegalStateException
        // for any other element.
        val options = getAllNodes(json.asJsonObject)
        result.options = options

        return result
    }

    private fun getAllNodes(parentObject: JsonObject?): List<ServiceOption> {
        val resLs = ArrayList<ServiceOption>()

        parentObject?.entrySet()?.forEach {
            val key = it.key

            // Because SUB_SERVICE itself contains SERVICE, the second test alone accepts every key
            // handled here, and the match can fall anywhere in the key.
            if (key.contains("SUB_SERVICE") || key.contains(PREFIX_SERVICE)) {
                val nodeElement = parentObject.get(key)
                // Matching keys whose values are not objects are skipped without producing an
                // option.
                if (isJsonObject(nodeElement)) {
                    val nodeObject = nodeElement.asJsonObject
                    val serviceOptions =
                        getLocalizedGson(locale)?.fromJson(nodeObject, ServiceOptions::class.java)
                    val option = ServiceOption().apply {
                        // Example: SUB_SERVICE_WATER and SERVICE_WATER both give the key WATER.
                        this.key = key.replace("SUB_SERVICE_", "").replace("SERVICE_", "")
                        this.serviceType = key
                        this.image3dUri = serviceOptions?.image3dUri ?: ""
                        // Sub-services always get empty off and normal image URIs, even when the
                        // JSON supplies them.
                        this.imageOffUri =
                            if (!key.contains("SUB_SERVICE")) serviceOptions?.imageOffUri ?: "" else ""
                        this.imageUri =
                            if (!key.contains("SUB_SERVICE")) serviceOptions?.imageUri ?: "" else ""
                        this.sideIconUri = serviceOptions?.iconSideUri ?: ""
                        this.sideIconGreyscaleUri = serviceOptions?.iconSideGreyscaleUri ?: ""
                        this.aerialIconUri = serviceOptions?.iconAerialUri ?: ""
                        this.name = serviceOptions?.name?.value ?: ""
                        this.order = serviceOptions?.sortingPriority ?: 0
                    }

                    if (nodeObject.has("children")) {
                        val items = nodeObject["children"]
                        if (isJsonObject(items)) {
                            val allNodes = getAllNodes(items.asJsonObject)
                            // An empty or unmatched children object leaves the option's existing
                            // options list in place.
                            if (!ValidationUtils.isEmpty(allNodes)) {
                                option.options = allNodes
                            }
                        }
                    }

                    // Top-level services share their 3D image with all child options
                    if (!key.contains("SUB_SERVICE")) {
                        // This runs after the recursion, so it overwrites any image3dUri the child
                        // parsed for itself.
                        option.options.forEach { child ->
                            child.image3dUri = option.image3dUri
                        }
                    }

                    resLs.add(option)
                }
            }
        }
        // Each level is sorted by ServiceOption's natural ordering, and nested lists are sorted by
        // their own recursive calls.
        resLs.sort()
        return resLs
    }

    /**
     * The parameter shadows the field. Because the class always passes its own locale, the cache
     * holds at most one entry per instance.
     */
    private fun getLocalizedGson(locale: String): Gson? = if (gsonMap.containsKey(locale)) {
        gsonMap[locale]
    } else {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                Translation::class.java,
                TranslationDeserializer(this.gson, locale)
            )
            .create()
        gsonMap[locale] = gson
        gson
    }

    companion object {
        /**
         * Used as a substring test, not a prefix test.
         */
        const val PREFIX_SERVICE = "SERVICE"
    }
}
