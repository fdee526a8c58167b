/*
 * Builds SendFeedbackDataProvider instances for Dagger: create() stores a SharedPreferences
 * provider, and get() takes one SharedPreferences from it per call and passes it to newInstance.
 * Which preference file arrives depends on how the component binds SharedPreferences, not on this
 * factory.
 */
package com.wellaria.base.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFeedbackDataProvider_Factory implements Factory<SendFeedbackDataProvider> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SendFeedbackDataProvider_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static SendFeedbackDataProvider_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new SendFeedbackDataProvider_Factory(preferencesProvider);
  }

  public static SendFeedbackDataProvider newInstance(SharedPreferences preferences) {
    return new SendFeedbackDataProvider(preferences);
  }

  @Override
  public SendFeedbackDataProvider get() {
    return newInstance(preferencesProvider.get());
  }
}
