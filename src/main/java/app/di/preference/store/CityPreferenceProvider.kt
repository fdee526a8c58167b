/*
 * Adapts AppPreference to SharedPreferencesProvider by returning its city preferences on every
 * call.
 */
package app.di.preference.store

import android.content.SharedPreferences
import com.wellaria.base.local.AppPreference
import com.wellaria.cache.prefs.SharedPreferencesProvider

class CityPreferenceProvider(private val appPreference: AppPreference) : SharedPreferencesProvider {
    override fun getSharedPreferences(): SharedPreferences {
        return appPreference.cityPreference
    }
}
