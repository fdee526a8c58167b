/*
 * Implements ReferralInteractor on the driver and driver-referral APIs and turns remote responses
 * into app models through the injected mappers. getMasterInfo never fails its Single, because
 * errors become a Left. getInvitedDrivers follows the server's paging: null starts at the first
 * page, a map from the previous response fetches the next one, and an empty map stops without a
 * request.
 */
package com.wellaria.app.referral

import arrow.core.Either
import com.wellaria.base.city.Settings
import com.wellaria.base.data.PagedCollection
import com.wellaria.base.driverreferral.MasterStudentDriver
import com.wellaria.base.driverreferral.MasterStudentDriversMapper
import com.wellaria.base.local.AppPreference
import com.wellaria.base.ntp.NTPHelper
import com.wellaria.base.profile.driver.DriverProfileRepository
import com.wellaria.base.profile.driver.ReferralMaster
import com.wellaria.base.profile.driver.jsonapi.ReferralMasterMapper
import com.wellaria.base.repository.DriverApi
import com.wellaria.base.repository.DriverReferralApi
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The referral jobs over the driver and driver-referral resources. Every dependency is lazy, so
 * nothing is built until a job first needs it.
 */
class ReferralDataSource(
    private val preference: Lazy<AppPreference>,
    private val settings: Lazy<Settings>,
    private val driverApi: Lazy<DriverApi>,
    private val referralMasterMapper: Lazy<ReferralMasterMapper>,
    private val driverReferralApi: Lazy<DriverReferralApi>,
    private val driverProfileRepository: Lazy<DriverProfileRepository>,
    private val ntpHelper: Lazy<NTPHelper>,
    private val masterStudentDriversMapper: Lazy<MasterStudentDriversMapper>
) : ReferralInteractor {

    override fun getMasterInfo(referralCode: String): Single<Either<Throwable, ReferralMaster>> =
        driverReferralApi.get().getReferralMaster(referralCode)
            .map<Either<Throwable, ReferralMaster>> { Either.right(referralMasterMapper.get().mapFromRemote(it)) }
            .onErrorReturn { Either.left(it) }

    override fun connect(referralCode: String): Completable =
        driverReferralApi.get().connectReferralMaster(referralCode)

    override fun getInvitedDrivers(nextPageQueryParams: Map<String, String>?): Single<PagedCollection<MasterStudentDriver>> {
        // The last page gives no next link, so its parameters are empty: there is no later page
        // (an empty page ends the paged list).
        if (nextPageQueryParams != null && nextPageQueryParams.isEmpty()) {
            // Returned without calling the API; the empty map is passed on as the next page's
            // parameters, so asking again also stops.
            return Single.just(PagedCollection(emptyList(), nextPageQueryParams))
        }
        // The first page asks for the signed-in driver's students with both drivers included; a
        // later page repeats exactly the parameters the server gave as its next link.
        val params = nextPageQueryParams ?: mapOf(
            "filter[masterDriverId]" to (preference.get().driverId ?: SELF),
            "include" to "${MasterStudentDriversMapper.INCLUDED_MASTER_DRIVERS},${MasterStudentDriversMapper.INCLUDED_STUDENT_DRIVERS}"
        )
        // For example, with no params and a stored driverId of 42 the first page filters on
        // masterDriverId 42; with no stored id it filters on SELF.
        return driverReferralApi.get().getMasterStudentDrivers(params)
            .map { masterStudentDriversMapper.get().mapFromRemote(it) }
    }

    override fun fetchDriverId(): Single<String> =
        driverApi.get().getDriver(SELF, null).map { it.data?.id ?: "" }

    companion object {
        /**
         * Used both as the driver to fetch and as the master filter when no driver id is stored.
         */
        private const val SELF = "self"
    }
}
