/*
 * Limits String values to the constants SEA and INDIA through a source-retained @StringDef
 * annotation.
 */
package com.wellaria.base.config

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(FlavorApi.SEA, FlavorApi.INDIA)
annotation class FlavorApi {
    companion object {
        const val SEA = "sea"
        const val INDIA = "india"
    }
}
