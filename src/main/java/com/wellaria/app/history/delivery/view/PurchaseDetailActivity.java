/*
 * Hosts the purchase detail form. onCreate injects dependencies and sets up the tabbed layout with
 * the purchase title. onCreateWithExtras adds a PurchaseDetailFragment that carries the launch
 * extras, and going back plays a slide animation.
 */
package com.wellaria.app.history.delivery.view;

import android.os.Bundle;

import com.wellaria.app.R;
import com.wellaria.arch.activity.NavigationActivity;

public class PurchaseDetailActivity extends NavigationActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActivityComponent().inject(this);
    setupLayout(savedInstanceState, R.layout.activity_core_tab, R.string.records_purchase_title);
  }

  @Override
  protected void onCreateWithExtras(Bundle extras, Bundle savedInstanceState) {
    super.onCreateWithExtras(extras, savedInstanceState);

    // The form fragment is only added on a fresh start, with the launch extras as arguments.
    if (savedInstanceState == null) {
      PurchaseDetailFragment fragment = new PurchaseDetailFragment();
      fragment.setArguments(extras);

      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, fragment,
              "PurchaseDetailActivity_purchase_detail")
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
    // Runs after super.onBackPressed, so the two slide animations replace the default one for the
    // closing transition.
    overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
  }
}
