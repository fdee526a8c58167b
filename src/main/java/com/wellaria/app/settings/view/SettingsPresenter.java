/*
 * Implements SettingsView itself, so callers can push screen values at any time; each value
 * reaches the attached view only when that view can take it. attach records the view and, when the
 * view also implements ReadyCheck, keeps it as a second gate. detach clears only the view. A call
 * that fails the gate is dropped, not queued or replayed later.
 */
package com.wellaria.app.settings.view;

import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

/**
 * Forwards calls to the attached settings view, dropping them when none is attached or it is not
 * ready.
 */
public final class SettingsPresenter implements ViewAttachable<SettingsView>, SettingsView {

    private SettingsView view;
    /**
     * Only attach sets this and nothing clears it, so it still holds the last ReadyCheck view
     * after detach; ready() is still false then, because view is null.
     */
    private ReadyCheck lifecycle;

    @Override
    public void attach(SettingsView view) {
        this.view = view;
        if (view instanceof ReadyCheck) {
            this.lifecycle = (ReadyCheck) view;
        }
    }

    @Override
    public void detach() {
        this.view = null;
    }

    private boolean ready() {
        // Example: an attached view that is not a ReadyCheck gives true. An attached ReadyCheck
        // view whose isReady() is false gives false, and the forwarded call is lost.
        return view != null && (lifecycle == null || lifecycle.isReady());
    }

    @Override
    public void setVibrationAlert(boolean enabled) {
        if (ready()) {
            view.setVibrationAlert(enabled);
        }
    }

    @Override
    public void setSoundAlert(boolean enabled) {
        if (ready()) {
            view.setSoundAlert(enabled);
        }
    }

    @Override
    public void setPickupAlwaysOn(boolean enabled) {
        if (ready()) {
            view.setPickupAlwaysOn(enabled);
        }
    }

    @Override
    public void setLanguage(String language, boolean selectable) {
        if (ready()) {
            view.setLanguage(language, selectable);
        }
    }

    @Override
    public void setLocation(Country country, City city) {
        if (ready()) {
            view.setLocation(country, city);
        }
    }
}
