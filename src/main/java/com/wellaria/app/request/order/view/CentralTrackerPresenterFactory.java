/*
 * Creates a BeaconCheckinViewModel from a tracker supplied by the injected provider; create is a
 * static wrapper over the constructor.
 */
package com.wellaria.app.request.order.view;

import com.wellaria.analytics.centraltracker.ICentralTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CentralTrackerPresenterFactory implements Factory<BeaconCheckinViewModel> {
  private final Provider<ICentralTracker> centralTrackerProvider;

  public CentralTrackerPresenterFactory(Provider<ICentralTracker> centralTrackerProvider) {
    this.centralTrackerProvider = centralTrackerProvider;
  }

  @Override
  public BeaconCheckinViewModel get() {
    // Nothing is cached here: each get builds a new view model and asks the provider for a tracker
    // again.
    return new BeaconCheckinViewModel(centralTrackerProvider.get());
  }

  public static CentralTrackerPresenterFactory create(
      Provider<ICentralTracker> centralTrackerProvider) {
    return new CentralTrackerPresenterFactory(centralTrackerProvider);
  }
}
