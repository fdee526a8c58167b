package com.wellaria.app.viewmodel.binding;

import com.wellaria.app.viewmodel.SelectPhotoViewModelFactory;

import dagger.MembersInjector;

public final class LauncherFragment_MembersInjector
    implements MembersInjector<SelectPhotoDialog> {
  /**
   * Despite its name, this only sets the dialog's view model factory field and must run before
   * that field is read.
   */
  public static void setNavigator(SelectPhotoDialog selectPhotoDialog,
      SelectPhotoViewModelFactory selectPhotoViewModelFactory) {
    selectPhotoDialog.selectPhotoDialogViewModelFactory = selectPhotoViewModelFactory;
  }
}
