package com.wellaria.app.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wellaria.analytics.centraltracker.ICentralTracker
import com.wellaria.arch.LoadingState
import com.wellaria.base.driverreferral.MasterStudentDriver
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The apprentice list: loads the signed-in driver's students, expands or collapses a row on a tap,
 * and asks the screen to call an apprentice or to invite new drivers.
 */
class ReferralItem(
    private val referralInteractor: ReferralInteractor,
    private val mapper: ReferralState,
    private val tracker: ICentralTracker,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _apprentices = MutableLiveData<List<Apprentice>>()
    val apprentices: LiveData<List<Apprentice>> get() = _apprentices

    private val _loadingState = MutableLiveData<LoadingState>().apply { value = LoadingState.NOT_STARTED }
    val loadingState: LiveData<LoadingState> get() = _loadingState

    /** The apprentice to call; the screen dials the phone and then clears it. */
    val callApprentice = MutableLiveData<Apprentice>()

    /** Set when the driver asked to invite others; the screen shares and then clears it. */
    val invite = MutableLiveData<Boolean>()

    fun load() {
        _loadingState.value = LoadingState.LOADING
        compositeDisposable.add(
            getInvitedDrivers()
                .map { mapper.map(it) }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    _apprentices.value = it
                    _loadingState.value = LoadingState.SUCCESS
                }, {
                    Timber.e(it, "load apprentices fail")
                    _loadingState.value = LoadingState.FAIL
                })
        )
    }

    /** This page's students and those of every later page; null asks for the first page. */
    private fun getInvitedDrivers(nextPageQueryParams: Map<String, String>? = null): Single<List<MasterStudentDriver>> =
        referralInteractor.getInvitedDrivers(nextPageQueryParams).flatMap { page ->
            if (page.nextPageQueryParams.isEmpty()) Single.just(page.collection)
            else getInvitedDrivers(page.nextPageQueryParams).map { page.collection + it }
        }

    /** A tap on the row: expands it, or collapses it when it was open. */
    fun onStartClicked(apprentice: Apprentice?) {
        if (apprentice == null) return
        _apprentices.value = _apprentices.value?.map {
            if (it.driverId == apprentice.driverId) it.copy(isExpanded = !it.isExpanded) else it
        }
    }

    /** A tap on the call card of an expanded row. */
    fun onEndClicked(apprentice: Apprentice?) {
        if (apprentice == null || apprentice.phone.isBlank()) return
        tracker.trackEvent("APPRENTICE_LIST_CALL_APPRENTICE")
        callApprentice.value = apprentice
    }

    /** The footer's invite button. */
    fun onClick() {
        tracker.trackEvent("APPRENTICE_LIST_INVITE")
        invite.value = true
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
