package com.wellaria.base.profile.driver.jsonapi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The master driver a referral code belongs to, as the referral-master resource gives it.
 */
data class ReferralMasterGetAttr(
    @Expose @SerializedName("name") val name: String?
)
