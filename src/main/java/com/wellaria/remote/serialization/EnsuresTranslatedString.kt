/*
 * Declares a Moshi JSON qualifier annotation that is kept at runtime.
 */
package com.wellaria.remote.serialization

import androidx.annotation.Keep
import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Keep
@Retention(AnnotationRetention.RUNTIME)
annotation class EnsuresTranslatedString
