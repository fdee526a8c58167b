/*
 * Injects a SelectPhotoViewModelFactory into a SelectPhotoDialog, asking the provider once per
 * injectMembers call. setNavigator assigns the factory to the dialog's
 * selectPhotoDialogViewModelFactory field directly.
 */
package com.wellaria.app.viewmodel.binding;

import com.wellaria.app.viewmodel.SelectPhotoViewModelFactory;

import dagger.MembersInjector;

public final class LauncherFragment_MembersInjector
    implements MembersInjector<SelectPhotoDialog> {
  private final javax.inject.Provider<SelectPhotoViewModelFactory> selectPhotoViewModelFactoryProvider;

  public LauncherFragment_MembersInjector(javax.inject.Provider<SelectPhotoViewModelFactory> selectPhotoViewModelFactoryProvider) {
    this.selectPhotoViewModelFactoryProvider = selectPhotoViewModelFactoryProvider;
  }

  public static LauncherFragment_MembersInjector create(javax.inject.Provider<SelectPhotoViewModelFactory> selectPhotoViewModelFactoryProvider) {
    return new LauncherFragment_MembersInjector(selectPhotoViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectPhotoDialog instance) {
    setNavigator(instance, selectPhotoViewModelFactoryProvider.get());
  }

  /**
   * Stores the given factory in selectPhotoDialogViewModelFactory as is; the field must be visible
   * from this package for this direct write.
   */
  public static void setNavigator(SelectPhotoDialog selectPhotoDialog,
      SelectPhotoViewModelFactory selectPhotoViewModelFactory) {
    selectPhotoDialog.selectPhotoDialogViewModelFactory = selectPhotoViewModelFactory;
  }
}
