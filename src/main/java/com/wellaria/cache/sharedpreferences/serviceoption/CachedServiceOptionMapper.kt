/*
 * Turns the cached service-option map, keyed by code, into a list of ServiceOptionEntity objects,
 * copying each field and moving the map key into code. Children go through the same recursive
 * function, so nesting of any depth is kept, and translations are copied one for one.
 */
package com.wellaria.cache.sharedpreferences.serviceoption

import app.entity.ServiceOptionEntity
import app.data.mapper.Mapper

class CachedServiceOptionMapper :
    Mapper<Map<String, CachedServiceOption>, List<ServiceOptionEntity>> {
    override fun map(entity: Map<String, CachedServiceOption>): List<ServiceOptionEntity> {
        // One entity per entry, in the map's iteration order; an empty map gives an empty list.
        return entity.map { toServiceOption(it.key, it.value) }
    }

    private fun toServiceOption(key: String, cachedServiceOption: CachedServiceOption): ServiceOptionEntity =
        ServiceOptionEntity(
            code = key,
            category = cachedServiceOption.category,
            imageUri = cachedServiceOption.imageUri,
            image3dUri = cachedServiceOption.image3dUri,
            imageOffUri = cachedServiceOption.imageOffUri,
            imageSlideUri = cachedServiceOption.imageSlideUri,
            iconAerialUri = cachedServiceOption.iconAerialUri,
            iconSideUri = cachedServiceOption.iconSideUri,
            iconSideGreyscaleUri = cachedServiceOption.iconSideGreyscaleUri,
            sortingPriority = cachedServiceOption.sortingPriority,
            translations = cachedServiceOption.translations.map(::toTranslation),
            children = cachedServiceOption.children.map { toServiceOption(it.key, it.value) }
        )

    private fun toTranslation(cachedTranslation: CachedServiceOption.CachedTranslation) =
        ServiceOptionEntity.Translation(
            id = cachedTranslation.id,
            name = cachedTranslation.name,
            description = cachedTranslation.description,
            dimensions = cachedTranslation.dimensions
        )
}
