package com.wellaria.arch.provider.routes

import com.wellaria.base.history.TimeEstimate
import com.wellaria.core.view.ExpandableContentView

/**
 * Route UI builder
 *
 * @param orderId Order ID
 * @param orderNumber Order number
 * @param stops List of stops
 * @param estimate Time estimate
 * @param routesView the view to use for displaying the routes
 * @param T custom location type that contains address and latlng
 */
class RouteUIBuilder<T>(
    val orderId: String,
    val orderNumber: String? = null,
    val stops: List<T>,
    val estimate: TimeEstimate? = null,
    val routesView: ExpandableContentView
) {

    /**
     * Flag adding stop views to the container
     */
    var showStops = true
        private set

    /**
     * Flag adding call button to the container
     */
    var showCallButton = false
        private set

    /**
     * Flag adding chat button to the container
     */
    var showChatButton = false
        private set

    /**
     * Listener on navigate button click
     */
    var navigateListener: NavigateListener? = null
        private set

    /**
     * Listener on call button click
     */
    var callListener: CallListener? = null
        private set

    /**
     * Listener on contact button click
     */
    var chatListener: RouteUpdateListener? = null
        private set

    /**
     * Flag showing eta
     */
    var showEta = false
        private set

    /**
     * Eta in millis
     */
    var etaMillis: Long = 0
        private set

    /**
     * Show more detail
     */
    var showDetails = true
        private set

    /**
     * Show route summary seekbar
     */
    var showRouteSummary = true
        private set

    /**
     * set navigate button listener
     *
     * @param navigateListener navigate listener
     */
    fun setNavigateListener(navigateListener: NavigateListener): RouteUIBuilder<T> {
        // Like every setter here, returns this so calls can be chained while building.
        this.navigateListener = navigateListener
        return this
    }

    /**
     * set show stops flag
     *
     * @param show should not add stop if false
     */
    fun setShowStops(show: Boolean): RouteUIBuilder<T> {
        // When false, stop views are not added to the container.
        showStops = show
        return this
    }

    /**
     * set chat button flag
     *
     * @param show should not chat button if false
     */
    fun setShowChatButton(show: Boolean): RouteUIBuilder<T> {
        // When false, the chat button is not added; chatListener is kept either way.
        showChatButton = show
        return this
    }

    /**
     * set showing eta flag
     *
     * @param show should not add eta view if false
     */
    fun setShowEta(show: Boolean): RouteUIBuilder<T> {
        // When false, the eta view is not added, whatever etaMillis holds.
        showEta = show
        return this
    }

    /**
     * set showing route summary seekbar
     *
     * @param show should not add route summary view if false
     */
    fun setShowRouteSummary(show: Boolean): RouteUIBuilder<T> {
        // When false, the route summary seekbar view is not added.
        showRouteSummary = show
        return this
    }

    /**
     * show more order details
     *
     * @param show if true show more order details
     */
    fun setShowDetails(show: Boolean): RouteUIBuilder<T> {
        // When true, more order details are shown.
        showDetails = show
        return this
    }

    /**
     * set call button flag
     *
     * @param show should not add call button if false
     */
    fun setShowCallButton(show: Boolean): RouteUIBuilder<T> {
        // When false, the call button is not added; callListener is kept either way.
        showCallButton = show
        return this
    }

    /**
     * set call button listener
     *
     * @param callListener call listener
     */
    fun setCallListener(callListener: CallListener): RouteUIBuilder<T> {
        // Listener invoked on call button click; it can only be set to non-null here, though the
        // property itself accepts null.
        this.callListener = callListener
        return this
    }

    /**
     * set chat button listener
     *
     * @param chatListener chat listener
     */
    fun setChatListener(chatListener: RouteUpdateListener): RouteUIBuilder<T> {
        // The chat listener is a RouteUpdateListener, so a click calls onRoutesChanged.
        this.chatListener = chatListener
        return this
    }

    /**
     * Set ETA in millis
     *
     * @param etaMillis eta in millis
     */
    fun setEtaMillis(etaMillis: Long): RouteUIBuilder<T> {
        // ETA in milliseconds, only shown when showEta is true; defaults to 0.
        this.etaMillis = etaMillis
        return this
    }
}
