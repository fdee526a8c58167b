/*
 * Runs the pickup-request list screen. On attach it registers with the request store, event bus
 * and location provider, restores the saved sort and filter, pushes the district list and starts
 * the driver-profile streams; detach undoes these. Duty status lives in AppPreference and reaches
 * the view through setStatus, and server updates and the Kraken profile both route through it and
 * loadInitialUrl, which picks the background image. A visibility BehaviorProcessor gates the
 * Kraken fetch and the suggested-pickup check, and all Rx subscriptions share one
 * CompositeDisposable that detach clears. District and image lists are built lazily and cached in
 * fields.
 */
package com.wellaria.app.request

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.wellaria.app.R
import com.wellaria.app.heartbeat.HeartbeatManager as HeartBeatManager
import com.wellaria.app.request.view.RequestListPresenterView
import com.wellaria.app.request.view.RequestListPresenterViewProxy
import com.wellaria.arch.provider.LocationProvider
import com.wellaria.arch.push.NotificationCenter
import com.wellaria.arch.request.RequestObserver
import com.wellaria.arch.request.RequestStore
import com.wellaria.base.cache.Cache
import com.wellaria.base.cache.District
import com.wellaria.base.cache.DistrictIdComparator
import com.wellaria.base.callbacks.Callback
import com.wellaria.base.city.Settings
import com.wellaria.base.data.LatLng
import com.wellaria.base.event.data.NeedDriverVerificationEvent
import com.wellaria.base.event.push.NewOrderPush
import com.wellaria.base.event.push.OrderPickupByOtherDriverPush
import com.wellaria.base.event.push.OrderRevokeByTimeoutPush
import com.wellaria.base.event.push.OrderRevokeByUserPush
import com.wellaria.base.event.session.AvailabilityEvent
import com.wellaria.base.local.AppPreference
import com.wellaria.base.order.ActiveOrderInfoStore
import com.wellaria.base.order.OrderRequest
import com.wellaria.base.pickup.IRequestsStore
import com.wellaria.base.pickup.PickupDisplacementTutorialProvider
import com.wellaria.base.pickup.PickupSortingTutorialProvider
import com.wellaria.base.presenter.AbstractPresenter
import com.wellaria.base.profile.driver.DriverProfile
import com.wellaria.base.profile.driver.DriverProfileRepository
import com.wellaria.base.profile.driver.jsonapi.DriverGetAttr
import com.wellaria.base.provider.scope.Local
import com.wellaria.core.BundleBuilder

import dagger.Lazy

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RequestListPresenter @Inject constructor(
    private val context: Context,
    private val requestStore: RequestStore,
    private val locationProvider: LocationProvider,
    private val preference: Lazy<AppPreference>,
    private val settings: Lazy<Settings>,
    private val heartBeatManager: Lazy<HeartBeatManager>,
    private val cache: Lazy<Cache>,
    @Local private val localRequestsStore: Lazy<IRequestsStore>,
    private val bus: Lazy<EventBus>,
    private val notificationCenter: Lazy<NotificationCenter>,
    private val driverProfileRepository: Lazy<DriverProfileRepository>,
    private val activeOrderInfoStore: Lazy<ActiveOrderInfoStore>,
    private val ioScheduler: Scheduler,
    private val androidScheduler: Scheduler,
    private val pickupSortingTutorialProvider: Lazy<PickupSortingTutorialProvider>,
    private val pickupDisplacementTutorialProvider: PickupDisplacementTutorialProvider,
    private val requestSortingHelper: Lazy<RequestSortingHelper>
) : AbstractPresenter<RequestListPresenterView, RequestListPresenterViewProxy>(RequestListPresenterViewProxy()),
    RequestObserver {

    /**
     * Mirrors the sort option persisted in the local requests store; it stays 0 until setFilter()
     * reads the store on attach.
     */
    private var sortOption = 0
    private var pickUpImageList = emptyList<String>()
    /**
     * Index into the displayable regions list, where 0 is the all-districts entry and region i
     * sits at i + 1.
     */
    private var selectedDistrictFilterPosition: Int = 0
    /**
     * Null means the list has not been built yet; once built it is reused for the presenter's
     * lifetime.
     */
    private var displayableRegions: MutableList<String>? = null
    /**
     * Stays null until the cache holds districts, so each call retries until then.
     */
    private var filterableRegions: List<District>? = null
    /**
     * Holds "UNDEFINED" only until setFilter() loads the persisted filter on attach.
     */
    private var filterOption: String = "UNDEFINED"
    private val compositeDisposable = CompositeDisposable()
    /**
     * Null until the profile stream emits a Right; onClickRequestItem skips the verification check
     * while it is null.
     */
    private var driverProfile: DriverProfile? = null
    /**
     * Null until the first time-format check, which only records the setting; later checks compare
     * against it.
     */
    private var is24HourFormat: Boolean? = null
    /**
     * Starts at false and replays its latest value, so visibility-gated streams do nothing until
     * setUserVisibleHint(true) is called.
     */
    private val userVisibleHintSubject: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault<Boolean>(false)

    @Subscribe
    fun onEvent(event: NewOrderPush) {}

    @Subscribe
    fun onEvent(event: OrderPickupByOtherDriverPush) {}

    @Subscribe
    fun onEvent(event: OrderRevokeByTimeoutPush) {}

    @Subscribe
    fun onEvent(event: OrderRevokeByUserPush) {}

    override fun onRefreshing() {
        view.loadMore()
    }

    override fun onRefreshFailure(e: Throwable) {
        view.showFailure(e)
    }

    override fun onRefreshComplete() {
        // The list loads the refreshed requests before the refresh is tracked.
        view.hideEmpty()
        view.hideContent()
        // Reloads the background image for the duty status currently persisted in preferences.
        loadInitialUrl(preference.get().isDriverOnline)
    }

    override fun attach(view: RequestListPresenterView) {
        super.attach(view)
        requestStore.addObserver(this)
        attachActiveOrderInfoStore()
        bus.get().register(this)
        // Clears every posted notification whenever a view attaches.
        notificationCenter.get().cancelAll()
        // Each location fix goes straight to the view; removeLocationUpdates in detach stops this.
        val locationCallback = Callback<Location>().setOnSuccessListener {
            view.onLocationChanged(it)
        }
        locationProvider.requestLocationUpdates(locationCallback)
        view.setKeepScreenOn(preference.get().isPickupScreenAlwaysOn)
        // With no argument this re-applies the persisted duty flag to the new view.
        setStatus()
        setFilter()
        setRegions()
        loadDriverProfile()
        loadDriverProfileFromKraken()
        showPickupDisplacementTutorialIfNeeded()
    }

    /**
     * The first call only records the system setting. Later calls notify the view when it has
     * flipped. For example, stored true and now false triggers onTimeFormatChanged and stores
     * false.
     */
    fun checkSystemTimeFormatValidity() {
        val is24HourFormat = DateFormat.is24HourFormat(context)
        this.is24HourFormat.let {
            if (it == null) {
                this.is24HourFormat = is24HourFormat
            } else if (it != is24HourFormat) {
                view.onTimeFormatChanged()
                this.is24HourFormat = is24HourFormat
            }
        }
    }

    override fun detach() {
        super.detach()
        // The disposables are cleared and location updates removed on detach, so the profile,
        // visibility, location-suggestion and location streams stop updating a detached view.
        compositeDisposable.clear()
        requestStore.removeObserver(this)
        bus.get().unregister(this)
        locationProvider.removeLocationUpdates()
    }

    /**
     * The Kraken stream drops repeated equal values with distinctUntilChanged, so calling this
     * twice with true fetches only once.
     */
    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        userVisibleHintSubject.onNext(isVisibleToUser)
    }

    private fun applyFilter() {
        view.showFilterResult(sortOption, filterOption)
    }

    private fun changeHeartBeatJob(isOnline: Boolean) {
        if (isOnline) {
            // While online, heartbeats are sent at the city's configured interval, only while the
            // app is in front (the process lifecycle starts and stops the same manager). Going
            // offline stops them.
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                heartBeatManager.get().start(settings.get().city.heartbeatInterval)
            }
        } else {
            heartBeatManager.get().stop()
        }
    }

    fun refresh() {
        requestStore.refresh()
    }

    /**
     * Returns false, and posts NeedDriverVerificationEvent, only when a loaded profile is
     * unverified and the lookup has a DRIVER_REGISTRATION_URL. A null profile or a missing URL
     * returns true, so the click proceeds.
     */
    fun onClickRequestItem(): Boolean {
        if (driverProfile != null && !driverProfile!!.isVerified) {
            val driverRegistrationUrl = cache.get().lookup
                ?.urlMap?.get("DRIVER_REGISTRATION_URL")
            if (driverRegistrationUrl != null) {
                bus.get().post(NeedDriverVerificationEvent())
                return false
            }
        }
        return true
    }

    /**
     * Persists the value so setFilter() restores it on the next attach.
     */
    private fun setFilterOption(filterOption: String) {
        this.filterOption = filterOption
        localRequestsStore.get().setPickupFilterOption(filterOption)
    }

    /**
     * Persists the value so setFilter() restores it on the next attach.
     */
    private fun setSortOption(sortOption: Int) {
        this.sortOption = sortOption
        localRequestsStore.get().setPickupSortOption(sortOption)
    }

    /**
     * Does nothing when both values match the current ones, so the same pair neither persists nor
     * refreshes the view.
     */
    fun applyFilter(sortOption: Int, filterOption: String) {
        if (this.sortOption != sortOption || this.filterOption != filterOption) {
            setSortOption(sortOption)
            setFilterOption(filterOption)
            applyFilter()
        }
    }

    /**
     * Subscribing fires refreshProfile through doOnSubscribe, so the repository stream can emit
     * fresh data. Left results are ignored and the previous driverProfile is kept.
     */
    private fun loadDriverProfile() {
        compositeDisposable.add(
            driverProfileRepository.get().profile
                .doOnSubscribe {
                    driverProfileRepository.get().refreshProfile()
                }
                .subscribe {
                    when (it) {
                        is Either.Right -> {
                            onLoadDriverProfileSuccess(it.b)
                        }
                        is Either.Left -> {}
                    }
                }
        )
    }

    /**
     * When visibility turns true, the profile is fetched on ioScheduler and errors become None, so
     * the stream survives. Turning false emits None, and switchMap drops any fetch still in
     * flight. Only Some values reach the handler, on androidScheduler.
     */
    private fun loadDriverProfileFromKraken() {
        compositeDisposable += userVisibleHintSubject
            .distinctUntilChanged()
            .onBackpressureLatest()
            .switchMap { isVisibleToUser: Boolean ->
                if (isVisibleToUser) {
                    driverProfileRepository
                        .get()
                        .getDriverProfileFromKraken()
                        .subscribeOn(ioScheduler)
                        .map<Option<DriverGetAttr>> { success: DriverGetAttr ->
                            Some(success)
                        }
                        .onErrorReturn {
                            None
                        }
                        .toFlowable()
                } else {
                    Flowable.just(None)
                }
            }
            .observeOn(androidScheduler)
            .subscribe { result: Option<DriverGetAttr> ->
                if (result is Some) {
                    onLoadDriverProfileFromKrakenSuccess(result.t)
                }
            }
    }

    private fun onLoadDriverProfileFromKrakenSuccess(driverProfileKraken: DriverGetAttr) {
        checkDriverDutyStatus(driverProfileKraken.isAvailable)
        showTnCDialogIfRequired(driverProfileKraken.termsConditionsVersion)
    }

    /**
     * Acts only when the server's availability differs from the persisted flag. For example,
     * server true and preference false persists true, updates the view and then loads a pickup
     * image.
     */
    private fun checkDriverDutyStatus(isAvailable: Boolean) {
        if (isAvailable != preference.get().isDriverOnline) {
            setStatus(isAvailable)
            loadInitialUrl(isAvailable)
        }
    }

    private fun onLoadDriverProfileSuccess(profile: DriverProfile) {
        this.driverProfile = profile
    }

    /**
     * Copies the persisted sort and filter into the fields and shows them once on attach.
     */
    private fun setFilter() {
        sortOption = localRequestsStore.get().pickupSortOption
        filterOption = localRequestsStore.get().pickupFilterOption
        applyFilter()
    }

    /**
     * The region names carry the all-districts label at index 0, plus the saved selection
     * position.
     */
    private fun setRegions() {
        view.updateSort(getDisplayableRegions(), selectedDistrictFilterPosition)
    }

    private fun showPickupDisplacementTutorialIfNeeded() {
        if (settings.get().city.pickupDisplacementEnabled &&
                !pickupDisplacementTutorialProvider.isCompletedTutorial()) {
            view.hideKeyboard()
        }
    }

    /**
     * Built once from the filterable region names, with the localized all-districts label inserted
     * at index 0. If no districts are cached on the first call, the cached list holds only that
     * label.
     */
    private fun getDisplayableRegions(): List<String>? {
        if (displayableRegions == null) {
            displayableRegions = (getFilterableRegions() ?: emptyList())
                .asSequence()
                .map {
                    it.name
                }
                .toMutableList()
            displayableRegions
                ?.add(0, context.getString(R.string.request_filter_all_districts))
        }
        return displayableRegions
    }

    /**
     * Keeps regions that have a key, are enabled and have a non-empty name, sorted with
     * DistrictIdComparator. Null regions give an empty list.
     */
    private fun getFilterableRegions(): List<District>? {
        val districts = cache.get().district
        if (filterableRegions == null && districts != null) {
            filterableRegions = com.annimon.stream.Stream.ofNullable(districts.regions)
                .filter(this::isRegionValid)
                .sorted(DistrictIdComparator())
                .toList()
        }
        return filterableRegions
    }

    private fun isRegionValid(region: District): Boolean =
        (region.key != null && region.isEnabled && !TextUtils.isEmpty(region.name))

    /**
     * Position 0, or a position past the last region, sends a null district. For example, position
     * 3 selects region index 2.
     */
    fun setFilter(selectedPosition: Int) {
        selectedDistrictFilterPosition = selectedPosition
        var district: District? = null
        // Position 0 is the "all districts" entry, so regions start at index 1
        if ((selectedPosition - 1) > -1 && (selectedPosition - 1) < getFilterableRegions()!!.size) {
            district = getFilterableRegions()!![selectedPosition - 1]
        }
        view.setDistrict(district)
    }

    fun loadInitialUrl(isOnline: Boolean) {
        // Online shows a random pickup image and offline shows the city's off-duty image. Either
        // URL can be null.
        view.showDistrictError(if (isOnline) getPickupEmptyUrl() else getDutyOfflineUrl())
    }

    fun getDutyOfflineUrl(): String? {
        return settings.get().city.offDutyBackgroundImageUrl?.value
    }

    /**
     * Missing city URLs become "" and blank entries are dropped. The list is cached once it is
     * non-empty; if every URL is blank it is rebuilt on each call and null is returned. For
     * example, with only URLs 2 and 4 set, each call picks one of those two at random.
     */
    private fun getPickupEmptyUrl(): String? {
        if (pickUpImageList.isEmpty()) {
            val city = settings.get().city
            pickUpImageList = sequenceOf(
                city.pickupBackgroundImageUrl1?.value ?: "",
                city.pickupBackgroundImageUrl2?.value ?: "",
                city.pickupBackgroundImageUrl3?.value ?: "",
                city.pickupBackgroundImageUrl4?.value ?: "",
                city.pickupBackgroundImageUrl5?.value ?: ""
            )
                .filter { !it.isBlank() }
                .toList()
        }
        return if (pickUpImageList.isNotEmpty()) {
            pickUpImageList.random()
        } else null
    }

    /**
     * Acts only when the country's current terms version is higher than the accepted one, for
     * example 3 against 2.
     */
    private fun showTnCDialogIfRequired(acceptedVersion: Int) {
        if (settings.get().country.currentTnCVersion > acceptedVersion) {
            view.showNoResults()
        }
    }

    /**
     * combineLatest waits for both sources. Because the processor emits false at once, the first
     * pair arrives when the suggested location emits. Equal pairs are dropped, and the view is
     * touched only when new sorting applies, a suggestion exists, the sorting tutorial is
     * incomplete and the screen is visible.
     */
    private fun attachActiveOrderInfoStore() {
        val suggestedPickupLocationObservable = activeOrderInfoStore.get().suggestedPickupLocation
        val userVisibleHintObservable = userVisibleHintSubject
        val observable = Flowable
            .combineLatest(suggestedPickupLocationObservable, userVisibleHintObservable) { location: Option<LatLng>, isVisibleToUser: Boolean ->
                location to isVisibleToUser
            }
            .distinctUntilChanged()
            .onBackpressureLatest()
            .observeOn(androidScheduler)
            .subscribe { (suggestedPickupLocation, userVisibleHint) ->
                if (shouldUseNewSorting() &&
                    suggestedPickupLocation is Some<*> &&
                    !pickupSortingTutorialProvider.get().isCompletedTutorial() &&
                    userVisibleHint) {
                    view.hideLoading()
                }
            }
        compositeDisposable.add(observable)
    }

    /**
     * Parses the suffix setting on every call, then passes the city's sorting flag and the driver
     * id, or "" when it is missing.
     */
    fun shouldUseNewSorting(): Boolean {
        val driverIdSuffixes = requestSortingHelper.get()
            .parseDriverIdSuffixes(settings.get().city.sortingDriverIdSuffixes)
        return requestSortingHelper.get()
            .shouldUseNewSorting(
                settings.get().city.sortingEnabled,
                preference.get().driverId ?: "",
                driverIdSuffixes
            )
    }

    /**
     * On success, the handler receives the status returned by the repository. On failure, the view
     * returns to the persisted status and the error is shown with the status that was requested.
     */
    fun updateStatus(status: Int) {
        compositeDisposable.add(
            driverProfileRepository.get()
                .updateStatus(status)
                .subscribe(
                    { onStatusUpdateSuccess(it) },
                    { onFailureUpdateStatus(status, it) }
                )
        )
    }

    /**
     * Order on success: heartbeat, persisted flag and view, background image, AvailabilityEvent,
     * and then a request fetch, which happens only when on duty.
     */
    private fun onStatusUpdateSuccess(status: Int) {
        // Status 1 means the driver is on duty
        val online = status == 1
        changeHeartBeatJob(online)
        setStatus(online)
        loadInitialUrl(online)
        bus.get().post(AvailabilityEvent(null, status))
        if (online) {
            requestStore.fetchRequests()
        }
    }

    private fun onFailureUpdateStatus(status: Int, error: Throwable) {
        setStatus()
        view.showLoadError(error, status)
    }

    /**
     * Unlike onStatusUpdateSuccess, this leaves the persisted flag, the view and the image
     * unchanged. It only switches heartbeats, posts the event and fetches requests when on duty.
     */
    fun updateServerOnDutyStatusChange(status: Int) {
        // Status 1 means the driver is on duty
        val on = status == 1
        changeHeartBeatJob(on)
        bus.get().post(AvailabilityEvent(null, status))
        if (on) {
            requestStore.fetchRequests()
        }
    }

    /**
     * Packs the whole request as a Serializable under key_order, alongside its id and interest
     * strings.
     */
    fun getBundle(request: OrderRequest): Bundle =
        BundleBuilder()
            .putSerializable("key_order", request)
            .putString("key_order_id", request.orderId)
            .putString("key_order_interest", request.interest)
            .build()

    /**
     * The default argument reads the persisted flag, so setStatus() re-applies the stored state.
     * Passing a value persists it before the view is updated.
     */
    fun setStatus(isOnline: Boolean = preference.get().isDriverOnline) {
        preference.get().setIsDriverOnline(isOnline)
        view.setDuty(isOnline)
    }
}
