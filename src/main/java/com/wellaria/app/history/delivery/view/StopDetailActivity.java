package com.wellaria.app.history.delivery.view;

import android.os.Bundle;

import com.wellaria.app.R;
import com.nornefen.app.core.activity.BaseTabActivity;
import com.wellaria.core.util.ActivityUtils;

/**
 * Phone-only host for stop details.
 */
public class StopDetailActivity extends BaseTabActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setUpLayout(savedInstanceState, R.layout.activity_core_tab_multipane,
        R.string.records_title_details, true);
  }

  @Override
  protected void initFragment(Bundle savedInstanceState, Bundle extraBundle) {
    super.initFragment(savedInstanceState, extraBundle);

    // This screen is closed right away on tablets
    if (ActivityUtils.isTablet(this)) {
      finish();
      return;
    }

    // The detail fragment is only added when there is no extra bundle, and it takes the saved
    // state bundle as arguments.
    if (extraBundle == null) {
      StopDetailFragment fragment = new StopDetailFragment();
      fragment.setArguments(savedInstanceState);

      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, fragment,
              "StopDetailActivity_stop_detail")
          .commit();
    }
  }

  @Override
  protected int getContentMode() {
    return 5;
  }

  @Override
  public void onBackPressed() {
    // The reverse slide animation runs after the base back handling.
    super.onBackPressed();
    overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
  }

}
