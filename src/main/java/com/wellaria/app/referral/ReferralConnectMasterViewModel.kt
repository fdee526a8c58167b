/*
 * Drives a dialog that connects the user to a referral master found through the referral code
 * stored in AppPreference. loadMasterInfo fetches the master's details and confirm performs the
 * connection. Each runs on ioScheduler, delivers on androidScheduler and publishes LOADING and
 * then SUCCESS or FAIL through its own LiveData. Both states feed showDialogContent. The stored
 * code is cleared on cancel, on a failed lookup and at the start of confirm, so each code is used
 * for at most one connect attempt.
 */
package com.wellaria.app.referral

import arrow.core.Either
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wellaria.arch.LoadingState
import com.wellaria.arch.livedata.CombinedLiveData
import com.wellaria.base.local.AppPreference
import com.wellaria.base.profile.driver.ReferralMaster
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ReferralConnectMasterViewModel(
    private val referralInteractor: ReferralInteractor,
    private val appPreference: AppPreference,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler
) : ViewModel() {

    /**
     * Holds every subscription this ViewModel starts, so onCleared can dispose of any that are
     * still running.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _masterInfo = MutableLiveData<ReferralMaster>()
    val masterInfo: LiveData<ReferralMaster> get() = _masterInfo

    private val _masterInfoLoadingState = MutableLiveData<LoadingState>().apply {
        value = LoadingState.NOT_STARTED
    }

    val masterInfoLoadingState: LiveData<LoadingState> get() = _masterInfoLoadingState

    private val _connectMasterLoadingState = MutableLiveData<LoadingState>().apply {
        value = LoadingState.NOT_STARTED
    }

    val connectMasterLoadingState: LiveData<LoadingState> get() = _connectMasterLoadingState

    // The dialog content is shown once the master info has loaded and no connect attempt has started yet
    val showDialogContent: LiveData<Boolean> = CombinedLiveData(
        masterInfoLoadingState,
        connectMasterLoadingState
    ) { masterInfoState, connectState ->
        masterInfoState == LoadingState.SUCCESS && connectState == LoadingState.NOT_STARTED
    }.apply {
        // Starts as false, which matches the initial NOT_STARTED master info state.
        value = false
    }

    private fun clearReferralCode() {
        appPreference.latestReceivedDriverReferralCode = null
    }

    fun cancel() {
        clearReferralCode()
    }

    fun loadMasterInfo() {
        // A missing stored code is passed to the interactor as an empty string instead of skipping
        // the request.
        val referralCode = appPreference.latestReceivedDriverReferralCode ?: ""
        _masterInfoLoadingState.postValue(LoadingState.LOADING)
        compositeDisposable.add(referralInteractor.getMasterInfo(referralCode)
            .subscribeOn(ioScheduler)
            .observeOn(androidScheduler)
            .subscribe({ either ->
                when (either) {
                    is Either.Right -> {
                        _masterInfo.postValue(either.b)
                        _masterInfoLoadingState.postValue(LoadingState.SUCCESS)
                    }
                    is Either.Left -> {
                        // A failed lookup discards the stored code, so a later confirm sends an
                        // empty string instead of this code.
                        clearReferralCode()
                        _masterInfoLoadingState.postValue(LoadingState.FAIL)
                    }
                }
            }, {
                Timber.e(it, "loadMasterInfo error")
                clearReferralCode()
                _masterInfoLoadingState.postValue(LoadingState.FAIL)
            })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending load and connect subscriptions so that none of them posts to LiveData
        // after the ViewModel is gone.
        compositeDisposable.clear()
    }

    fun confirm() {
        val referralCode = appPreference.latestReceivedDriverReferralCode ?: ""
        // The code is cleared before the request is made, so it is used up whether the connect
        // succeeds or fails.
        clearReferralCode()
        // Once this state leaves NOT_STARTED, showDialogContent stays false, because nothing
        // resets this state.
        _connectMasterLoadingState.postValue(LoadingState.LOADING)
        compositeDisposable.add(referralInteractor.connect(referralCode)
            .subscribeOn(ioScheduler)
            .observeOn(androidScheduler)
            .subscribe({
                _connectMasterLoadingState.postValue(LoadingState.SUCCESS)
            }, {
                Timber.e(it, "confirm connect fail")
                _connectMasterLoadingState.postValue(LoadingState.FAIL)
            })
        )
    }
}
