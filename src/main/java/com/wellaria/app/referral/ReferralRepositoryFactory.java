/*
 * Creates a new ReferralConnectMasterViewModel on each get. It resolves a ReferralInteractor, an
 * AppPreference and two schedulers eagerly, in that order, and passes them to the constructor.
 */
package com.wellaria.app.referral;

import com.wellaria.base.local.AppPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class ReferralRepositoryFactory implements Factory<ReferralConnectMasterViewModel> {
  private final Provider<ReferralInteractor> stateProvider;

  private final Provider<AppPreference> preferenceProvider;

  /**
   * The io and main scheduler providers share one type, so only their position tells them apart,
   * both here and in the constructor call inside get.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public ReferralRepositoryFactory(
      Provider<ReferralInteractor> stateProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.stateProvider = stateProvider;
    this.preferenceProvider = preferenceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Nothing is cached; every call yields a new view model built from whatever instances the
   * providers return at that moment.
   */
  @Override
  public ReferralConnectMasterViewModel get() {
    return new ReferralConnectMasterViewModel(
        stateProvider.get(),
        preferenceProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get());
  }

  public static ReferralRepositoryFactory create(
      Provider<ReferralInteractor> stateProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new ReferralRepositoryFactory(
        stateProvider, preferenceProvider, ioSchedulerProvider, mainSchedulerProvider);
  }
}
