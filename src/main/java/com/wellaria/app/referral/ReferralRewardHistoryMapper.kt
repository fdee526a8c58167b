/*
 * A stateless mapping from one master-student link to one reward history row; the reward view
 * model hands it to the list's data source factory.
 */
package com.wellaria.app.referral

import com.wellaria.base.driverreferral.MasterStudentDriver
import java.math.BigDecimal
import java.util.Date

/**
 * Turns a master-student link into a row of the reward history: the student's name, the reward
 * earned (shown once there is one), whether it was paid out, and whether the goal was reached.
 */
class ReferralRewardHistoryMapper {

    fun map(driver: MasterStudentDriver): ReferralRewardHistory {
        // The amount shows only when it is above zero (signum 1), so a total of 0 hides it.
        val totalEarned = BigDecimal.valueOf(driver.totalEarned)
        // A missing student gives an empty name and a missing date gives Date(0); the goal counts
        // as reached from equal counts on, e.g. 5 orders for a goal of 5.
        return ReferralRewardHistory(
            id = driver.id,
            name = driver.studentDriver?.name ?: "",
            isTotalEarnedShown = totalEarned.signum() > 0,
            totalEarned = totalEarned,
            // A reward is paid once the server has a transaction for it.
            isTransactionDone = !driver.transactionId.isNullOrEmpty(),
            transactionDate = driver.transactionDate ?: Date(0L),
            isGoalAchieved = driver.completedOrderCount >= driver.studentGoal
        )
    }
}
