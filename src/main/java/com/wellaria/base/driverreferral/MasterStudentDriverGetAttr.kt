package com.wellaria.base.driverreferral

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One referral link between a master driver and the student driver they brought in, as the
 * referral resource gives it: the reward earned, the dates of the link and of its reward period,
 * and the student's progress toward the goal.
 */
data class MasterStudentDriverGetAttr(
    @Expose @SerializedName("transactionId") val transactionId: String?,
    @Expose @SerializedName("totalEarned") val totalEarned: Double,
    @Expose @SerializedName("transactionDate") val transactionDate: String?,
    @Expose @SerializedName("vanpaymentTransactionId") val vanpaymentTransactionId: String?,
    @Expose @SerializedName("active") val active: Boolean,
    @Expose @SerializedName("linkDate") val linkDate: String?,
    @Expose @SerializedName("referralStartDate") val referralStartDate: String?,
    @Expose @SerializedName("referralEndDate") val referralEndDate: String?,
    @Expose @SerializedName("completedOrderCount") val completedOrderCount: Int,
    @Expose @SerializedName("studentGoal") val studentGoal: Int,
    @Expose @SerializedName("masterDriverId") val masterDriverId: String?,
    @Expose @SerializedName("studentDriverId") val studentDriverId: String?
)
