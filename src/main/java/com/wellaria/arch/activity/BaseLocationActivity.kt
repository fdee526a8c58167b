/*
 * Base activity that ties location updates to the location permission and turns order and purchase
 * pushes from the event bus into on-screen dialogs. On each start it hands itself to
 * LocationPermissions, which calls back into updateLocationState, showLocationPermissionRationale,
 * showLocationRationale or onLocationPermissionDenied, depending on the grant state. A granted
 * permission or a GPS state change ends in refreshLocationState, which starts or stops updates on
 * locationManager. Push handlers run on the main thread as sticky subscribers, remove their event,
 * and show a dialog only when the push is not marked notified. In the "user" flavor,
 * order-complete handling runs on each resume and is cleared on each pause.
 */
package com.wellaria.arch.activity

import android.os.Bundle
import com.wellaria.app.R
import com.wellaria.arch.push.ImportantPushProvider
import com.wellaria.arch.service.LocationTracker
import com.wellaria.base.city.Country
import com.wellaria.base.config.AppConfiguration
import com.wellaria.base.event.push.OrderAssignedPush
import com.wellaria.base.event.push.OrderCancelledByLLMPush
import com.wellaria.base.event.push.OrderCancelledByUserPush
import com.wellaria.base.event.push.OrderConfirmedPush
import com.wellaria.base.event.push.OrderRejectedByLLMPush
import com.wellaria.base.event.push.OrderUpdatedByUserForDriverPush
import com.wellaria.base.event.push.OrderUpdatedPush
import com.wellaria.base.event.push.PurchaseConfirmedPush
import com.wellaria.base.event.push.PurchaseRejectedPush
import com.wellaria.base.event.session.SessionExpiredEvent
import com.wellaria.base.event.system.GPSStateChangeEvent
import com.wellaria.base.local.ContactProvider
import com.wellaria.base.login.AuthProvider
import dagger.Lazy
import app.di.factory2.BeepManager
import app.di.factory2.EventBusPresenter
import app.di.factory2.FragmentPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.PermissionRequest
import javax.inject.Inject

abstract class BaseLocationActivity : AbstractActivity() {

    @Inject
    lateinit var authProvider: AuthProvider

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var country: Country

    @Inject
    lateinit var beepManager: BeepManager

    /**
     * Receives the intent extras on resume and a clear call on pause, both only in the "user"
     * flavor.
     */
    @Inject
    lateinit var orderCompleteHelper: EventBusPresenter

    /**
     * The Lazy wrappers defer creating each dependency until the first get(), and later get()
     * calls return that same instance.
     */
    @Inject
    lateinit var contactProvider: Lazy<ContactProvider>

    @Inject
    lateinit var orderServiceProvider: Lazy<LocationTracker>

    /**
     * In this class, only refreshLocationState uses it, to start or stop location updates.
     */
    @Inject
    lateinit var locationManager: Lazy<FragmentPresenter>

    @Inject
    lateinit var pushReceiverProvider: Lazy<ImportantPushProvider>

    override fun onCreateWithExtras(extras: Bundle?, bundle: Bundle?) = super.onCreateWithExtras(extras, bundle)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Injection comes after super.onCreate, so no @Inject lateinit field can be read before
        // this line has run; reading one earlier throws UninitializedPropertyAccessException.
        getComponent().inject(this)
    }

    /**
     * Builds the same kind of dialog as the other order pushes, with a beep and a title from the
     * cancelled-by-LLM string.
     */
    private fun showOrderCancelledByLlmNotification(event: OrderCancelledByLLMPush) {
        beepManager.beep(2)
        globalMessageHelper.showPushNotification(
            this,
            supportFragmentManager,
            event.push,
            getString(R.string.notification_order_cancelled_by_llm_title),
            event.getMessage(this)
        )
    }

    //region Order Complete

    private fun handleOrderCompleteIntent() {
        // Only the "user" flavor has order-complete handling; in any other flavor both this method
        // and stopOrderComplete do nothing.
        if (appConfiguration.isFlavor("user")) {
            // The activity's current intent is passed on every resume, so the same extras are
            // handed over again each time the user returns, unless the intent is replaced.
            orderCompleteHelper.onOrderCompleteIntent(
                this,
                intent.extras,
                globalMessageHelper
            )
        }
    }

    private fun stopOrderComplete() {
        if (appConfiguration.isFlavor("user")) {
            orderCompleteHelper.clearOrderComplete()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause: each resume handles the order-complete intent, and each pause
        // clears it.
        handleOrderCompleteIntent()
    }

    override fun onPause() {
        super.onPause()
        stopOrderComplete()
    }

    //endregion

    //region Permission Dispatcher

    private fun checkLocationPermission() {
        // The user declined the request, so only the hint is shown; the permission is checked
        // again on the next start.
        showLocationPermissionHint()
    }

    /**
     * This is the shared end of every denial path: a cancelled rationale, a refusal that still
     * allows a rationale, and onLocationPermissionDenied.
     */
    private fun showLocationPermissionHint() = globalMessageHelper
        .showPermissionHint(this, supportFragmentManager, R.string.permission_hint_access_location)

    private fun refreshLocationState() {
        // This follows the system location switch, so turning location off stops updates even
        // while the permission is still held.
        if (systemHelper.isLocationEnabled) {
            locationManager.get().startLocationUpdates()
        } else {
            locationManager.get().stopLocationUpdates()
        }
    }

    /**
     * LocationPermissionRequest.cancel calls this, and so does LocationPermissions after a refusal
     * that still allows a rationale; here it only shows the hint.
     */
    fun showLocationRationale() {
        checkLocationPermission()
    }

    /**
     * Open, so a subclass can present the rationale differently; the request it receives either
     * opens the system dialog or, on cancel, returns to showLocationRationale.
     */
    open fun showLocationPermissionRationale(request: PermissionRequest) {
        globalMessageHelper.showPermissionRationale(
            this,
            supportFragmentManager,
            R.string.permission_hint_access_location,
            request
        )
    }

    /**
     * Reached when a request is refused and Android no longer offers a rationale; it is open for
     * subclasses that need another response.
     */
    open fun onLocationPermissionDenied() {
        showLocationPermissionHint()
    }

    /**
     * This public entry point exists for LocationPermissions, because refreshLocationState is
     * private.
     */
    fun updateLocationState() {
        refreshLocationState()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a permission granted or revoked in system settings while the
        // activity was stopped is picked up on return.
        LocationPermissions.validateLocationStateWithPermissionCheck(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after super, so LocationPermissions can act on request code 1; it ignores any
        // other code.
        LocationPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    //endregion

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(push: OrderAssignedPush) {
        // Each push handler first passes the push to eventBus.get().removeStickyEvent before checking isNotified, so
        // this happens even when no dialog is shown.
        eventBus.get().removeStickyEvent(push)

        // With sticky = true, EventBus hands a subscriber the last posted event of each type when
        // it registers. Removing the event keeps the same push from reappearing for the next
        // registered screen.
        if (!push.isNotified) {
            beepManager.beep(2)
            globalMessageHelper.showPushNotification(
                this,
                supportFragmentManager,
                push.push,
                getString(R.string.notification_order_assigned_title),
                push.getMessage(this)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onEvent(push: OrderUpdatedPush) {
        // Open, so an override replaces both the sticky removal and the dialog below unless it
        // calls super.
        eventBus.get().removeStickyEvent(push)

        if (!push.isNotified) {
            beepManager.beep(2)
            globalMessageHelper.showPushNotification(
                this,
                supportFragmentManager,
                push.push,
                getString(R.string.notification_order_updated_for_user_title),
                push.getMessage(this)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onEvent(push: OrderCancelledByLLMPush) {
        eventBus.get().removeStickyEvent(push)

        if (!push.isNotified) {
            showOrderCancelledByLlmNotification(push)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onEvent(push: OrderCancelledByUserPush) {
        eventBus.get().removeStickyEvent(push)

        if (!push.isNotified) {
            beepManager.beep(2)
            globalMessageHelper.showPushNotification(
                this,
                supportFragmentManager,
                push.push,
                getString(R.string.notification_order_cancelled_by_user_title),
                push.getMessage(this)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onEvent(push: OrderRejectedByLLMPush) {
        eventBus.get().removeStickyEvent(push)

        if (!push.isNotified) {
            beepManager.beep(2)
            globalMessageHelper.showPushNotification(
                this,
                supportFragmentManager,
                push.push,
                getString(R.string.notification_order_rejected_by_llm_title),
                push.getMessage(this)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onEvent(push: OrderUpdatedByUserForDriverPush) {
        eventBus.get().removeStickyEvent(push)

        if (!push.isNotified) {
            beepManager.beep(2)
            // Unlike the other order pushes, this one goes through
            // showPushNotificationWithMessage, yet it reuses the title string of OrderUpdatedPush.
            globalMessageHelper.showPushNotificationWithMessage(
                this,
                supportFragmentManager,
                push.push,
                getString(R.string.notification_order_updated_for_user_title),
                push.getMessage(this)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(push: OrderConfirmedPush) {
        eventBus.get().removeStickyEvent(push)

        if (!push.isNotified) {
            // The only push handled here without a beep; the dialog is built from the push payload
            // alone.
            globalMessageHelper.showOrderConfirmed(this, supportFragmentManager, push.push)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(push: PurchaseConfirmedPush) {
        eventBus.get().removeStickyEvent(push)

        if (!push.isNotified) {
            beepManager.beep(2)
            // Purchase pushes build their message from a string resource filled with the push's
            // formattedOrderId, not from getMessage.
            globalMessageHelper.showPurchaseNotification(
                this,
                supportFragmentManager,
                push.push,
                getString(R.string.records_purchase_confirm_by_user_title),
                getString(
                    R.string.records_purchase_confirm_by_user_message,
                    push.push.formattedOrderId
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(push: PurchaseRejectedPush) {
        eventBus.get().removeStickyEvent(push)

        if (!push.isNotified) {
            beepManager.beep(2)
            globalMessageHelper.showPurchaseNotification(
                this,
                supportFragmentManager,
                push.push,
                getString(R.string.records_purchase_reject_title),
                getString(R.string.records_purchase_reject_message, push.push.formattedOrderId)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(ignored: GPSStateChangeEvent) {
        // This sticky event is never removed, so on every registration the last GPS state change
        // is delivered again and the location state is refreshed once more.
        refreshLocationState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(sessionExpiredEvent: SessionExpiredEvent) {
        // Removed first, so the dialog shows once per posting and not on every later registration;
        // no isNotified check applies to this event.
        eventBus.get().removeStickyEvent(sessionExpiredEvent)
        globalMessageHelper.showSessionExpired(this, supportFragmentManager)
    }
}
