/*
 * Binds the selection activity's tab strip, pager and two tab titles, on top of the fields the
 * base activity binding handles. The base constructor runs first. unbind clears this class's two
 * views before calling the base unbind, and a repeated call throws before reaching the base.
 */
package com.nornefen.app.arch.location.search.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

public class LocationSelectionActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private LocationSelectionActivity target;

  public LocationSelectionActivity_ViewBinding(LocationSelectionActivity target, View source) {
    super(target, source);
    // Kept apart from the base binding's own reference so that this class can clear its own
    // fields.
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vpContainer, "field 'vpContainer'", ViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mapTitle = res.getString(R.string.location_amap);
    // The titles are resolved once at bind time and are not cleared by unbind.
    target.districtTitle = res.getString(R.string.location_adistrict);
  }

  @Override
  public void unbind() {
    LocationSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vpContainer = null;

    // The base unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
