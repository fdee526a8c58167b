/*
 * Provides a new MessageDialogViewModel on every get; create always returns the one shared,
 * stateless factory.
 */
package com.wellaria.app.viewmodel;

import dagger.internal.Factory;

public final class MessageDialogViewModelFactory
    implements Factory<MessageDialogViewModel> {
  private static final MessageDialogViewModelFactory instance = new MessageDialogViewModelFactory();

  @Override
  public MessageDialogViewModel get() {
    return new MessageDialogViewModel();
  }

  public static MessageDialogViewModelFactory create() {
    return instance;
  }
}
