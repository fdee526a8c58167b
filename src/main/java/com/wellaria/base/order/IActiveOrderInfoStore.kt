package com.wellaria.base.order

import arrow.core.Option
import com.wellaria.base.data.LatLng
import io.reactivex.Flowable

/**
 * Holds the latest [ActiveOrderInfo] the active-order job fetched, for the screens to follow.
 */
interface IActiveOrderInfoStore {

    /**
     * The suggested pick-up location, [arrow.core.None] while there is none; a new subscriber
     * gets the latest value first.
     */
    val suggestedPickupLocation: Flowable<Option<LatLng>>

    /**
     * Null means the info could not be had, which clears what was held.
     */
    fun updateActiveOrderInfo(activeOrderInfo: ActiveOrderInfo?)
}
