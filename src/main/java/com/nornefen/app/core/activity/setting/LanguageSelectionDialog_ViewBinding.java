/*
 * Binds a LanguageSelectionDialog's list view and its top and bottom divider views from a source
 * view into the dialog's fields, and sets them back to null on unbind. Unbind works once; a second
 * call throws IllegalStateException because the target reference has already been cleared.
 */
package com.nornefen.app.core.activity.setting;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class LanguageSelectionDialog_ViewBinding implements Unbinder {
    private LanguageSelectionDialog target;

    public LanguageSelectionDialog_ViewBinding(LanguageSelectionDialog target, View source) {
        this.target = target;

        // The quoted field name is the text the lookup reports if the required view is absent or
        // has the wrong type.
        target.lvList = Utils.findRequiredViewAsType(source, R.id.list, "field 'lvList'", ListView.class);
        target.dividerTop = Utils.findRequiredView(source, R.id.dividerTop, "field 'dividerTop'");
        target.dividerBottom = Utils.findRequiredView(source, R.id.dividerBottom, "field 'dividerBottom'");
    }

    @Override
    public void unbind() {
        LanguageSelectionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvList = null;
        target.dividerTop = null;
        target.dividerBottom = null;
    }
}
