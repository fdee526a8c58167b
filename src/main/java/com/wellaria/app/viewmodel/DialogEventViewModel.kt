/*
 * Turns each press of the generic message dialog into a one-shot event. The dialog calls the three
 * on... methods. Any screen that observes the matching LiveData on the same activity-scoped
 * instance then receives Unit once.
 */
package com.wellaria.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent

/**
 * The button presses of a generic message dialog, shared with its host through the activity's
 * view model store; each event reaches an observer once.
 */
class DialogEventViewModel : ViewModel() {

    private val _positiveEvent = LiveEvent<Unit>()
    val positiveEvent: LiveData<Unit> get() = _positiveEvent

    private val _negativeEvent = LiveEvent<Unit>()
    val negativeEvent: LiveData<Unit> get() = _negativeEvent

    private val _dismissEvent = LiveEvent<Unit>()
    val dismissEvent: LiveData<Unit> get() = _dismissEvent

    fun onPositiveClicked() {
        // Assigning value on a LiveData must happen on the main thread, as in click handlers. The
        // Unit carries no data, only the fact that the button was pressed.
        _positiveEvent.value = Unit
    }

    fun onNegativeClicked() {
        _negativeEvent.value = Unit
    }

    fun onDismissed() {
        _dismissEvent.value = Unit
    }
}
