package com.wellaria.base.training.jsonapi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A training session the driver may enrol in, as the home screen is told of it: whether it is open
 * to the driver and whether the home screen promotes it (its enrolment sheet).
 */
data class DriverTrainingSessionDetailAttr(
    @Expose
    @SerializedName("enabled")
    val isEnabled: Boolean = false,
    @Expose
    @SerializedName("promotionEnabled")
    val isPromotionEnabled: Boolean = false
)
