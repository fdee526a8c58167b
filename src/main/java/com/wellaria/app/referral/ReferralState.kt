/*
 * A stateless mapping from master-student links to Apprentice items, one for one and in the same
 * order.
 */
package com.wellaria.app.referral

import com.wellaria.base.driverreferral.MasterStudentDriver
import java.util.Date

/**
 * Turns the master-student links of the signed-in driver into the apprentices the list shows,
 * each collapsed.
 */
class ReferralState {

    fun map(drivers: List<MasterStudentDriver>): List<Apprentice> = drivers.map { map(it) }

    fun map(driver: MasterStudentDriver): Apprentice {
        // A missing student falls back field by field: driverId to the link's own id, name and
        // phone to empty, isVerified to false; a missing end date becomes Date(0).
        val student = driver.studentDriver
        return Apprentice(
            driverId = student?.id ?: driver.id,
            name = student?.name ?: "",
            phone = student?.phone ?: "",
            isVerified = student?.isVerified ?: false,
            referralEndDate = driver.referralEndDate ?: Date(0),
            studentGoal = driver.studentGoal,
            completedOrderCount = driver.completedOrderCount
        )
    }
}
