/*
 * Hosts the price-calculation fragment in a tabbed activity layout titled with the price string,
 * passing the activity's extras on as the fragment's arguments.
 */
package com.nornefen.app.arch.order.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.nornefen.app.core.activity.BaseTabActivity;

public class PriceCalculateActivity extends BaseTabActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initLayout(savedInstanceState, R.layout.activity_core_tab, R.string.price, false);
    hideHomeAsUp();
  }

  @Override protected void initData(Bundle extras, Bundle savedState) {
    super.initData(extras, savedState);
    // Adds the fragment only on a fresh start; on a state restore the fragment manager brings back
    // the earlier one, and adding it again would stack a duplicate.
    if (savedState == null) {
      PriceCalculateFragment fragment = new PriceCalculateFragment();
      fragment.setArguments(extras);
      getSupportFragmentManager().a().a(R.id.container, fragment, "PriceCalculateActivity_price_calculate").b();
    }
  }

  @Override protected int getBottomMenuIndex() {
    return 3;
  }
}
