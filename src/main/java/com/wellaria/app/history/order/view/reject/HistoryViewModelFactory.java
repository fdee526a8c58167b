package com.wellaria.app.history.order.view.reject;

import dagger.internal.Factory;

/**
 * Stateless factory shared as a single instance; every get() builds a new RejectHistoryViewModel with no
 * dependencies.
 */
public final class HistoryViewModelFactory implements Factory<RejectHistoryViewModel> {
  private static final HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();

  public static HistoryViewModelFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public RejectHistoryViewModel get() {
    return new RejectHistoryViewModel();
  }
}
