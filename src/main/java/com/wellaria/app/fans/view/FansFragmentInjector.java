/*
 * Dagger members injector that gives a FansFragment lazy handles to its ErrorProvider and
 * FansPresenter. injectMembers wraps each provider in DoubleCheck.lazy, so neither object is
 * created during injection. Each is built on its first get and then reused by that Lazy.
 */
package com.wellaria.app.fans.view;

import com.wellaria.app.follower.FansPresenter;
import com.wellaria.arch.provider.ErrorProvider;

import dagger.Lazy;
import dagger.MembersInjector;

public final class FansFragmentInjector implements MembersInjector<FansFragment> {
  private final javax.inject.Provider<ErrorProvider> errorProviderProvider;
  private final javax.inject.Provider<FansPresenter> presenterProvider;

  public FansFragmentInjector(javax.inject.Provider<ErrorProvider> errorProviderProvider, javax.inject.Provider<FansPresenter> presenterProvider) {
    this.errorProviderProvider = errorProviderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static FansFragmentInjector create(javax.inject.Provider<ErrorProvider> errorProviderProvider, javax.inject.Provider<FansPresenter> presenterProvider) {
    return new FansFragmentInjector(errorProviderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FansFragment instance) {
    // Every injection creates new Lazy wrappers. A re-injected fragment therefore reuses no
    // instance from an earlier injection unless the providers themselves are scoped.
    injectErrorProvider(instance, dagger.internal.DoubleCheck.lazy(errorProviderProvider));
    injectFansPresenter(instance, dagger.internal.DoubleCheck.lazy(presenterProvider));
  }

  public static void injectErrorProvider(FansFragment instance,
      Lazy<ErrorProvider> errorProvider) {
    instance.errorProvider = errorProvider;
  }

  public static void injectFansPresenter(FansFragment instance,
      Lazy<FansPresenter> presenter) {
    instance.presenter = presenter;
  }
}
