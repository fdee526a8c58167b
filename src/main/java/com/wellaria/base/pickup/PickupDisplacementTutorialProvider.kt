/*
 * Stores in SharedPreferences whether the pickup displacement tutorial has been completed, under
 * one boolean key.
 */
package com.wellaria.base.pickup

import android.content.SharedPreferences

import com.wellaria.base.provider.scope.Value

class PickupDisplacementTutorialProvider(
    @Value(4)
    private val userCountryPref: SharedPreferences
) {

    companion object {
        const val KEY_PICKUP_DISPLACEMENT_TUTORIAL_COMPLETED = "key_pickup_displacement_tutorial_completed"
    }

    fun completeTutorial() =
            userCountryPref.edit().putBoolean(KEY_PICKUP_DISPLACEMENT_TUTORIAL_COMPLETED, true).apply()

    fun isCompletedTutorial() =
            userCountryPref.getBoolean(KEY_PICKUP_DISPLACEMENT_TUTORIAL_COMPLETED, false)

    /**
     * Removing the key rather than writing false still reads as not completed, because the getter
     * defaults to false.
     */
    fun resetCompleteTutorial() =
            userCountryPref.edit().remove(KEY_PICKUP_DISPLACEMENT_TUTORIAL_COMPLETED).apply()

}
