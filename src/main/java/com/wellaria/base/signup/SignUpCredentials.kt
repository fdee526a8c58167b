package com.wellaria.base.signup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * What the sign-up web page hands back once a driver has signed up: the number and password to
 * sign in with.
 */
data class SignUpCredentials(
    @Expose @SerializedName("telephone") val telephone: String = "",
    @Expose @SerializedName("password") val password: String = "",
    @Expose @SerializedName("country") val country: String? = null
)
