/*
 * Hosts the bank-info screen. onCreate sets up the barebone layout and the bank-info title through
 * initScreen. setupFragment then finishes the activity when ActivityUtils.shouldFinish says so, or
 * otherwise adds a DriverBankInfoFragment into R.id.container.
 */
package com.nornefen.app.arch.wallet.driver.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.wellaria.core.utils.ActivityUtils;

/**
 * Activity for bank info
 */

public class DriverBankInfoActivity extends com.nornefen.app.core.activity.BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initScreen(savedInstanceState, R.layout.activity_barebone, R.string.wallet_title_bank_info);
  }

  @Override
  protected void setupFragment(Bundle intentExtras, Bundle savedInstanceState) {
    super.setupFragment(intentExtras, savedInstanceState);

    if (ActivityUtils.shouldFinish(this)) {
      finish();
    } else if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, new DriverBankInfoFragment(), "DriverBankActivity_wallet")
          .commit();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Runs after super.onBackPressed so that the slide animations replace the default exit
    // transition.
    overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
  }
}
