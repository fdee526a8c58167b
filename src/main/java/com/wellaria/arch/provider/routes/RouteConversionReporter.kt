package com.wellaria.arch.provider.routes

import com.wellaria.base.api.ApiCallback
import com.wellaria.base.location.AddressProvider
import com.wellaria.base.location.LatLngProvider
import com.wellaria.base.order.AddressConversion
import com.wellaria.base.repository.AddressApi
import dagger.Lazy

/**
 * Handles automatic reporting of driver conversions.
 *
 * Once driver has completed all conversions, automatically report
 * back to the server
 *
 * @param T DriverRoute location type
 */
class RouteConversionReporter<T>(
    private val builder: RouteUIBuilder<T>,
    private val addressApi: Lazy<AddressApi>
)
    where T : AddressProvider, T : LatLngProvider {

    /**
     * Number of non-empty addresses reported so far; compared against the stop count to decide
     * when every stop has been seen.
     */
    private var addressCount = 0

    /**
     * Number of those addresses whose location conversion is 1 or 2.
     */
    private var addressConversionCount = 0

    /**
     * Update the count of conversion for address.
     *
     * Once every address of the order is counted and at least one was converted, report to backend.
     *
     * @param holder address holder
     */
    fun updateConversionCount(holder: DriverRouteHolder<T>, address: String?) {
        // ignore empty address
        if (address.isNullOrEmpty()) {
            // Empty or null addresses are not counted, so a stop without an address keeps
            // addressCount below the stop count and no report is sent.
            return
        }
        // The total is raised before the check so the last stop can complete the count in the same
        // call.
        ++addressCount
        // Nothing prevents the same holder from being counted twice, so repeated calls for one
        // stop inflate both counters.
        countConversion(holder)
        reportAddressConversion()
    }

    private fun countConversion(holder: DriverRouteHolder<T>) {
        val conversion = holder.location.conversion
        // conversion types 1 and 2 count as converted
        val isConverted = conversion == AddressConversion.PLACEDETAIL
                || conversion == AddressConversion.GEOCODE
        if (isConverted) {
            ++addressConversionCount
        }
    }

    private fun reportAddressConversion() {
        // Reports only when at least one address was converted and the count equals the stop count
        // exactly; with 3 stops it fires on the third call, and a fourth call no longer matches.
        if (addressConversionCount > 0 && builder.stops.size == addressCount) {
            val addresses = builder.stops
                    .asSequence()
                    .filter { !it.address.isNullOrEmpty() }
                    .map { it.address }
                    .toList()

            // A second guard: every stop in the builder must itself have a non-empty address, or
            // nothing is sent.
            if (addresses.size == builder.stops.size) {
                // The response is handed to a plain ApiCallback, so the result of the update is
                // not used here.
                addressApi.get()
                    .updateAddress(builder.orderId, addresses)
                    .enqueue(ApiCallback())
            }
        }
    }
}
