/*
 * Reads and writes alert settings held in AppPreference and pushes them to the attached
 * SettingsView. Each setter writes a single preference. showSettings reads the three alert flags,
 * the current language, and the country and city, then hands them to the view, so the view must be
 * attached first. Every dependency is a dagger.Lazy, created on its first get() and reused after
 * that.
 */
package com.wellaria.app.settings

import com.wellaria.app.settings.view.SettingsPresenter
import com.wellaria.app.settings.view.SettingsView
import app.di.factory2.ConfigurationPresenter
import com.wellaria.base.city.City
import com.wellaria.base.city.Country
import com.wellaria.base.city.Translation
import com.wellaria.base.local.AppPreference
import com.wellaria.base.presenter.AbstractPresenter
import javax.inject.Inject

class OrderNotificationPresenter @Inject constructor(
    private val countryProvider: dagger.Lazy<Country>,
    private val cityProvider: dagger.Lazy<City>,
    private val preferenceProvider: dagger.Lazy<AppPreference>,
    private val languageProvider: dagger.Lazy<Translation>,
    private val remoteConfig: ConfigurationPresenter
) : AbstractPresenter<SettingsView, SettingsPresenter>(SettingsPresenter()) {

    /**
     * Passes the answer through from the injected ConfigurationPresenter.
     */
    fun isRemoteFeatureEnabled() = remoteConfig.isEnabled()

    fun setAlertEnabled(isEnabled: Boolean) {
        preferenceProvider.get().setIsAlertEnabled(isEnabled)
    }

    fun setAlertVibrationEnabled(isEnabled: Boolean) {
        preferenceProvider.get().setIsAlertVibrationEnabled(isEnabled)
    }

    fun showSettings() {
        view.setVibrationAlert(preferenceProvider.get().isAlertVibrationEnabled())
        view.setSoundAlert(preferenceProvider.get().isAlertEnabled())
        view.setPickupAlwaysOn(preferenceProvider.get().isPickupScreenAlwaysOn())
        val currentLanguage = languageProvider.get().value
        val country = countryProvider.get()
        // Language selection is only offered when more than one language is enabled
        view.setLanguage(
            currentLanguage,
            country.languages
                .filterValues { lang ->
                    lang.isEnabled
                }.size > 1
        )
        // Same Lazy instance as above, so this get() returns the Country already read.
        view.setLocation(
            countryProvider.get(),
            cityProvider.get()
        )
    }

    fun setPickupScreenAlwaysOn(isEnabled: Boolean) {
        preferenceProvider.get().setIsPickupScreenAlwaysOn(isEnabled)
    }
}
