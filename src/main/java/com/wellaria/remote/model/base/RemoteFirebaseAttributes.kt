package com.wellaria.remote.model.base

import com.squareup.moshi.JsonClass

/**
 * Data model for the Firebase attributes.
 */
@JsonClass(generateAdapter = true)
class RemoteFirebaseAttributes
