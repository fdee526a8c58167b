package com.wellaria.app.request.order.view;

import com.wellaria.analytics.centraltracker.ICentralTracker;

import h.c.e_2;

import l.a.a;

/**
 * Builds a BeaconCheckinViewModel although named for a presenter.
 */
public final class CentralTrackerPresenterFactory implements e_2<BeaconCheckinViewModel> {
  private final a<ICentralTracker> centralTrackerProvider;

  public CentralTrackerPresenterFactory(a<ICentralTracker> centralTrackerProvider) {
    this.centralTrackerProvider = centralTrackerProvider;
  }

  @Override
  public BeaconCheckinViewModel get() {
    // Each get() creates a new view model and reads the tracker provider afresh, so no instance is
    // shared between calls.
    return new BeaconCheckinViewModel(centralTrackerProvider.get());
  }

  /**
   * Static creator matching the constructor, for generated wiring code.
   */
  public static CentralTrackerPresenterFactory create(
      a<ICentralTracker> centralTrackerProvider) {
    return new CentralTrackerPresenterFactory(centralTrackerProvider);
  }
}
