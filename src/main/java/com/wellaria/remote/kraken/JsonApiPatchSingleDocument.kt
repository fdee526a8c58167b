/*
 * Wraps one optional patch resource under key "data", null by default.
 */
package com.wellaria.remote.kraken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class JsonApiPatchSingleDocument<T>(
  @Json(name = "data") public val `data`: JsonApiPatchResource<T>? = null
)
