package com.wellaria.app.history.order.pod.view;

import com.wellaria.app.history.pod.CollectSignaturePresenter;

import h.a;
import h.b;

/**
 * Sets the presenter provider on the activity; the activity calls get() on it wherever it needs
 * the presenter.
 */
public final class CollectSignatureActivity_MembersInjector implements b<CollectSignatureActivity> {
  public static void injectPresenterProvider(CollectSignatureActivity instance,
      a<CollectSignaturePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
