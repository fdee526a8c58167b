/*
 * Forwards each FansView call to the attached view, but only while a view is attached. If that
 * view is also a ReadyCheck, calls go through only while isReady returns true; otherwise they are
 * dropped. Presenters can therefore call it at any time without checking the view's state.
 */
package com.wellaria.app.fans.view;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

import com.wellaria.base.profile.driver.DriverProfile;

public final class FansViewDelegate implements ViewAttachable<FansView>, FansView {

  private FansView view;
  private ReadyCheck lifecycle;

  @Override
  public void showError(Throwable throwable) {
    // Calls made while no view is attached are dropped, not queued.
    if (this.view != null && (lifecycle == null || lifecycle.isReady())) {
      view.showError(throwable);
    }
  }

  @Override
  public void attach(FansView view) {

    this.view = view;
    if (view instanceof ReadyCheck) {
      this.lifecycle = (ReadyCheck) view;
    }
  }

  @Override
  public void detach() {
    view = null;
  }

  @Override
  public void hideProgress() {
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.hideProgress();
    }
  }

  @Override
  public void showProgress() {
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.showProgress();
    }
  }

  @Override
  public void showProfile(final DriverProfile driverProfile) {
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.showProfile(driverProfile);
    }
  }
}
