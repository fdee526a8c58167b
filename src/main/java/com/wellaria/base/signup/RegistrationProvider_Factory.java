/*
 * Builds RegistrationProvider for Dagger from three providers. The context is fetched at once on
 * each get call. The preferences and Gson providers are wrapped in DoubleCheck.lazy, so each is
 * asked only when the new instance first calls get on its Lazy, and that Lazy then keeps the
 * value.
 */
package com.wellaria.base.signup;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationProvider_Factory implements Factory<RegistrationProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> userCounterPrefProvider;

  private final Provider<Gson> gsonProvider;

  public RegistrationProvider_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userCounterPrefProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.userCounterPrefProvider = userCounterPrefProvider;
    this.gsonProvider = gsonProvider;
  }

  public static RegistrationProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> userCounterPrefProvider,
      Provider<Gson> gsonProvider) {
    return new RegistrationProvider_Factory(
        contextProvider, userCounterPrefProvider, gsonProvider);
  }

  public static RegistrationProvider newInstance(
      Context context, Lazy<SharedPreferences> userCounterPref, Lazy<Gson> gson) {
    return new RegistrationProvider(context, userCounterPref, gson);
  }

  @Override
  public RegistrationProvider get() {
    // Each call makes a new RegistrationProvider with its own Lazy wrappers, so lazily held values
    // are not shared between instances made here.
    return newInstance(
        contextProvider.get(),
        DoubleCheck.lazy(userCounterPrefProvider),
        DoubleCheck.lazy(gsonProvider));
  }
}
