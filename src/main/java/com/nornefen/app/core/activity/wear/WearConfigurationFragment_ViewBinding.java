/*
 * Binds the WearConfigurationFragment's contact name and phone EditText fields from a source view
 * and sets them back to null on unbind. The target reference is cleared first, so a second unbind
 * throws IllegalStateException.
 */
package com.nornefen.app.core.activity.wear;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class WearConfigurationFragment_ViewBinding implements Unbinder {
    private WearConfigurationFragment target;

    public WearConfigurationFragment_ViewBinding(WearConfigurationFragment target, View source) {
        this.target = target;

        // A missing view or one that is not an EditText makes the lookup fail and report the
        // quoted field name.
        target.etContactName = Utils.findRequiredViewAsType(source, R.id.etContactName, "field 'etContactName'", EditText.class);
        target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.etContactPhone, "field 'etContactPhone'", EditText.class);
    }

    @Override
    public void unbind() {
        WearConfigurationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContactName = null;
        target.etContactPhone = null;
    }
}
