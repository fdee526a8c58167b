/*
 * Moshi converts one stored service option to this value and back. Every property has a default,
 * so a key missing from the stored JSON leaves an empty string, zero or an empty collection
 * instead of failing. Options nest through children, each keyed by its own code.
 */
package com.wellaria.cache.sharedpreferences.serviceoption

import com.squareup.moshi.JsonClass

/**
 * One service option as the city's settings keep it in shared preferences, under its code (the
 * map key, e.g. "SERVICE_VAN"), with its translations and sub-options keyed the same way. The
 * fields and their order are those CachedServiceOptionJsonAdapter reads and writes.
 */
@JsonClass(generateAdapter = true)
data class CachedServiceOption(
    val category: String = "",
    val imageUri: String = "",
    val image3dUri: String = "",
    val imageOffUri: String = "",
    val imageSlideUri: String = "",
    val iconAerialUri: String = "",
    val iconSideUri: String = "",
    val iconSideGreyscaleUri: String = "",
    val sortingPriority: Int = 0,
    val translations: List<CachedTranslation> = emptyList(),
    val children: Map<String, CachedServiceOption> = emptyMap()
) {
    /**
     * Translation texts default to empty in the same way, so a partial entry still reads.
     */
    @JsonClass(generateAdapter = true)
    data class CachedTranslation(
        val id: String = "",
        val name: String = "",
        val description: String = "",
        val dimensions: String = ""
    )
}
