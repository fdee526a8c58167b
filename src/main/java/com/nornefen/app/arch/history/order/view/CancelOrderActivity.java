/*
 * Activity that hosts a CancelOrderFragment in a tab layout titled records_cancelorder and passes
 * its bundle on as the fragment's arguments.
 */
package com.nornefen.app.arch.history.order.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.nornefen.app.core.activity.BaseTabActivity;

public class CancelOrderActivity extends BaseTabActivity {
  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupLayout(savedInstanceState, R.layout.activity_core_tab, R.string.records_cancelorder, true, false);
  }

  @Override protected void initContent(final Bundle bundle, final Bundle savedInstanceState) {
    super.initContent(bundle, savedInstanceState);
    // Runs only on first creation, because after recreation the fragment manager restores the
    // fragment itself and adding again would duplicate it.
    if (savedInstanceState == null) {
      CancelOrderFragment fragment = new CancelOrderFragment();
      fragment.setArguments(bundle);
      getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, "CancelOrderActivity_cancel_order").commit();
    }
  }

  @Override protected int getScreenType() {
    return 5;
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    // Going back slides the screen out to the right.
    overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
  }
}
