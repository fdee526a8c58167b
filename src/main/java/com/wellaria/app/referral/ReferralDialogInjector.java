/*
 * Fills the viewModelFactory and tracker fields of a ReferralCodeView. injectMembers resolves the
 * view model factory at once but passes the tracker as a DoubleCheck.lazy wrapper, so the tracker
 * is fetched only when the view first calls get on it.
 */
package com.wellaria.app.referral;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.analytics.centraltracker.ICentralTracker;

import dagger.Lazy;

/**
 * Injects the members of {@link ReferralCodeView}.
 *
 */
public final class ReferralDialogInjector implements dagger.MembersInjector<ReferralCodeView> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final javax.inject.Provider<ICentralTracker> trackerProvider;

  public ReferralDialogInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<ICentralTracker> trackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ReferralDialogInjector create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<ICentralTracker> trackerProvider) {
    return new ReferralDialogInjector(viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ReferralCodeView instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A new wrapper is made for each injected view, so the tracker provider is called at most once
    // per view.
    injectTracker(instance, dagger.internal.DoubleCheck.lazy(trackerProvider));
  }


  /**
   * The static setters write the fields directly, which works because ReferralCodeView is in the
   * same package.
   */
  public static void injectViewModelFactory(
      ReferralCodeView instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTracker(ReferralCodeView instance, Lazy<ICentralTracker> tracker) {
    instance.tracker = tracker;
  }
}
