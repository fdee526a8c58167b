/*
 * Stores a single completed flag for the history edit tutorial in the injected preferences. Once
 * set, it stays true, since nothing here clears it.
 */
package com.wellaria.base.history

import android.content.SharedPreferences

import com.wellaria.base.provider.scope.Value

/**
 * Remembers whether the driver has seen the tutorial on orders edited by the user in the history.
 */
class HistoryOrderEditByUserTutorialProvider(
    @Value(4)
    private val userCountryPref: SharedPreferences
) {

    companion object {
        const val KEY_HISTORY_ORDER_EDIT_TUTORIAL_COMPLETED = "key_history_order_edit_by_user_tutorial_completed"
    }

    fun completeTutorial() =
            userCountryPref.edit().putBoolean(KEY_HISTORY_ORDER_EDIT_TUTORIAL_COMPLETED, true).apply()

    /**
     * A missing key counts as not completed.
     */
    fun isCompletedTutorial() =
            userCountryPref.getBoolean(KEY_HISTORY_ORDER_EDIT_TUTORIAL_COMPLETED, false)
}
