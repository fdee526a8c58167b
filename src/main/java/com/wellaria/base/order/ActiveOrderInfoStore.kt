/*
 * A BehaviorProcessor holds the latest suggested pickup location, wrapped in an Option.
 * updateActiveOrderInfo pushes each new value, and every subscriber to suggestedPickupLocation
 * first receives the current value, then each later update.
 */
package com.wellaria.base.order

import arrow.core.Option
import com.wellaria.base.data.LatLng
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

/**
 * Keeps the active-order info in memory; one instance serves the whole app.
 */
open class ActiveOrderInfoStore : IActiveOrderInfoStore {

    /**
     * Starts with an empty Option, so a new subscriber gets a value at once, even before any
     * update.
     */
    private val suggestedPickupLocationProcessor =
        BehaviorProcessor.createDefault<Option<LatLng>>(Option.empty())

    override val suggestedPickupLocation: Flowable<Option<LatLng>>
        get() = suggestedPickupLocationProcessor

    override fun updateActiveOrderInfo(activeOrderInfo: ActiveOrderInfo?) {
        // Both a null info and a null location publish an empty Option, which clears the previous
        // suggestion.
        suggestedPickupLocationProcessor.onNext(
            Option.fromNullable(activeOrderInfo?.suggestedPickupLocation))
    }
}
