/*
 * Builds a new PoaTooltipPrefs on every get() call and passes it the SharedPreferences provider
 * wrapped in DoubleCheck.lazy. The preferences are therefore resolved only on first use and then
 * reused by that instance.
 */
package com.wellaria.app.history.detail;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingPreferencesFactory implements Factory<PoaTooltipPrefs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RatingPreferencesFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PoaTooltipPrefs get() {
    return new PoaTooltipPrefs(DoubleCheck.lazy(sharedPreferencesProvider));
  }

  public static RatingPreferencesFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RatingPreferencesFactory(sharedPreferencesProvider);
  }
}
