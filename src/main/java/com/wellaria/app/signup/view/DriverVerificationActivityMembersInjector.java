/*
 * Sets the single injectable field of a DriverVerificationActivity, its
 * SelectPhotoViewModelFactory, taking a value from the stored provider each time injectMembers
 * runs. The static inject method lets that field be set without an injector instance.
 */
package com.wellaria.app.signup.view;

import com.wellaria.app.viewmodel.SelectPhotoViewModelFactory;

public final class DriverVerificationActivityMembersInjector implements dagger.MembersInjector<DriverVerificationActivity> {
  private final javax.inject.Provider<SelectPhotoViewModelFactory> selectPhotoDialogViewModelFactoryProvider;

  public DriverVerificationActivityMembersInjector(javax.inject.Provider<SelectPhotoViewModelFactory> selectPhotoDialogViewModelFactoryProvider) {
    this.selectPhotoDialogViewModelFactoryProvider = selectPhotoDialogViewModelFactoryProvider;
  }

  public static DriverVerificationActivityMembersInjector create(javax.inject.Provider<SelectPhotoViewModelFactory> selectPhotoDialogViewModelFactoryProvider) {
    return new DriverVerificationActivityMembersInjector(selectPhotoDialogViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DriverVerificationActivity instance) {
    // The factory is fetched eagerly rather than lazily, so the field already holds it by the time
    // injection finishes.
    injectVerificationComponent(instance, selectPhotoDialogViewModelFactoryProvider.get());
  }

    public static void injectVerificationComponent(DriverVerificationActivity driverVerificationActivity, SelectPhotoViewModelFactory selectPhotoDialogViewModelFactory) {
        driverVerificationActivity.selectPhotoDialogViewModelFactory = selectPhotoDialogViewModelFactory;
    }
}
