/*
 * Holds the comments text and sends it through the remote rating store together with the rating
 * and reason already given, on the io scheduler, with results observed on the android scheduler.
 * orderId has to be set before search is called. loadState moves from NOT_STARTED to LOADING and
 * then to SUCCESS or FAIL. A success value or a one-shot error tells the fragment what happened.
 * Pending requests are dropped when the view model is cleared.
 */
package com.wellaria.app.history.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.factory.LoadState
import com.hadilq.liveevent.LiveEvent
import com.wellaria.base.orderrating.IOrderRatingStore
import com.wellaria.base.orderrating.RatingDataModel
import com.wellaria.base.provider.scope.Remote
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Comments on the order experience (fragment_order_experience_comments): the driver's rating of
 * the order and the chosen reason are sent again with the typed comments. remaining is the number
 * of characters typed; the layout shows what is left of the limit.
 */
class HistoryViewModel(@Remote private val ratingStore: IOrderRatingStore,
                       private val ioScheduler: Scheduler,
                       private val androidScheduler: Scheduler) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts at 0, so the layout shows the full limit before anything is typed.
     */
    private val _remaining = MutableLiveData<Int>(0)
    private val _loadState = MutableLiveData<LoadState>(LoadState.NOT_STARTED)
    /**
     * A LiveEvent, so an error is handled once and not again after the observer subscribes anew.
     */
    private val _apiError = LiveEvent<Throwable>()
    /**
     * Holds the store's response, though the fragment uses it only as a signal to close.
     */
    private val _successRespStatus = MutableLiveData<RatingDataModel>()

    val remaining: LiveData<Int> = _remaining
    val loadState: LiveData<LoadState> = _loadState
    val apiError: LiveData<Throwable> = _apiError
    val successRespStatus: LiveData<RatingDataModel> = _successRespStatus

    /**
     * Must be set before search; reading it unset throws.
     */
    lateinit var orderId: String
    var rating: Int = 0
    /**
     * null sends the rating without a reason.
     */
    var reasonId: String? = null
    private var keyword: String = ""

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun setKeyword(text: CharSequence?) {
        // null text counts as empty. The length is taken before trimming: "  ok " counts 5 while
        // "ok" is sent.
        keyword = text?.toString() ?: ""
        _remaining.value = keyword.length
    }

    fun search() {
        _loadState.postValue(LoadState.LOADING)
        // Kept in the composite, so onCleared cancels a call still in flight and its callbacks
        // never run.
        compositeDisposable.add(ratingStore.updateRating("driver-orders", orderId, rating, reasonId, keyword.trim())
                .subscribeOn(ioScheduler)
                .observeOn(androidScheduler)
                .subscribe(::onSubmitSuccess, ::onSubmitFailure))
    }

    private fun onSubmitSuccess(response: RatingDataModel) {
        // Load state is posted before the success value, so the layout leaves the loading state as
        // the screen closes.
        _loadState.postValue(LoadState.SUCCESS)
        _successRespStatus.postValue(response)
    }

    private fun onSubmitFailure(error: Throwable) {
        _loadState.postValue(LoadState.FAIL)
        _apiError.postValue(error)
    }
}
