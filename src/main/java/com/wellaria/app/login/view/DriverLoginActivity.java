/*
 * Hosts the driver login screen in a bare container layout titled with the app name. It injects
 * dependencies before the base onCreate runs and hides the toolbar and up button in initData.
 */
package com.wellaria.app.login.view;

import android.os.Bundle;

import com.wellaria.app.R;
import com.wellaria.arch.activity.AbstractActivity;

public class DriverLoginActivity extends AbstractActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    getActivityComponent().inject(this);
    super.onCreate(savedInstanceState);
    setupContent(savedInstanceState, R.layout.activity_barebone, R.string.app_name);
  }

  @Override protected void initData(Bundle savedInstanceState, Bundle arg) {
    // The login fragment is added only when arg is null; the toolbar and up button are hidden
    // either way.
    if (null == arg) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, new LoginView(), "DriverLoginActivity_login_fragment")
          .commit();
    }
    hideToolbar();
    hideHomeAsUp();
  }
}
