/*
 * Restricts String values to four build-type names via a source-only @StringDef annotation,
 * checked by lint and dropped at compile time.
 */
package com.wellaria.base.config

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(BuildType.RELEASE, BuildType.RELEASE_DEBUG, BuildType.DEBUG, BuildType.SANDBOX_ONLY)
annotation class BuildType {
    companion object {
        const val RELEASE = "release"
        const val RELEASE_DEBUG = "releaseDebug"
        const val DEBUG = "debug"
        const val SANDBOX_ONLY = "sandboxOnly"
    }
}
