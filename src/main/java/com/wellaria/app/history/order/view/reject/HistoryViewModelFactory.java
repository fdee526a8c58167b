package com.wellaria.app.history.order.view.reject;

import dagger.internal.Factory;

/**
 * Stateless factory shared as a single instance; every get() builds a new HistoryViewModel with no
 * dependencies.
 */
public final class HistoryViewModelFactory implements Factory<HistoryViewModel> {
  private static final HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();

  public static HistoryViewModelFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public HistoryViewModel get() {
    return new HistoryViewModel();
  }
}
