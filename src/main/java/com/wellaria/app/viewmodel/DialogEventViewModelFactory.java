/*
 * Provides a new DialogEventViewModel on every get; create always returns the one shared factory,
 * which holds no state.
 */
package com.wellaria.app.viewmodel;

import dagger.internal.Factory;

public final class DialogEventViewModelFactory
    implements Factory<DialogEventViewModel> {
  private static final DialogEventViewModelFactory instance = new DialogEventViewModelFactory();

  @Override
  public DialogEventViewModel get() {
    return new DialogEventViewModel();
  }

  public static DialogEventViewModelFactory create() {
    return instance;
  }
}
