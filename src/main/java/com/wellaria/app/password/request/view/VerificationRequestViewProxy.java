/*
 * Sits between the presenter and the screen, forwarding each view call only when a view is
 * attached and, if that view implements ReadyCheck, only while isReady() is true. A call made at
 * any other time is dropped, not queued, so a late result never reaches the screen. attach stores
 * the view and its ReadyCheck; detach clears only the view.
 */
package com.wellaria.app.password.request.view;

import android.os.Bundle;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

/**
 * Forwards calls to the attached view only while it is ready.
 */
public final class VerificationRequestViewProxy implements VerificationRequestView, ViewAttachable<VerificationRequestView> {
  /**
   * Null before attach and after detach; every forwarding method checks it first.
   */
  private VerificationRequestView view;

  /**
   * Set only when an attached view implements ReadyCheck. detach keeps it, but calls still stop
   * because view is null.
   */
  private ReadyCheck lifecycle;

  @Override
  public void attach(final VerificationRequestView viewIn) {
    this.view = viewIn;
    // A view without ReadyCheck leaves lifecycle unchanged, and while it is null calls pass
    // whenever a view is attached.
    if (this.view instanceof ReadyCheck) {
      this.lifecycle = ((ReadyCheck) this.view);
    }
  }

  @Override
  public void detach() {
    this.view = null;
  }

  @Override
  public void openAccountVerification(final Bundle bundle) {
    // When the view is attached but isReady() is false, the navigation is skipped and is not
    // retried later.
    if (view != null) {
      if (this.lifecycle == null || this.lifecycle.isReady()) {
        view.openAccountVerification(bundle);
      }
    }
  }

  @Override
  public void setPhoneNumber(final String phoneNumber) {
    if (view != null) {
      if (this.lifecycle == null || this.lifecycle.isReady()) {
        view.setPhoneNumber(phoneNumber);
      }
    }
  }

  @Override
  public void showPhoneInvalidError(final Throwable throwable) {
    if (view != null) {
      if (this.lifecycle == null || this.lifecycle.isReady()) {
        view.showPhoneInvalidError(throwable);
      }
    }
  }

  @Override
  public void showSmsSent() {
    if (view != null) {
      if (this.lifecycle == null || this.lifecycle.isReady()) {
        view.showSmsSent();
      }
    }
  }

  @Override
  public void showSmsLimitReached() {
    if (view != null) {
      if (this.lifecycle == null || this.lifecycle.isReady()) {
        view.showSmsLimitReached();
      }
    }
  }

  @Override
  public void showTooManyRetriesError(final Throwable throwable) {
    if (view != null) {
      if (this.lifecycle == null || this.lifecycle.isReady()) {
        view.showTooManyRetriesError(throwable);
      }
    }
  }

  @Override
  public void showError(final Throwable error) {
    if (view != null) {
      if (this.lifecycle == null || this.lifecycle.isReady()) {
        view.showError(error);
      }
    }
  }

  @Override
  public void showProgress() {
    if (view != null) {
      // Progress show and hide are filtered the same way, so a hide dropped while not ready is not
      // replayed.
      if (this.lifecycle == null || this.lifecycle.isReady()) {
        view.showProgress();
      }
    }
  }

  @Override
  public void hideProgress() {
    if (view != null) {
      if (this.lifecycle == null || this.lifecycle.isReady()) {
        view.hideProgress();
      }
    }
  }
}
