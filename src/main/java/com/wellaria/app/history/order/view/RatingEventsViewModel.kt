/*
 * Relays a submitted rating and close requests as one-shot LiveEvent emissions rather than
 * replayed state; postValue lets callers fire them from any thread.
 */
package com.wellaria.app.history.order.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.hadilq.liveevent.LiveEvent
import com.wellaria.base.orderrating.RatingDataModel

class RatingEventsViewModel : ViewModel() {
    private val ratingEvent = LiveEvent<RatingDataModel>()
    private val closeEvent = LiveEvent<Unit>()

    val rating: LiveData<RatingDataModel> = ratingEvent
    val closeData = closeEvent

    fun triggerClose() {
        closeEvent.postValue(Unit)
    }

    fun postRating(rating: RatingDataModel) {
        ratingEvent.postValue(rating)
    }
}
