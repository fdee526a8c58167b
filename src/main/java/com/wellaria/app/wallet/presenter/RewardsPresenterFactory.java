/*
 * Builds a RewardsPresenter for dependency injection from five providers. The Activity and the
 * ICalendar are resolved at once on every get. The two wallet stores and the Locale are wrapped
 * with DoubleCheck.lazy and resolved on first use.
 */
package com.wellaria.app.wallet.presenter;

import android.app.Activity;

import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.wallet.IWalletStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class RewardsPresenterFactory implements Factory<RewardsPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<ICalendar> calendarProvider;

  /**
   * The remote and local stores share one type, so their order here and in get must follow the
   * presenter's constructor, which takes remote first.
   */
  private final Provider<IWalletStore> remoteWalletProvider;

  private final Provider<IWalletStore> localWalletProvider;

  private final Provider<Locale> localeProvider;

  public RewardsPresenterFactory(Provider<Activity> activityProvider,
      Provider<ICalendar> calendarProvider,
      Provider<IWalletStore> remoteWalletProvider,
      Provider<IWalletStore> localWalletProvider,
      Provider<Locale> localeProvider) {
    this.activityProvider = activityProvider;
    this.calendarProvider = calendarProvider;
    this.remoteWalletProvider = remoteWalletProvider;
    this.localWalletProvider = localWalletProvider;
    this.localeProvider = localeProvider;
  }

  public static RewardsPresenterFactory create(Provider<Activity> activityProvider,
      Provider<ICalendar> calendarProvider,
      Provider<IWalletStore> remoteWalletProvider,
      Provider<IWalletStore> localWalletProvider,
      Provider<Locale> localeProvider) {
    return new RewardsPresenterFactory(
        activityProvider, calendarProvider, remoteWalletProvider, localWalletProvider, localeProvider);
  }

  @Override
  public RewardsPresenter get() {
    // The base class constructor reads the Locale wrapper to build its date formats, so the Locale
    // is resolved during construction anyway.
    return new RewardsPresenter(
        activityProvider.get(),
        calendarProvider.get(),
        DoubleCheck.lazy(remoteWalletProvider),
        DoubleCheck.lazy(localWalletProvider),
        DoubleCheck.lazy(localeProvider));
  }
}
