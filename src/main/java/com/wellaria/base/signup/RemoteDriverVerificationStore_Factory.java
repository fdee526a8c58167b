/*
 * Builds RemoteDriverVerificationStore for Dagger and hands it the API and the calendar as Lazy
 * values. DoubleCheck.lazy defers each provider until its first get and then returns the same
 * value from that Lazy.
 */
package com.wellaria.base.signup;

import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.repository.DriverVerificationApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDriverVerificationStore_Factory
    implements Factory<RemoteDriverVerificationStore> {
  private final Provider<DriverVerificationApi> apiProvider;

  private final Provider<ICalendar> calendarProvider;

  public RemoteDriverVerificationStore_Factory(
      Provider<DriverVerificationApi> apiProvider, Provider<ICalendar> calendarProvider) {
    this.apiProvider = apiProvider;
    this.calendarProvider = calendarProvider;
  }

  public static RemoteDriverVerificationStore_Factory create(
      Provider<DriverVerificationApi> apiProvider, Provider<ICalendar> calendarProvider) {
    return new RemoteDriverVerificationStore_Factory(apiProvider, calendarProvider);
  }

  public static RemoteDriverVerificationStore newInstance(
      Lazy<DriverVerificationApi> api, Lazy<ICalendar> calendar) {
    return new RemoteDriverVerificationStore(api, calendar);
  }

  @Override
  public RemoteDriverVerificationStore get() {
    // A fresh store and fresh Lazy wrappers are made on every call, so nothing is resolved until
    // the store uses them.
    return newInstance(DoubleCheck.lazy(apiProvider), DoubleCheck.lazy(calendarProvider));
  }
}
