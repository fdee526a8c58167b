package com.wellaria.app.settings;

import android.content.Context;

import com.wellaria.base.local.AppPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a CityListAdapter; context, token and preferences are all resolved eagerly on each
 * get().
 */
public final class ContextPreferenceFactory implements Factory<CityListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<String> userTokenProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  public ContextPreferenceFactory(
      Provider<Context> contextProvider,
      Provider<String> userTokenProvider,
      Provider<AppPreference> appPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.userTokenProvider = userTokenProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  /**
   * The token string is captured at creation time, so a later change is not seen by this
   * adapter.
   */
  @Override
  public CityListAdapter get() {
    return new CityListAdapter(
        contextProvider.get(), userTokenProvider.get(), appPreferenceProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here.
   */
  public static ContextPreferenceFactory create(
      Provider<Context> contextProvider,
      Provider<String> userTokenProvider,
      Provider<AppPreference> appPreferenceProvider) {
    return new ContextPreferenceFactory(contextProvider, userTokenProvider, appPreferenceProvider);
  }
}
