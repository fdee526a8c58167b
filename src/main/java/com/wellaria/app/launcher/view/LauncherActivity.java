/*
 * Routes the launch once the base launcher reports its outcome. A finished startup or launch opens
 * the home screen, and a reported acquisition opens driver sign-in; both pass on the launch
 * intent's extras and clear the task. An init error shows the network error instead.
 */
package com.wellaria.app.launcher.view;

import com.wellaria.app.login.view.DriverLoginActivity;
import com.wellaria.app.request.view.HomeActivity;

/**
 * The launcher screen the application starts with. The presenter picks the route from the stored
 * session: with a session the startup completes and the home screen opens, without one the driver
 * is sent to sign-in. Each route clears the task, so Back never returns here.
 */
public class LauncherActivity extends AbstractLauncherActivity {

  @Override
  public void onStartupComplete() {
    super.onStartupComplete();
    onLaunchFinished();
  }

  @Override
  public void onLaunchFinished() {
    startActivityClearTask(HomeActivity.class, getIntent().getExtras());
  }

  @Override
  public void onAcquisitionReported() {
    super.onAcquisitionReported();
    startActivityClearTask(DriverLoginActivity.class, getIntent().getExtras());
  }

  @Override
  public void handleInitError() {
    showNetworkError();
  }

  @Override
  public void restart() {
    // Relaunches with null extras, so the new launcher starts without the extras of the original
    // intent.
    startActivityClearTask(LauncherActivity.class, null);
  }
}
