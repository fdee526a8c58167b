/*
 * Immutable referral reward history entry whose fields all have defaults; data-class equality
 * compares every field, and the diff callback relies on this.
 */
package com.wellaria.app.referral

import java.math.BigDecimal
import java.util.Date

data class ReferralRewardHistory(
    val id: String = "",
    val name: String = "",
    val isTotalEarnedShown: Boolean = false,
    val totalEarned: BigDecimal = BigDecimal.ZERO,
    val isTransactionDone: Boolean = false,
    val transactionDate: Date = Date(0L),
    val isGoalAchieved: Boolean = false
)
