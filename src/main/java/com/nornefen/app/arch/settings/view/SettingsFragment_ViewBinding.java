/*
 * Copies the settings screen's three switches, three row groups and three value labels out of an
 * inflated view into the matching SettingsFragment fields, and clears them again. The constructor
 * looks up each id in source and assigns the typed view to the fragment. unbind nulls the same
 * nine fields, so the fragment no longer holds the views. The constructor must run first, and
 * unbind may succeed only once per instance.
 */
package com.nornefen.app.arch.settings.view;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class SettingsFragment_ViewBinding implements Unbinder {
    private SettingsFragment target;

    /**
     * findRequiredViewAsType throws if an id is missing from source or its view is not of the
     * requested class, so the layout must provide all nine ids with these types.
     */
    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        this.target = target;

        target.swAlert = Utils.findRequiredViewAsType(source, R.id.swAlert, "field 'swAlert'", SwitchCompat.class);
        target.swAlertVibration = Utils.findRequiredViewAsType(source, R.id.swAlertVibration, "field 'swAlertVibration'", SwitchCompat.class);
        target.swPickupAlwaysOn = Utils.findRequiredViewAsType(source, R.id.swPickupAlwaysOn, "field 'swPickupAlwaysOn'", SwitchCompat.class);
        target.vgCountry = Utils.findRequiredViewAsType(source, R.id.vgCountry, "field 'vgCountry'", ViewGroup.class);
        target.vgLanguage = Utils.findRequiredViewAsType(source, R.id.vgLanguage, "field 'vgLanguage'", ViewGroup.class);
        target.vgStore = Utils.findRequiredViewAsType(source, R.id.vgStore, "field 'vgStore'", ViewGroup.class);
        target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
        target.tvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        // Reading target and then nulling it up front makes a second unbind call throw instead of
        // clearing fields that may already belong to a new binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swAlert = null;
        target.swAlertVibration = null;
        target.swPickupAlwaysOn = null;
        target.vgCountry = null;
        target.vgLanguage = null;
        target.vgStore = null;
        target.tvLanguage = null;
        target.tvCountry = null;
        target.tvStore = null;
    }
}
