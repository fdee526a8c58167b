/*
 * Gives a WelcomeInfoFragment a SessionPresenter that is resolved only when first used.
 * injectMembers wraps the provider in DoubleCheck.lazy. The presenter is built on the fragment's
 * first get(), and later calls on that Lazy return the same instance.
 */
package com.wellaria.app.welcome.view;

import com.wellaria.app.session.SessionPresenter;

import dagger.Lazy;
import dagger.MembersInjector;

public final class WelcomeInfoFragment_MembersInjector implements MembersInjector<WelcomeInfoFragment> {
  private final javax.inject.Provider<SessionPresenter> presenterProvider;

  public WelcomeInfoFragment_MembersInjector(javax.inject.Provider<SessionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static WelcomeInfoFragment_MembersInjector create(javax.inject.Provider<SessionPresenter> presenterProvider) {
    return new WelcomeInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeInfoFragment instance) {
    injectPresenter(instance, dagger.internal.DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenter(WelcomeInfoFragment instance,
      Lazy<SessionPresenter> presenter) {
    instance.presenter = presenter;
  }
}
