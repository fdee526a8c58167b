/*
 * Presenters call methods on the view proxy P, and attach and detach switch which real view of
 * type V that proxy forwards to.
 */
package com.wellaria.base.presenter;

import app.core.contract.ViewAttachable;

/**
 * Base of the presenters: holds a view proxy of type P that forwards to the attached view of type
 * V, so calls made while no view is attached are dropped by the proxy.
 */
public abstract class AbstractPresenter<V, P> {

  protected final P view;

  protected AbstractPresenter(P view) {
    this.view = view;
  }

  /**
   * The cast requires the P given to the constructor to also implement ViewAttachable<V>.
   * Otherwise attach and detach throw ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void attach(V view) {
    ((ViewAttachable<V>) this.view).attach(view);
  }

  @SuppressWarnings("unchecked")
  public void detach() {
    ((ViewAttachable<V>) this.view).detach();
  }
}
