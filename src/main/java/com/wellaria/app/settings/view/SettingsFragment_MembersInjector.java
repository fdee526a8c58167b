/*
 * Sets the two Lazy fields of a SettingsFragment from the providers handed to the constructor.
 * injectMembers wraps both providers in DoubleCheck.lazy, so neither the presenter nor the error
 * provider is built during injection. Each one is created on the fragment's first get(), and the
 * same instance is returned afterwards. The static methods let a caller assign one field directly.
 */
package com.wellaria.app.settings.view;

import com.wellaria.app.settings.OrderNotificationPresenter;
import com.wellaria.arch.provider.ErrorProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Injects the members of {@link SettingsFragment}; each static setter only assigns its field.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<OrderNotificationPresenter> orderNotificationPresenterProvider;

  private final Provider<ErrorProvider> errorProviderProvider;

  public SettingsFragment_MembersInjector(
      Provider<OrderNotificationPresenter> orderNotificationPresenterProvider,
      Provider<ErrorProvider> errorProviderProvider) {
    this.orderNotificationPresenterProvider = orderNotificationPresenterProvider;
    this.errorProviderProvider = errorProviderProvider;
  }

  public static SettingsFragment_MembersInjector create(
      Provider<OrderNotificationPresenter> orderNotificationPresenterProvider,
      Provider<ErrorProvider> errorProviderProvider) {
    return new SettingsFragment_MembersInjector(orderNotificationPresenterProvider,
        errorProviderProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Every injection makes new lazy wrappers, so injecting the same fragment again replaces a
    // presenter it already fetched with a wrapper that has not been fetched yet.
    injectOrderNotificationPresenter(instance, DoubleCheck.lazy(orderNotificationPresenterProvider));
    injectErrorProvider(instance, DoubleCheck.lazy(errorProviderProvider));
  }

  public static void injectOrderNotificationPresenter(SettingsFragment instance,
      Lazy<OrderNotificationPresenter> orderNotificationPresenter) {
    instance.orderNotificationPresenter = orderNotificationPresenter;
  }

  public static void injectErrorProvider(SettingsFragment instance,
      Lazy<ErrorProvider> errorProvider) {
    instance.errorProvider = errorProvider;
  }
}
