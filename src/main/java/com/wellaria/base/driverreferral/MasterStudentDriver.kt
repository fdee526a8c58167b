/*
 * Holds one referral link with its dates as Date values and both drivers as nested Driver records.
 * As a data class it compares and copies by all its fields, including those nested drivers.
 */
package com.wellaria.base.driverreferral

import java.util.Date

/**
 * A referral link between a master driver and a student driver, with both drivers when the
 * server included them.
 */
data class MasterStudentDriver(
    val id: String,
    val transactionId: String?,
    val totalEarned: Double,
    val transactionDate: Date?,
    val vanpaymentTransactionId: String?,
    val active: Boolean,
    val linkDate: Date?,
    val referralStartDate: Date?,
    val referralEndDate: Date?,
    val completedOrderCount: Int,
    val studentGoal: Int,
    val masterDriver: Driver?,
    val studentDriver: Driver?
) {

    data class Driver(
        val id: String,
        val phone: String,
        val name: String,
        val isVerified: Boolean
    )
}
