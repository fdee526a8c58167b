package com.wellaria.app.profile.view;

import com.wellaria.app.registration.DriverProfilePresenter;
import com.wellaria.arch.provider.ErrorProvider;

/**
 * Setters write straight into the fragment's protected fields, so they must stay non-private.
 */
public final class DriverProfileFragment_MembersInjector implements dagger.MembersInjector<DriverProfileFragment> {
  public static void injectErrorHandler(DriverProfileFragment instance,
      dagger.Lazy<ErrorProvider> errorHandlerProvider) {
    instance.errorHandlerProvider = errorHandlerProvider;
  }

  public static void injectPresenter(DriverProfileFragment instance,
      dagger.Lazy<DriverProfilePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
