/*
 * Referral list entry for one apprentice driver. Every field has a default, e.g. Date(0) for
 * referralEndDate.
 */
package com.wellaria.app.referral

import java.util.Date

data class Apprentice(
    val driverId: String = "",
    val name: String = "",
    val phone: String = "",
    val isVerified: Boolean = false,
    val referralEndDate: Date = Date(0),
    val studentGoal: Int = 0,
    val completedOrderCount: Int = 0,
    val isExpanded: Boolean = false
) : ReferralListItem()
