/*
 * Turns the app's central tracking calls into calls on a Segment analytics adapter, renaming user
 * property keys and internal UI event names to the names sent to Segment. trackEvent wraps the
 * incoming name and Bundle in an EventMapper and tests it against a fixed list of names. On a hit
 * it goes through sendEvent to adapter.logEvent, sometimes with the caller's Bundle and sometimes
 * with none. Any event, property or blank screen name that matches nothing is dropped silently.
 * Activity start and stop and onTerminate do nothing.
 */
package com.wellaria.app.tracking

import android.app.Activity
import android.os.Bundle
import com.wellaria.analytics.centraltracker.EventMapper
import com.wellaria.analytics.centraltracker.ITrackerMapper
import com.wellaria.analytics.centraltracker.matchAllBundlePairs
import com.wellaria.analytics.centraltracker.segmentanalytics.ISegmentAnalyticsAdapter

/**
 * Mapper for Segment Analytics.
 */
class SegmentTrackerMapper(private val adapter: ISegmentAnalyticsAdapter) : ITrackerMapper {

    override fun trackActivityStart(activity: Activity) {
        // Segment Analytics doesn't support
    }

    override fun trackActivityStop(activity: Activity) {
        // Segment Analytics doesn't support
    }

    override fun setUserId(userId: String?) {
        // Null is passed through unchanged, unlike the Facebook mapper, which skips it; the
        // adapter decides what a null id means.
        adapter.setUserId(userId)
    }

    override fun setUserProperty(name: String, value: String?) {
        // Only the twelve listed keys reach the adapter, each under its Segment key; for example
        // "user_source" is sent as "llm_source" and "city" as "address.city". Any other name
        // matches no branch and is dropped, and a null value is forwarded as is.
        when (name) {
            "city" -> adapter.setUserProperty("address.city", value)
            "id" -> adapter.setUserProperty("id", value)
            "lang" -> adapter.setUserProperty("language", value)
            "unique_id" -> adapter.setUserProperty("unique_id", value)
            "user_country" -> adapter.setUserProperty("country", value)
            "user_name" -> adapter.setUserProperty("name", value)
            "user_phone" -> adapter.setUserProperty("phone", value)
            "user_phone_verified" -> adapter.setUserProperty("phone_verified", value)
            "user_referral_code" -> adapter.setUserProperty("referral_code", value)
            "user_source" -> adapter.setUserProperty("llm_source", value)
            "user_training_session_status" -> adapter.setUserProperty("training_session_status", value)
            "user_vehicle_type" -> adapter.setUserProperty("vehicle_type", value)
        }
    }

    override fun trackScreen(activity: Activity, name: String) {
        // isNotBlank rejects both empty and whitespace-only names, so "" or "   " sends no screen
        // call. The third argument is passed as null on every call.
        if (name.isNotBlank()) {
            adapter.setCurrentScreen(
                activity,
                name,
                null
            )
        }
    }

    override fun trackEvent(name: String, params: Bundle) {
        // Each check below is a separate if rather than a when branch, so the name is compared
        // against every block on each call. Because each literal name appears only once, at most
        // one sendEvent fires per call. Inside apply, this.name and this.params belong to the
        // EventMapper, while a bare params is the trackEvent argument, because local names take
        // precedence over members of the lambda's receiver.
        EventMapper(name, params).apply {
            /**
             * Driver Turn On Duty
             */
            if (this.name == "PICKUP LIST_DUTY ON" && this.params.matchAllBundlePairs(*arrayOf())) {
                // Duty on and duty off both send Working Status Changed with no Bundle, so the two
                // cannot be told apart once sent.
                sendEvent("Working Status Changed", null)
            }

            /**
             * Driver Turn Off Duty
             */
            if (this.name == "PICKUP LIST_DUTY OFF" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Working Status Changed", null)
            }

            /**
             * Driver Confirm Turn Off Duty
             */
            if (this.name == "PICKUP LIST_CONFIRM DUTY OFF" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Confirm Taking A Break", null)
            }

            /**
             * Driver Select Order in Pending Pickup List
             */
            if (this.name == "BUTTON_PICKUP_LIST_ITEM_CLICK" && this.params.matchAllBundlePairs(*arrayOf())) {
                // From here on many mappings pass the caller's Bundle to logEvent as the event
                // payload, while others pass null on purpose.
                sendEvent("Select Order", params)
            }

            /**
             * Driver Take Order (Pending Pickup List)
             */
            if (this.name == "BUTTON_PICKUP_ORDER_DETAILS_TAKE_ORDER" && this.params.matchAllBundlePairs(*arrayOf())) {
                // Take Order is reached from two names, this one and PARTNER PICKUP DETAILS_TAKE
                // ORDER below, and both forward the Bundle.
                sendEvent("Take Order", params)
            }

            /**
             * Driver Confirm "Take Order" (Pending Pickup List)
             */
            if (this.name == "BUTTON_PICKUP_ORDER_DETAILS_TAKE_ORDER_CONFIRM" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Confirm Order", params)
            }

            /**
             * Driver Take Order from Pickup Details
             */
            if (this.name == "PARTNER PICKUP DETAILS_TAKE ORDER" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Take Order", params)
            }

            /**
             * Driver Call User from Records Order Details
             */
            if (this.name == "RECORDS ORDER DETAILS_CALL USER" && this.params.matchAllBundlePairs(*arrayOf())) {
                // Both the records screen and the order details screen map to Call User, and
                // neither forwards its Bundle.
                sendEvent("Call User", null)
            }

            /**
             * Driver Call Requester from Order Details
             */
            if (this.name == "PARTNER ORDER DETAILS_CALL REQUESTER" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Call User", null)
            }

            /**
             * Driver Press "Input Purchase" in Order Details
             */
            if (this.name == "PARTNER ORDER DETAILS_INPUT PURCHASE" && this.params.matchAllBundlePairs(*arrayOf())) {
                // Pressing Input Purchase and confirming the purchase input both send Submit
                // Purchase Info; only the later _YES confirmation sends Purchase Confirmation.
                sendEvent("Submit Purchase Info", params)
            }

            /**
             * Driver "Submit Purchase Info"
             */
            if (this.name == "PARTNER PURCHASE INPUT_CONFIRM" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Submit Purchase Info", params)
            }

            /**
             * Driver Confirm "Submit Purchase Info"
             */
            if (this.name == "PARTNER PURCHASE INPUT_CONFIRM_YES" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Purchase Confirmation", params)
            }

            /**
             * Driver Press "Arrive Pick Up Location"
             */
            if (this.name == "RECORDS ORDER DETAILS_ARRIVED_PICKUP_LOCATION" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Arrived At Pick Up Location", params)
            }
            // The order, stop and records details screens each send their own name for the same
            // action, and all of them collapse onto one Segment event, as these three arrival
            // names do.
            if (this.name == "PARTNER ORDER DETAILS_ARRIVED PICKUP" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Arrived At Pick Up Location", params)
            }
            if (this.name == "PARTNER STOP DETAILS_ARRIVED PICKUP" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Arrived At Pick Up Location", params)
            }

            /**
             * Driver Press "Pick Up"
             */
            if (this.name == "RECORDS ORDER DETAILS_PICKUP ITEM" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Picked Up", params)
            }
            if (this.name == "PARTNER ORDER DETAILS_PICKED UP" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Picked Up", params)
            }
            if (this.name == "PARTNER STOP DETAILS_PICKED UP" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Picked Up", params)
            }

            /**
             * Driver Pick Up Failed
             */
            if (this.name == "PARTNER ORDER DETAILS_PICKUP FAIL" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Pick Up Failed", params)
            }
            if (this.name == "PARTNER STOP DETAILS_PICKUP FAIL" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Pick Up Failed", params)
            }

            /**
             * Driver Confirm Pick Up Failure Reason
             */
            if (this.name == "PARTNER PICKUP FAILURE REASON_CONFIRM" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Submit Reason Failed Pick up", params)
            }

            /**
             * Driver Press "Arrive Delivery Location"
             */
            if (this.name == "PARTNER ORDER DETAILS_ARRIVED DELVIERY" && this.params.matchAllBundlePairs(*arrayOf())) {
                // Names are compared exactly, including spelling, case, spaces and underscores, so
                // callers must send these strings character for character.
                sendEvent("Arrived At Delivery Location", params)
            }
            if (this.name == "PARTNER STOP DETAILS_ARRIVED DELVIERY" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Arrived At Delivery Location", params)
            }

            /**
             * Driver Press "Order Delivered"
             */
            if (this.name == "PARTNER ORDER DETAILS_DELIVERED" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Delivered", params)
            }
            if (this.name == "PARTNER STOP DETAILS_DELIVERED" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Delivered", params)
            }

            /**
             * Driver Delivery Failed
             */
            if (this.name == "PARTNER ORDER DETAILS_DELVIERY FAIL" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Delivery Failed", params)
            }
            if (this.name == "PARTNER STOP DETAILS_DELVIERY FAIL" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Delivery Failed", params)
            }

            /**
             * Driver Press "Collect Cash"
             */
            if (this.name == "PARTNER_DELIVERY_CONFIRM_WITH_CASH" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Collect Cash", params)
            }

            /**
             * Driver Press "Return"
             */
            if (this.name == "PARTNER ORDER DETAILS_RETURN GOODS" && this.params.matchAllBundlePairs(*arrayOf())) {
                // Six names, three from each details screen, all map to Returned with the Bundle
                // attached.
                sendEvent("Returned", params)
            }
            if (this.name == "PARTNER ORDER DETAILS_RETURN TO WELLARIA" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Returned", params)
            }
            if (this.name == "PARTNER ORDER DETAILS_RETURNED" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Returned", params)
            }
            if (this.name == "PARTNER STOP DETAILS_RETURN GOODS" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Returned", params)
            }
            if (this.name == "PARTNER STOP DETAILS_RETURN TO WELLARIA" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Returned", params)
            }
            if (this.name == "PARTNER STOP DETAILS_RETURNED" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Returned", params)
            }

            /**
             * Driver Return Order Failed
             */
            if (this.name == "PARTNER ORDER DETAILS_RETURN FAIL" && this.params.matchAllBundlePairs(*arrayOf())) {
                // Return failures from both details screens share the single event Returned
                // Failed.
                sendEvent("Returned Failed", params)
            }
            if (this.name == "PARTNER STOP DETAILS_RETURN FAIL" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Returned Failed", params)
            }

            /**
             * Driver Use the "Filter" Feature within Pending Pickup List
             */
            if (this.name == "PICKUP LIST_FILTERSORT" && this.params.matchAllBundlePairs(*arrayOf())) {
                // Filtering from the pickup list and from the records list both send Filter with
                // no Bundle, so the list that was filtered is not recorded.
                sendEvent("Filter", null)
            }

            /**
             * Driver Use the "Filter" Feature within Records List
             */
            if (this.name == "RECORDS LIST_FILTERSORT" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Filter", null)
            }

            /**
             * Driver Select a District to Filter within Pending Pickup List
             */
            if (this.name == "PICKUP LIST_DISTRICT FILTER" && this.params.matchAllBundlePairs(*arrayOf())) {
                // No Bundle is forwarded, so whatever the caller put in params about the district
                // does not reach Segment.
                sendEvent("District Selected", null)
            }

            /**
             * Driver Select "All" to Filter within Pending Pickup List
             */
            if (this.name == "PICKUP LIST_FILTERSORT_FILTER_ALL" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Filter By All", null)
            }

            /**
             * Driver Select "Now" to Filter within Pending Pickup List
             */
            if (this.name == "BUTTON_PICKUP_LIST_FILTERSORT_FILTER_IMMEDIATE" && this.params.matchAllBundlePairs(*arrayOf())) {
                // The Now option is matched under a BUTTON_-prefixed name, while All, Today and
                // Later use PICKUP LIST_ names; each must arrive exactly as written.
                sendEvent("Filter By Now", null)
            }

            /**
             * Driver Select "Today" to Filter within Pending Pickup List
             */
            if (this.name == "PICKUP LIST_FILTERSORT_FILTER_TODAY" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Filter By Today", null)
            }

            /**
             * Driver Select "Later" to Filter within Pending Pickup List
             */
            if (this.name == "PICKUP LIST_FILTERSORT_FILTER_LATER" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Filter By Later", null)
            }

            /**
             * Driver Press "Show Details"
             */
            if (this.name == "PICKUP ORDER DETAILS PRICE DETAILS" && this.params.matchAllBundlePairs(*arrayOf())) {
                // Four names from the pickup, records and details screens all map to Show Details
                // with the Bundle.
                sendEvent("Show Details", params)
            }
            if (this.name == "RECORDS ORDER DETAILS PRICE DETAILS" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Show Details", params)
            }
            if (this.name == "PARTNER ORDER DETAILS_TOGGLE DETAILS" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Show Details", params)
            }
            if (this.name == "PARTNER PICKUP DETAILS_TOGGLE DETAILS" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Show Details", params)
            }

            /**
             * Driver "Pull to Refresh" in Pending Pickup List
             */
            if (this.name == "PICKUP LIST_PULL REFRESH" && this.params.matchAllBundlePairs(*arrayOf())) {
                // Pull To Refresh and List Refreshed below come from different incoming names, so
                // one refresh produces both events only if the caller sends both names.
                sendEvent("Pull To Refresh", params)
            }

            /**
             * Pending Pickup List Refreshed
             */
            if (this.name == "PICKUP_LIST_REFRESHED" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("List Refreshed", params)
            }

            /**
             * Driver Take Order but Failed
             */
            if (this.name == "PICKUP_LIST_TAKE_ORDER_FAIL" && this.params.matchAllBundlePairs(*arrayOf())) {
                // Take-order failures from the pickup list and from pickup details share Take
                // Order Fail.
                sendEvent("Take Order Fail", params)
            }
            if (this.name == "PARTNER_PICKUP_TAKE_ORDER_FAIL" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Take Order Fail", params)
            }

            /**
             * Push Notification
             */
            if (this.name == "EVENT_PUSH_NOTIFICATION_NEW_ORDER" && this.params.matchAllBundlePairs(*arrayOf())) {
                // Events that are not UI taps, such as a new-order push or a location update, go
                // through the same name check and forward their Bundle.
                sendEvent("Push Notification", params)
            }

            /**
             * Location Updated
             */
            if (this.name == "EVENT_DRIVER_LOCATION_UPDATED" && this.params.matchAllBundlePairs(*arrayOf())) {
                sendEvent("Location Updated", params)
            }
        }
    }

    override fun reset() {
        // Clearing identity and properties is left entirely to the adapter's resetAnalyticsData.
        adapter.resetAnalyticsData()
    }

    /**
     * Nothing is flushed here, so any buffered events are left to whatever the adapter itself
     * does.
     */
    override fun onTerminate() {
        // Do nothing
    }

    /**
     * Every mapped event leaves through this method. The bundle defaults to null, and callers
     * above pass null explicitly where no payload should be sent.
     */
    private fun sendEvent(eventName: String, bundle: Bundle? = null) {
        adapter.logEvent(eventName, bundle)
    }
}
