/*
 * Forwards each ResetPasswordView call to the attached view only when one is attached and, if it
 * implements ReadyCheck, only while isReady() is true. Any other call is dropped, not queued.
 * detach clears the view but keeps the stored ReadyCheck.
 */
package com.wellaria.app.password.reset.view;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

/**
 * Forwards calls to the attached view only while it is ready.
 */
public final class ResetPasswordViewProxy implements ResetPasswordView, ViewAttachable<ResetPasswordView> {
  private ResetPasswordView view;

  /**
   * Set only when the attached view implements ReadyCheck; while null, an attached view receives
   * every call.
   */
  private ReadyCheck lifecycle;

  @Override
  public void attach(final ResetPasswordView viewIn) {
    this.view = viewIn;
    if (this.view instanceof ReadyCheck) {
      this.lifecycle = ((ReadyCheck) this.view);
    }
  }

  @Override
  public void detach() {
    this.view = null;
  }

  @Override
  public void openHomeActivity() {
    // For example, if isReady() is false when the reset succeeds, the move to home is skipped and
    // not retried.
    if (view != null) {
      if (this.lifecycle == null || this.lifecycle.isReady()) {
        view.openHomeActivity();
      }
    }
  }

  @Override
  public void openDriverLoginActivity() {
    if (view != null) {
      if (this.lifecycle == null || this.lifecycle.isReady()) {
        view.openDriverLoginActivity();
      }
    }
  }

  @Override
  public void close() {
    if (view != null) {
      if (this.lifecycle == null || this.lifecycle.isReady()) {
        // close is filtered the same way, so a screen that is not ready stays open.
        view.close();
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
