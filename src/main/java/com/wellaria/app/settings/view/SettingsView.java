/*
 * Declares the setters a presenter uses to put stored settings on screen. SettingsFragment writes
 * each value into its binding, and SettingsPresenter forwards each one only while a ready view is
 * attached.
 */
package com.wellaria.app.settings.view;

import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;

/**
 * The settings screen as OrderNotificationPresenter fills it: the alert switches, the language
 * (and whether it may be changed) and the place.
 */
public interface SettingsView {

    void setVibrationAlert(boolean enabled);

    void setSoundAlert(boolean enabled);

    void setPickupAlwaysOn(boolean enabled);

    void setLanguage(String language, boolean selectable);

    void setLocation(Country country, City city);
}
