package com.wellaria.remote.model

import com.squareup.moshi.JsonClass

/**
 * The proof-of-delivery signature sent with a driver order's status: the image and who signed,
 * when and where.
 */
@JsonClass(generateAdapter = true)
data class RemoteSignature(
    val image: String,
    val signedBy: String,
    val createdAt: String,
    val signedLatitude: String,
    val signedLongitude: String
)
