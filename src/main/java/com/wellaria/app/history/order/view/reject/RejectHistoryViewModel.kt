/*
 * Carries two one-shot events from the rejection dialog to whoever observes through the activity:
 * the id of a rejected order, or a plain close. Only the private LiveEvents can post, while
 * observers get read-only LiveData.
 */
package com.wellaria.app.history.order.view.reject

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent

/**
 * Events of the order rejection screen for the screen that opened it (shared through the
 * activity): the order was rejected, or the rejection screen was closed.
 */
class RejectHistoryViewModel : ViewModel() {
    /**
     * LiveEvent hands each value to an observer once, so an observer that subscribes again does
     * not see an old rejection. postValue allows posting from any thread.
     */
    private val rejectedEvent = LiveEvent<String>()
    private val closeEvent = LiveEvent<Unit>()

    val rejected: LiveData<String> = rejectedEvent
    val closeData: LiveData<Unit> = closeEvent

    fun triggerClose() {
        closeEvent.postValue(Unit)
    }

    fun postRejected(orderId: String) {
        rejectedEvent.postValue(orderId)
    }
}
