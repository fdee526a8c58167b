/*
 * Constructs ReferralItem objects from five providers. Every provider is called on each get, and
 * none is wrapped lazily, so all five dependencies exist before the ReferralItem constructor runs.
 */
package com.wellaria.app.referral;

import com.wellaria.analytics.centraltracker.ICentralTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.Scheduler;

/**
 * Produces a new item per get call; the two scheduler providers share type Scheduler and are told apart
 * only by argument order.
 */
public final class ReferralPresenterFactory implements Factory<ReferralItem> {
  /**
   * Supplies the ReferralInteractor, which is passed first to the ReferralItem constructor.
   */
  private final Provider<ReferralInteractor> stateProvider;

  private final Provider<ReferralState> repositoryProvider;

  private final Provider<ICentralTracker> trackerProvider;

  /**
   * Its Scheduler is passed fourth, in the io position.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Its Scheduler is passed fifth, in the main position.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  public ReferralPresenterFactory(
      Provider<ReferralInteractor> stateProvider,
      Provider<ReferralState> repositoryProvider,
      Provider<ICentralTracker> trackerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Arguments go in field order: interactor, state, tracker, io scheduler, main scheduler. If any
   * provider throws, no item is built.
   */
  @Override
  public ReferralItem get() {
    return new ReferralItem(
        stateProvider.get(),
        repositoryProvider.get(),
        trackerProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get());
  }

  /**
   * Does the same as the constructor and does not check the providers for null.
   */
  public static ReferralPresenterFactory create(
      Provider<ReferralInteractor> stateProvider,
      Provider<ReferralState> repositoryProvider,
      Provider<ICentralTracker> trackerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new ReferralPresenterFactory(
        stateProvider,
        repositoryProvider,
        trackerProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }
}
