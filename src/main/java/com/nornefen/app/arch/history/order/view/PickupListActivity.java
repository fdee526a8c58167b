/*
 * Activity for the pickup list screen. After injection it builds a multi-pane layout with the
 * record title and a white background. On a launch with neither saved state nor extras, it hands a
 * new PickupHistoryPagerFragment, the main container id and a fixed tag to the support fragment
 * manager.
 */
package com.nornefen.app.arch.history.order.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.nornefen.app.core.activity.BaseActivity2;

public class PickupListActivity extends BaseActivity2 {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActivityComponent().inject(this);

    setUpMultiPaneLayout(savedInstanceState, R.layout.activity_core_tab_multipane,
        R.id.container, R.id.container_extended, R.string.record, true);

    setBackgroundColorResource(android.R.color.white);
    setUpViews();
  }

  @Override
  protected void initFragment(Bundle savedInstanceState, Bundle extraBundle) {
    super.initFragment(savedInstanceState, extraBundle);
    // A recreated activity gets its fragments back from the fragment manager, so adding another
    // here would stack a second pager.
    if (extraBundle == null && savedInstanceState == null) {
      PickupHistoryPagerFragment fragment = new PickupHistoryPagerFragment();
      fragment.setArguments(savedInstanceState);

      getSupportFragmentManager().a()
          .a(getContainerId(), fragment,
              "PickupHistoryPagerActivity_pickup_history_pager")
          .b();
    }
  }

  @Override
  protected int getContentMode() {
    return 5;
  }
}
