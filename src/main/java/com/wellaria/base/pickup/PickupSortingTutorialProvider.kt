/*
 * Keeps one boolean flag in the SharedPreferences injected under @Value(4). completeTutorial sets
 * it to true with apply(), and isCompletedTutorial reads it back.
 */
package com.wellaria.base.pickup

import android.content.SharedPreferences

import com.wellaria.base.provider.scope.Value

/**
 * Remembers whether the driver has seen the request list's sorting tutorial.
 */
class PickupSortingTutorialProvider(
    @Value(4)
    private val userCountryPref: SharedPreferences
) {

    companion object {
        /**
         * Nothing here sets the flag back to false. Once completed, the tutorial stays completed
         * until this key is removed from these preferences.
         */
        const val KEY_PICKUP_SORTING_TUTORIAL_COMPLETED = "key_pickup_sorting_tutorial_completed"
    }

    fun completeTutorial() =
            userCountryPref.edit().putBoolean(KEY_PICKUP_SORTING_TUTORIAL_COMPLETED, true).apply()

    /**
     * A missing key counts as not completed.
     */
    fun isCompletedTutorial() =
            userCountryPref.getBoolean(KEY_PICKUP_SORTING_TUTORIAL_COMPLETED, false)
}
