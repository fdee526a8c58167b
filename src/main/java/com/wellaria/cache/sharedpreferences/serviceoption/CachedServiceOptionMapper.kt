package com.wellaria.cache.sharedpreferences.serviceoption

import app.core.domain.entity.ServiceOption
import com.wellaria.cache.mapper.Mapper

class CachedServiceOptionMapper :
    Mapper<Map<String, CachedServiceOption>, List<ServiceOption>> {
    override fun map(type: Map<String, CachedServiceOption>): List<ServiceOption> {
        // Each map key becomes the option's code. The output follows the map's iteration order,
        // and an empty map gives an empty list.
        return type.map { toServiceOption(it.key, it.value) }
    }

    private fun toServiceOption(key: String, cachedServiceOption: CachedServiceOption) =
        ServiceOption(
            code = key,
            id = cachedServiceOption.id,
            name = cachedServiceOption.name,
            description = cachedServiceOption.description,
            note = cachedServiceOption.note,
            title = cachedServiceOption.title,
            type = cachedServiceOption.type,
            unit = cachedServiceOption.unit,
            group = cachedServiceOption.group,
            order = cachedServiceOption.order,
            translations = cachedServiceOption.translations.map(::toTranslation),
            children = cachedServiceOption.children.map { toServiceOption(it.key, it.value) }
        )

    private fun toTranslation(cachedTranslation: CachedServiceOption.CachedTranslation) =
        ServiceOption.Translation(
            id = cachedTranslation.id,
            name = cachedTranslation.name,
            description = cachedTranslation.description,
            dimensions = cachedTranslation.dimensions
        )
}
