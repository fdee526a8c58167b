/*
 * Sends the country's current terms-and-conditions version to the driver profile repository and
 * reports the outcome through two LiveData streams: error for a failed call, success for whether
 * the returned version matches the one sent. The call runs on the injected io scheduler and
 * results arrive on the android scheduler. Each subscription is kept in a composite disposable,
 * which is disposed when the view model is cleared.
 */
package com.wellaria.arch.webpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wellaria.base.city.Settings
import com.wellaria.base.profile.driver.DriverProfileRepository
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class TncViewModel(
    private val driverProfileRepo: DriverProfileRepository,
    private val settings: Settings,
    private val ioScheduler: Scheduler,
    private val androidScheduler: Scheduler) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable>
        get() = _error

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean>
        get() = _success

    fun updateTnCAcceptedVersion() {
        val latestVersion = settings.country.currentTnCVersion
        val disposable = driverProfileRepo
            .updateTnCVersion(latestVersion)
            .observeOn(androidScheduler)
            .subscribeOn(ioScheduler)
            .subscribe { attr, error ->
                when {
                    // A call that succeeds but returns a different version sets success to false
                    // rather than setting an error.
                    error != null -> _error.setValue(error)
                    else -> _success.setValue(attr.termsConditionsVersion == latestVersion)
                }
            }

        compositeDisposable += disposable
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
