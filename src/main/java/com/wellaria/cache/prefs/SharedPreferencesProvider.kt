/*
 * Supplies a SharedPreferences instance to code that needs one.
 */
package com.wellaria.cache.prefs

import android.content.SharedPreferences

interface SharedPreferencesProvider {
    fun getSharedPreferences(): SharedPreferences
}
