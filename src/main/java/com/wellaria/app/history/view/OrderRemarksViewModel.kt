/*
 * Rejects an order in two asynchronous steps: first it fetches the driver's location, then it
 * sends the rejection through the remote store on the io scheduler, with results observed on the
 * android scheduler. orderId and reasonId must be set before submit. loadState goes to LOADING at
 * submit and ends at SUCCESS or FAIL. The fragment watches successRespStatus and the one-shot
 * apiError. Calls still pending are dropped in onCleared.
 */
package com.wellaria.app.history.view

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.factory.LoadState
import app.model.DriverOrder
import com.hadilq.liveevent.LiveEvent
import com.wellaria.arch.provider.LocationProvider
import com.wellaria.base.callbacks.Callback
import com.wellaria.base.callbacks.OnContinueListener
import com.wellaria.base.orderrejection.IOrderRejectStore
import com.wellaria.base.provider.scope.Remote
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Rejects an order for the "other" reason with the driver's own remarks
 * (fragment_other_comment_order_rejection): the remarks are sent with the reason, the order id and
 * the driver's location, like RejectOrderViewModel does for the listed reasons.
 */
class OrderRemarksViewModel(private val locationProvider: LocationProvider,
                            @param:Remote private val store: IOrderRejectStore,
                            private val ioScheduler: Scheduler,
                            private val androidScheduler: Scheduler) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Counts every typed character, spaces included.
     */
    private val _remarksLength = MutableLiveData<Int>(0)
    private val _loadState = MutableLiveData<LoadState>(LoadState.NOT_STARTED)
    private val _apiError = LiveEvent<Throwable>()
    /**
     * Carries no data; a value means the rejection went through.
     */
    private val _successRespStatus = MutableLiveData<Unit>()

    val remarksLength: LiveData<Int> = _remarksLength
    val loadState: LiveData<LoadState> = _loadState
    val apiError: LiveData<Throwable> = _apiError
    val successRespStatus: LiveData<Unit> = _successRespStatus

    lateinit var orderId: String
    /**
     * Both are set by HistorySummaryView before submit can be called.
     */
    lateinit var reasonId: String
    private var remarks: String = ""

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun setRemarks(text: CharSequence?) {
        remarks = text?.toString() ?: ""
        _remarksLength.value = remarks.length
    }

    fun submit() {
        // Posted before the location lookup, so the layout shows loading through both steps.
        _loadState.postValue(LoadState.LOADING)
        val callback = Callback<Location>()
                .setOnContinueListener(RemarksContinueListener(this))
        // The answer comes back through the callback's continue listener, which starts the
        // rejection.
        locationProvider.getLocation(callback)
    }

    private fun rejectOrder(location: Location?) {
        compositeDisposable.add(store.rejectOrder("driver-orders",
                orderId,
                DriverOrder.OrderStatus.REJECTED.name,
                reasonId,
                remarks.trim(),
                location?.latitude.toString(),
                location?.longitude.toString(),
                location?.bearing.toString())
                .subscribeOn(ioScheduler)
                .observeOn(androidScheduler)
                .subscribe(::onSubmitSuccess, ::onSubmitFailure))
    }

    private fun onSubmitSuccess(data: Unit) {
        _loadState.postValue(LoadState.SUCCESS)
        _successRespStatus.postValue(data)
    }

    private fun onSubmitFailure(throwable: Throwable) {
        _loadState.postValue(LoadState.FAIL)
        _apiError.postValue(throwable)
    }

    /**
     * The rejection is sent whether or not the location lookup succeeded.
     */
    private class RemarksContinueListener(private val viewModel: OrderRemarksViewModel) :
        OnContinueListener<Location> {
        /**
         * e is not looked at; only the location, possibly null, is passed on.
         */
        override fun onCompletion(location: Location?, e: Throwable?) {
            viewModel.rejectOrder(location)
        }
    }
}
