/*
 * Hosts the driver wallet screen in a multi-pane tab layout, titled from the wallet string, with
 * no home-as-up button.
 */
package com.nornefen.app.arch.wallet.driver.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.nornefen.app.core.activity.BaseActivity2;

public class DriverWalletActivity extends BaseActivity2 {

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setupContent(savedInstanceState, R.layout.activity_core_tab_multipane,
        R.id.container, R.id.container_extended, R.string.wallet_title, true);

    hideHomeAsUp();
  }

  @Override
  protected void addWalletFragment(Bundle savedInstanceState, Bundle arguments) {

    super.addWalletFragment(savedInstanceState, arguments);

    // The wallet fragment goes into the main container only when no arguments are passed; the call
    // to super runs first in either case.
    if (arguments == null) {
      getSupportFragmentManager()
          .a()
          .a(R.id.container, new DriverWalletFragment(), "DriverWalletActivity_wallet")
          .b();
    }
  }

  @Override
  protected int getPaneMode() {
    return 7;
  }
}
