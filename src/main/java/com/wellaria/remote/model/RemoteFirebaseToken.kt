package com.wellaria.remote.model

import com.squareup.moshi.JsonClass

/**
 * The custom token the chat backend signs in to Firebase with.
 */
@JsonClass(generateAdapter = true)
data class RemoteFirebaseToken(
    val customToken: String = ""
)
