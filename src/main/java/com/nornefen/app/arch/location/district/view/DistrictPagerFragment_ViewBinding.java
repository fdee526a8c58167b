/*
 * Connects a DistrictPagerFragment to its inflated layout. The constructor looks up each view by
 * id, checks its type and stores it in the fragment's fields, then fills in the all-districts
 * title from resources; unbind releases the view references again.
 */
package com.nornefen.app.arch.location.district.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class DistrictPagerFragment_ViewBinding implements Unbinder {
    private DistrictPagerFragment target;

    public DistrictPagerFragment_ViewBinding(DistrictPagerFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout or the view is not of the
        // given class, so the layout must supply all seven views.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpContainer, "field 'viewPager'", ViewPager.class);
        target.vgFrom = Utils.findRequiredViewAsType(source, R.id.vgFrom, "field 'vgFrom'", TextView.class);
        target.vgTo = Utils.findRequiredViewAsType(source, R.id.vgTo, "field 'vgTo'", TextView.class);
        target.vgWp = Utils.findRequiredViewAsType(source, R.id.vgWp, "field 'vgWp'", ViewGroup.class);
        target.vgRoute = Utils.findRequiredViewAsType(source, R.id.vgRoute, "field 'vgRoute'", ViewGroup.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        // The title is read once, through the inflated view's context.
        target.allDistrictsTitle = resources.getString(R.string.text_filter_all_districts);
    }

    @Override
    public void unbind() {
        DistrictPagerFragment target = this.target;
        // Unbinding twice throws. Only the view fields are cleared, and the resolved title string
        // stays set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewPager = null;
        target.vgFrom = null;
        target.vgTo = null;
        target.vgWp = null;
        target.vgRoute = null;
        target.etAddress = null;
    }
}
