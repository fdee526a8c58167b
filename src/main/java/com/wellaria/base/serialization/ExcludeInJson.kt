/*
 * Field-only marker annotation, kept at runtime and through shrinking, for reflection.
 */
package com.wellaria.base.serialization

import androidx.annotation.Keep
import kotlin.annotation.AnnotationTarget.FIELD

@Retention(AnnotationRetention.RUNTIME)
@Target(allowedTargets = [FIELD])
@Keep
annotation class ExcludeInJson
