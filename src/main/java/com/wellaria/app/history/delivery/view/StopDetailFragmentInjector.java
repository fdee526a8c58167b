package com.wellaria.app.history.delivery.view;

import com.wellaria.base.history.status.StopDetail;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Stop detail is injected lazily, so it is only resolved on first access.
 */
public final class StopDetailFragmentInjector implements MembersInjector<StopDetailFragment> {
  public static void injectStopDetail(StopDetailFragment instance, Lazy<StopDetail> stopDetail) {
    instance.stopDetail = stopDetail;
  }
}
