/*
 * Holds the state of a rating form for one order and sends it to the remote rating store. Callers
 * set orderId, the reasons and a rating, plus a reason index for low ratings, then call submit.
 * Progress, the response and errors come back through the exposed LiveData, with errors as
 * one-shot events.
 */
package com.wellaria.app.history.order.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hadilq.liveevent.LiveEvent
import com.wellaria.base.cache.Reason
import com.wellaria.base.orderrating.IOrderRatingStore
import com.wellaria.base.orderrating.RatingDataModel
import com.wellaria.base.provider.scope.Remote

import app.di.factory.LoadState

import io.reactivex.Scheduler

class RateOrderViewModel(
    @Remote private val ratingStore: IOrderRatingStore,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler
) : ViewModel() {

    /**
     * Must be assigned before submit runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderId: String

    private val reasonIndexData = MutableLiveData<Int>()
    private val ratingValue = MutableLiveData<Int>()
    private val reasonsData = MutableLiveData<List<Reason>>(emptyList())
    private val networkProgressData = MutableLiveData<LoadState>()
    private val successData = MutableLiveData<RatingDataModel>()
    private val apiErrorData = LiveEvent<Throwable>()

    val reasons: LiveData<List<Reason>> = reasonsData
    val reasonIndexLive: LiveData<Int> = reasonIndexData
    val ratingValueLive: LiveData<Int> = ratingValue
    val networkProgressStatus: LiveData<LoadState> = networkProgressData
    val successRespStatus: LiveData<RatingDataModel> = successData
    val apiError: LiveData<Throwable> = apiErrorData

    init {
        // -1 marks that no reason is selected.
        reasonIndexData.setValue(-1)
        networkProgressData.setValue(LoadState.NOT_STARTED)
    }

    fun resetSelectedReason() {
        reasonIndexData.setValue(-1)
    }

    fun setReasonIndex(i: Int) {
        reasonIndexData.setValue(i)
    }

    fun setRating(rating: Int) {
        ratingValue.setValue(rating)
    }

    fun submit() {
        networkProgressData.postValue(LoadState.LOADING)
        val rating = ratingValue.getValue()
        // Without a rating, nothing is sent.
        if (rating != null) {
            var reasonId: String? = null
            // Only ratings of 2 or lower carry a selected reason.
            if (rating <= 2) {
                val rson = reasons.getValue()
                if (rson != null) {
                    // The index refers to the list as reordered by setReasons, so it matches what
                    // the observer of reasons displays.
                    val reason = rson[reasonIndexLive.getValue() as Int]
                    reasonId = reason.id
                }
            }
            // The request runs on ioScheduler and its result is handled on androidScheduler.
            ratingStore.updateRating("driver-orders", orderId, rating, reasonId)
                .subscribeOn(ioScheduler)
                .observeOn(androidScheduler)
                .subscribe(::onSubmitRatingSuccess, ::onSubmitRatingFailure)
        }
    }

    fun setReasons(list: List<Reason>) {
        val reorderedList = list.toMutableList()
        // Moves the "other" reason to the end of the list.
        val otherIndex = reorderedList.findReason("OTHER_REASON")
        if (otherIndex != null) {
            // For example, [A, OTHER_REASON, B] gives otherIndex 1, so the list becomes [A, B,
            // OTHER_REASON].
            val other = list[otherIndex]
            reorderedList.removeAt(otherIndex)
            reorderedList.add(other)
        }
        reasonsData.setValue(reorderedList)
    }

    /**
     * Gives the index of the first reason whose id equals key, or null when none does.
     */
    private fun List<Reason>.findReason(key: String): Int? =
        withIndex().find { it.value.id == key }?.index

    /**
     * Progress becomes FAIL and the error is posted as a one-shot event.
     */
    private fun onSubmitRatingFailure(error: Throwable) {
        networkProgressData.postValue(LoadState.FAIL)
        apiErrorData.postValue(error)
    }

    private fun onSubmitRatingSuccess(response: RatingDataModel) {
        networkProgressData.postValue(LoadState.SUCCESS)
        successData.postValue(response)
    }
}
