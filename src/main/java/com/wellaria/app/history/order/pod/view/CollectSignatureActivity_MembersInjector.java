package com.wellaria.app.history.order.pod.view;

import com.wellaria.app.history.pod.CollectSignaturePresenter;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Sets the presenter provider on the activity; the activity calls get() on it wherever it needs
 * the presenter.
 */
public final class CollectSignatureActivity_MembersInjector implements MembersInjector<CollectSignatureActivity> {
  public static void injectPresenterProvider(CollectSignatureActivity instance,
      Lazy<CollectSignaturePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
