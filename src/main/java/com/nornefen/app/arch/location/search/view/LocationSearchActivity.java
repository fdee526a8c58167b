/*
 * Hosts the location search screen in a bare layout with the toolbar hidden. On first creation
 * only, it places a LocationSearchFragment in the container and passes the activity's bundle to it
 * as arguments.
 */
package com.nornefen.app.arch.location.search.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity;

public class LocationSearchActivity extends AbstractActivity{

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The screen sets the location title even though hideToolbar hides the toolbar that would show
    // it.
    setupContent(savedInstanceState, R.layout.activity_barebone, R.string.location_title_location);
    hideToolbar();
  }

  @Override protected void initData(Bundle bundle, final Bundle savedInstanceState) {
    // After recreation the fragment manager restores the fragment it already holds, so adding a
    // new one here would stack a second copy in the container.
    if (savedInstanceState == null) {
      LocationSearchFragment f = new LocationSearchFragment();
      f.setArguments(bundle);
      // The fixed tag identifies this fragment in the container.
      getSupportFragmentManager().a()
          .a(R.id.container, f,"LocationSearchActivity_location_search")
          .b();
    }
  }
}
