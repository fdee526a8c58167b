/*
 * Hosts the wallet transaction history. onCreate titles the barebone layout via initScreen.
 * setupFragment finishes the activity when ActivityUtils.shouldFinish holds, and otherwise adds a
 * TransactionHistoryFragment to R.id.container. Back presses play a slide-out animation.
 */
package com.nornefen.app.arch.wallet.driver.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.wellaria.core.util.ActivityUtils;

public class DriverTransactionHistoryActivity extends com.nornefen.app.core.activity.BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initScreen(savedInstanceState, R.layout.activity_barebone, R.string.wallet_title_history);
  }

  @Override
  protected void setupFragment(Bundle intentExtras, Bundle savedInstanceState) {
    super.setupFragment(intentExtras, savedInstanceState);

    if (ActivityUtils.shouldFinish(this)) {
      finish();
    } else if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, new TransactionHistoryFragment(), "UserWalletActivity_wallet_history")
          .commit();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Must follow super.onBackPressed so that these animations override the default transition.
    overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
  }
}
