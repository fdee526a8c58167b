/*
 * Binds the signup form's next button, vehicle grid, phone and referrer fields, and the
 * extra-fields container from the inflated view into the fragment. unbind can run once; it clears
 * those five fields and throws on any later call.
 */
package com.nornefen.app.arch.signup.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class DriverSignupFormFragment_ViewBinding implements Unbinder {
    private DriverSignupFormFragment target;

    /**
     * Each lookup throws if its id is missing from source or its view is not of the requested
     * class. For example, vgExtra accepts any ViewGroup.
     */
    public DriverSignupFormFragment_ViewBinding(DriverSignupFormFragment target, View source) {
        this.target = target;

        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
        target.gvVehicle = Utils.findRequiredViewAsType(source, R.id.gvVehicle, "field 'gvVehicle'", GridView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etRefferer = Utils.findRequiredViewAsType(source, R.id.etRefferer, "field 'etRefferer'", EditText.class);
        target.vgExtra = Utils.findRequiredViewAsType(source, R.id.vgExtra, "field 'vgExtra'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        DriverSignupFormFragment target = this.target;
        // target is read and nulled before anything else, so a repeat call fails fast instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNext = null;
        target.gvVehicle = null;
        target.etPhone = null;
        target.etRefferer = null;
        target.vgExtra = null;
    }
}
