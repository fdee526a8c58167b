/*
 * Hosts the stop detail screen. It sets up the multi-pane tabbed layout with the details title and
 * finishes at once when ActivityUtils reports a tablet. Otherwise, on a fresh start, it adds a
 * StopDetailFragment carrying the launch extras, and going back plays slide animations.
 */
package com.wellaria.app.history.delivery.view;

import android.os.Bundle;

import com.wellaria.app.R;
import com.wellaria.arch.activity.NavigationActivity;
import com.wellaria.core.util.ActivityUtils;

public class StopDetailActivity extends NavigationActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActivityComponent().inject(this);
    setupLayout(savedInstanceState, R.layout.activity_core_tab_multipane,
        R.string.records_title_details);
  }

  @Override
  protected void onCreateWithExtras(Bundle extras, Bundle savedInstanceState) {
    super.onCreateWithExtras(extras, savedInstanceState);

    // This screen is closed right away on tablets
    if (ActivityUtils.isTablet(this)) {
      finish();
      // finish does not end this method, so without the return the fragment would still be added.
      return;
    }

    // The detail fragment is only added on a fresh start, with the launch extras as arguments.
    if (savedInstanceState == null) {
      StopDetailFragment fragment = new StopDetailFragment();
      fragment.setArguments(extras);

      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, fragment,
              "StopDetailActivity_stop_detail")
          .commit();
    }
  }

  @Override
  protected int getSelectedTabId() {
    return 5;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Runs after super.onBackPressed, so the slide pair replaces the default closing animation.
    overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
  }

}
