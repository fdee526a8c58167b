/*
 * Sets the single stopDetail field of a StopDetailFragment to a DoubleCheck Lazy over the
 * StopDetail provider. The StopDetail is obtained on the fragment's first get(), and the same
 * instance is returned on later calls.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.base.history.status.StopDetail;

import dagger.Lazy;
import dagger.MembersInjector;

public final class StopDetailFragmentInjector implements MembersInjector<StopDetailFragment> {
  private final javax.inject.Provider<StopDetail> stopDetailProvider;

  public StopDetailFragmentInjector(javax.inject.Provider<StopDetail> stopDetailProvider) {
    this.stopDetailProvider = stopDetailProvider;
  }

  public static StopDetailFragmentInjector create(javax.inject.Provider<StopDetail> stopDetailProvider) {
    return new StopDetailFragmentInjector(stopDetailProvider);
  }

  @Override
  public void injectMembers(StopDetailFragment instance) {
    injectStopDetail(instance, dagger.internal.DoubleCheck.lazy(stopDetailProvider));
  }

  public static void injectStopDetail(StopDetailFragment instance, Lazy<StopDetail> stopDetail) {
    instance.stopDetail = stopDetail;
  }
}
