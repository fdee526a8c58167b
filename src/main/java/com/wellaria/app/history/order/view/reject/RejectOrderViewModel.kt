/*
 * Holds the state of an order-rejection screen as LiveData: the reason list, the chosen index,
 * loading progress, and one-shot error and success signals. setReasons reorders the list, and
 * setReasonIndex stores the user's pick. submit sets LOADING and asks the location provider for a
 * position. Its completion listener then sends the rejection through the store on the io scheduler
 * and gets the result on the android scheduler. orderID must be assigned before submit, or the
 * lateinit read in rejectOrder throws.
 */
package com.wellaria.app.history.order.view.reject

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.wellaria.arch.LoadingState
import com.wellaria.arch.provider.LocationProvider
import com.wellaria.base.cache.Reason
import com.wellaria.base.callbacks.Callback
import com.wellaria.base.callbacks.OnContinueListener
import com.wellaria.base.orderrejection.IOrderRejectStore
import com.wellaria.base.provider.scope.Remote
import app.model.DriverOrder
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class RejectOrderViewModel(val locationProvider: LocationProvider,
                           @param:Remote val store: IOrderRejectStore,
                           private val androidScheduler: Scheduler,
                           private val ioScheduler: Scheduler) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private val _apiError = LiveEvent<Throwable>()
    private val _networkProgressStatus = MutableLiveData<LoadingState>()
    private val _reasons = MutableLiveData<List<Reason>>(emptyList())
    private val _reasonIndex = MutableLiveData<Int>()
    private val _successRespStatus = MutableLiveData<Unit>()

    val apiError: LiveData<Throwable> = _apiError
    val networkProgressStatus: LiveData<LoadingState> = _networkProgressStatus
    val reasons: LiveData<List<Reason>> = _reasons
    var reasonIndex: LiveData<Int> = _reasonIndex
    val successRespStatus: LiveData<Unit> = _successRespStatus

    lateinit var orderID: String

    init {
        // -1 marks that no reason has been picked yet.
        _reasonIndex.value = NON_EXISTING_REASON_INDEX
        _networkProgressStatus.value = LoadingState.NOT_STARTED
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun setReasonIndex(position: Int) {
        _reasonIndex.value = position
    }

    fun setReasons(list: List<Reason>) {
        // The list is copied so the caller's list is not reordered. For example, [OTHER, A, B]
        // gives index 0, and the result is [A, B, OTHER].
        val reasonsCopy = list.toMutableList()
        // The "other" reason is always shown last
        findReason(reasonsCopy, OTHER_REASON_ID)?.let{index ->
            val otherReason = list[index]
            reasonsCopy.removeAt(index)
            reasonsCopy.add(otherReason)
        }

        _reasons.value = reasonsCopy
    }

    fun submit() {
        _networkProgressStatus.postValue(LoadingState.LOADING)
        // The listener gets this list as it is now, so calling setReasons again before the
        // location arrives does not change which list is indexed.
        reasons.value?.let{list ->
            val callback = Callback<Location>()
                    .setOnContinueListener(ReasonIdContinueListener(list, this@RejectOrderViewModel))
            locationProvider.getLocation(callback)
        }
    }

    private fun rejectOrder(location: Location?, reasonID: String) {
        // If location is null, latitude, longitude and bearing are each sent as the string "null",
        // because toString on a null receiver gives that text.
        compositeDisposable.add(store.rejectOrder("driver-orders",
                orderID,
                DriverOrder.OrderStatus.REJECTED.name,
                reasonID,
                "",
                location?.latitude.toString(),
                location?.longitude.toString(),
                location?.bearing.toString())
                .subscribeOn(ioScheduler)
                .observeOn(androidScheduler)
                .subscribe(::onSubmitRatingSuccess, ::onSubmitRatingFailure))
    }

    private fun onSubmitRatingSuccess(data: Unit) {
        // Progress is set to SUCCESS before the success signal is posted.
        _networkProgressStatus.postValue(LoadingState.SUCCESS)
        _successRespStatus.postValue(data)
    }

    private fun onSubmitRatingFailure(throwable: Throwable) {
        _networkProgressStatus.postValue(LoadingState.FAIL)
        // LiveEvent hands each error to observers once, so it is not shown again on
        // resubscription.
        _apiError.postValue(throwable)
    }

    private class ReasonIdContinueListener(private val reasons: List<Reason>,
                                           private val viewModel: RejectOrderViewModel):
        OnContinueListener<Location> {

        /**
         * The error e is not checked, so the rejection is still sent whether or not a location was
         * found.
         */
        override fun onCompletion(location: Location?, e: Throwable?) {
            val index =  viewModel.reasonIndex.value as Int
            val reasonID = reasons[index].id
            viewModel.rejectOrder(location, reasonID)
        }
    }

    /**
     * Returns the index of the first match, or null. If ids repeat, only the first match moves to
     * the end.
     */
    private fun findReason(reasons: List<Reason>, id: String):Int? {
        for((index, reason) in reasons.withIndex()) {
            if(reason.id == id) return index
        }
       return null
    }

}

private const val OTHER_REASON_ID = "OTHER"
private const val NON_EXISTING_REASON_INDEX = -1
