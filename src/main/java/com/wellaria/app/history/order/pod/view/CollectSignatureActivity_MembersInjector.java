/*
 * Dagger members injector for CollectSignatureActivity: injectMembers wraps the presenter provider
 * in DoubleCheck.lazy and stores it in the activity's presenterProvider field, so the presenter is
 * built on the first get() and reused after that.
 */
package com.wellaria.app.history.order.pod.view;

import com.wellaria.app.history.pod.CollectSignaturePresenter;

import dagger.Lazy;
import dagger.MembersInjector;

public final class CollectSignatureActivity_MembersInjector implements MembersInjector<CollectSignatureActivity> {
  private final javax.inject.Provider<CollectSignaturePresenter> presenterProviderProvider;

  public CollectSignatureActivity_MembersInjector(javax.inject.Provider<CollectSignaturePresenter> presenterProviderProvider) {
    this.presenterProviderProvider = presenterProviderProvider;
  }

  public static CollectSignatureActivity_MembersInjector create(javax.inject.Provider<CollectSignaturePresenter> presenterProviderProvider) {
    return new CollectSignatureActivity_MembersInjector(presenterProviderProvider);
  }

  @Override
  public void injectMembers(CollectSignatureActivity instance) {
    // Each injected activity gets a new Lazy, so each activity instance gets its own presenter
    // even when the provider creates a new one on every call.
    injectPresenterProvider(instance, dagger.internal.DoubleCheck.lazy(presenterProviderProvider));
  }

  public static void injectPresenterProvider(CollectSignatureActivity instance,
      Lazy<CollectSignaturePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
