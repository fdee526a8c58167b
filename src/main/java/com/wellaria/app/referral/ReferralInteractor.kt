package com.wellaria.app.referral

import arrow.core.Either
import com.wellaria.base.data.PagedCollection
import com.wellaria.base.driverreferral.MasterStudentDriver
import com.wellaria.base.profile.driver.ReferralMaster
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The referral jobs the screens and the launcher ask for: the master behind a received referral
 * code, connecting to that master, the drivers the signed-in driver brought in (page by page), and
 * the signed-in driver's id.
 */
interface ReferralInteractor {

    /** The master whose code this is; a code the server does not know gives a Left. */
    fun getMasterInfo(referralCode: String): Single<Either<Throwable, ReferralMaster>>

    /** Links the signed-in driver as a student of the code's master. */
    fun connect(referralCode: String): Completable

    /** A page of the signed-in driver's students; null asks for the first page. */
    fun getInvitedDrivers(nextPageQueryParams: Map<String, String>? = null): Single<PagedCollection<MasterStudentDriver>>

    /** The signed-in driver's id as the driver resource gives it. */
    fun fetchDriverId(): Single<String>
}
