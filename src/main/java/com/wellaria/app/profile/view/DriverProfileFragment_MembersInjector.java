/*
 * Fills the two lazy fields of a DriverProfileFragment from providers. injectMembers wraps each
 * provider in a new DoubleCheck.lazy, so each fragment gets its own holders. The underlying object
 * is fetched on the first get call and then reused for that fragment. The static inject methods
 * each assign one field and need no injector instance; the caller supplies the Lazy.
 */
package com.wellaria.app.profile.view;

import com.wellaria.app.registration.DriverProfilePresenter;
import com.wellaria.arch.provider.ErrorProvider;

public final class DriverProfileFragment_MembersInjector implements dagger.MembersInjector<DriverProfileFragment> {
  private final javax.inject.Provider<ErrorProvider> errorHandlerProviderProvider;
  private final javax.inject.Provider<DriverProfilePresenter> presenterProviderProvider;

  public DriverProfileFragment_MembersInjector(javax.inject.Provider<ErrorProvider> errorHandlerProviderProvider, javax.inject.Provider<DriverProfilePresenter> presenterProviderProvider) {
    this.errorHandlerProviderProvider = errorHandlerProviderProvider;
    this.presenterProviderProvider = presenterProviderProvider;
  }

  public static DriverProfileFragment_MembersInjector create(javax.inject.Provider<ErrorProvider> errorHandlerProviderProvider, javax.inject.Provider<DriverProfilePresenter> presenterProviderProvider) {
    return new DriverProfileFragment_MembersInjector(errorHandlerProviderProvider, presenterProviderProvider);
  }

  @Override
  public void injectMembers(DriverProfileFragment instance) {
    // The two assignments are independent and neither holder is resolved during injection, so
    // their order does not matter.
    injectErrorHandler(instance, dagger.internal.DoubleCheck.lazy(errorHandlerProviderProvider));
    injectPresenter(instance, dagger.internal.DoubleCheck.lazy(presenterProviderProvider));
  }

  public static void injectErrorHandler(DriverProfileFragment instance,
      dagger.Lazy<ErrorProvider> errorHandlerProvider) {
    instance.errorHandlerProvider = errorHandlerProvider;
  }

  public static void injectPresenter(DriverProfileFragment instance,
      dagger.Lazy<DriverProfilePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
