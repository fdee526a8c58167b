/*
 * Shows the settings screen and passes each user action to the order notification presenter, or
 * opens a dialog or another screen. Dagger injects the presenter in onCreate, and onCreateView
 * inflates and binds the layout. setData attaches the presenter with this fragment as its
 * SettingsView and asks it to show the settings. The setters at the bottom are the SettingsView
 * calls that fill the switches, language and place. onDestroyView detaches the presenter again.
 */
package com.wellaria.app.settings.view;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.di.inject.ToolbarFragment;

import com.wellaria.app.R;
import com.wellaria.app.databinding.SettingsBinding;
import com.wellaria.app.settings.LanguageSelectionDialog;
import com.wellaria.app.settings.LocationSelectionDialog;
import com.wellaria.app.settings.OrderNotificationFragment;
import com.wellaria.app.settings.OrderNotificationPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;

import dagger.Lazy;

/**
 * The settings screen: order alert sound and vibration, keeping the pickup screen on, the
 * language and the place (country and city), and the order notification settings.
 */
public class SettingsFragment extends ToolbarFragment<Bundle> implements SettingsView {

    /**
     * Both are Lazy, so the presenter is created at the first get() and each later get() returns
     * that same one; they stay null until inject runs in onCreate.
     */
    protected Lazy<OrderNotificationPresenter> orderNotificationPresenter;
    protected Lazy<ErrorProvider> errorProvider;

    /**
     * Assigned in onCreateView; setData and the setters below write to it, so they must not run
     * before the view exists.
     */
    private SettingsBinding binding;

    @Override
    public String getScreenName() {
        return "SETTINGS";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        binding = DataBindingUtil.bind(view);
        bindView(view, getArguments());
        return view;
    }

    @Override
    public void setData(Bundle data) {
        binding.setSettingsView(this);
        // Attach comes before showSettings, so the presenter already holds this view when it is
        // asked to show the settings.
        orderNotificationPresenter.get().attach(this);
        orderNotificationPresenter.get().showSettings();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super.onDestroyView, while the binding still holds the
        // views.
        orderNotificationPresenter.get().detach();
        super.onDestroyView();
    }

    /** Whether the order notification row shows: the order notification feature is on. */
    public boolean applyAppLocale() {
        return orderNotificationPresenter.get().isRemoteFeatureEnabled();
    }

    public void onCountryClicked() {
        new LocationSelectionDialog().show(getChildFragmentManager(), "SettingsFragment_location_dialog");
    }

    public void onNotificationSettingClicked() {
        // Opens the system's notification settings page for this app's package, not an in-app
        // screen.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
        startActivity(intent);
    }

    public void openOrderNotification() {
        // Replaces the activity's container with the order notification screen and adds the step
        // to the back stack, so Back returns here.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, OrderNotificationFragment.Companion.newInstance())
                .addToBackStack(null)
                .commit();
    }

    public void onSoundAlertToggled(boolean checked) {
        orderNotificationPresenter.get().setAlertEnabled(checked);
    }

    public void onVibrationAlertToggled(boolean checked) {
        orderNotificationPresenter.get().setAlertVibrationEnabled(checked);
    }

    /** The language row (enabled when the country offers more than one language). */
    public void onLanguageClicked() {
        new LanguageSelectionDialog().show(getChildFragmentManager(), "SettingsFragment_language_dialog");
    }

    public void onPickupAlwaysOnToggled(boolean checked) {
        orderNotificationPresenter.get().setPickupScreenAlwaysOn(checked);
    }

    /**
     * Each setting has its own switch in the binding: sound is the first, vibration the second and
     * keeping the pickup screen on the third.
     */
    @Override
    public void setVibrationAlert(boolean enabled) {
        binding.setSecondSwitchChecked(enabled);
    }

    @Override
    public void setSoundAlert(boolean enabled) {
        binding.setFirstSwitchChecked(enabled);
    }

    @Override
    public void setPickupAlwaysOn(boolean enabled) {
        binding.setThirdSwitchChecked(enabled);
    }

    @Override
    public void setLanguage(String language, boolean selectable) {
        binding.setLanguageName(language);
        binding.setLocationEnabled(selectable);
    }

    @Override
    public void setLocation(Country country, City city) {
        binding.setCountry(country);
        // A null city, or a city without a name, leaves the location name null instead of
        // throwing.
        binding.setLocationName(city != null && city.getName() != null ? city.getName().getValue() : null);
    }
}
