/*
 * Gives callers one stable RequestListPresenterView to call while the real view comes and goes.
 * attach stores the view and, if it implements ReadyCheck, its readiness check. detach drops the
 * view. Each forwarding method applies the same test at call time and silently discards calls that
 * fail it.
 */
package com.wellaria.app.request.view;

import android.location.Location;

import com.wellaria.base.cache.District;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

import java.util.List;

// Forwards calls to the attached view only while it has no readiness check or reports ready.
public final class RequestListPresenterViewProxy implements ViewAttachable<RequestListPresenterView>, RequestListPresenterView {

  /**
   * Null before attach and after detach, which turns every method into a no-op.
   */
  private RequestListPresenterView view;
  /**
   * Kept across detach and replaced only when a ReadyCheck view is attached.
   */
  private ReadyCheck lifecycle;

  @Override
  public void setKeepScreenOn(boolean keepScreenOn) {
    // A dropped setKeepScreenOn(false) leaves the screen setting as it was. Callers must resend
    // state once the view is ready again.
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.setKeepScreenOn(keepScreenOn);
    }
  }

  @Override
  public void updateSort(List<String> districts, int position) {
    // The list and position are forwarded as given, with no copy and no bounds check.
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.updateSort(districts, position);
    }
  }

  @Override
  public void loadMore() {
    // A loadMore dropped while the view is not ready is not retried later.
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.loadMore();
    }
  }

  @Override
  public void onLocationChanged(Location location) {
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.onLocationChanged(location);
    }
  }

  @Override
  public void showFailure(Throwable throwable) {
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.showFailure(throwable);
    }
  }

  @Override
  public void hideLoading() {
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.hideLoading();
    }
  }

  @Override
  public void showLoadError(Throwable error, int status) {
    // status is forwarded unchanged; this class gives it no meaning.
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.showLoadError(error, status);
    }
  }

  @Override
  public void hideContent() {
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.hideContent();
    }
  }

  @Override
  public void showFilterResult(int sort, String filter) {
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.showFilterResult(sort, filter);
    }
  }

  @Override
  public void setDuty(Boolean onDuty) {
    // A null onDuty is forwarded as it is.
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.setDuty(onDuty);
    }
  }

  @Override
  public void showNoResults() {
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.showNoResults();
    }
  }

  @Override
  public void hideKeyboard() {
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.hideKeyboard();
    }
  }

  @Override
  public void setDistrict(District district) {
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.setDistrict(district);
    }
  }

  @Override
  public void hideEmpty() {
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.hideEmpty();
    }
  }

  @Override
  public void showDistrictError(String error) {
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.showDistrictError(error);
    }
  }

  @Override
  public void onTimeFormatChanged() {
    if (view != null && (lifecycle == null || lifecycle.isReady())) {
      view.onTimeFormatChanged();
    }
  }

  @Override
  public void attach(RequestListPresenterView view) {
    this.view = view;
    // A view that is not a ReadyCheck leaves lifecycle unchanged, so an earlier view's check can
    // still gate this one.
    if (view instanceof ReadyCheck) {
      this.lifecycle = (ReadyCheck) view;
    }
  }

  @Override
  public void detach() {
    // Only the view is cleared. Calls made before the next attach are lost.
    this.view = null;
  }
}
