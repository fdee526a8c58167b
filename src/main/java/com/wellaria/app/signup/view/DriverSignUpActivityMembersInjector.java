/*
 * Fills three fields of an already created DriverSignUpActivity. The Gson instance is set
 * directly, while the SettingsPresenter and Cache are set as DoubleCheck.lazy wrappers that
 * resolve on their first get(). injectMembers calls the three static inject methods in a fixed
 * order. Each static method can also be called on its own to set a single field.
 */
package com.wellaria.app.signup.view;

import com.google.gson.Gson;
import com.wellaria.app.presenter.SettingsPresenter;
import com.wellaria.base.cache.Cache;

public final class DriverSignUpActivityMembersInjector implements dagger.MembersInjector<DriverSignUpActivity> {
  private final javax.inject.Provider<Gson> gsonProvider;
  private final javax.inject.Provider<SettingsPresenter> settingsPresenterProvider;
  private final javax.inject.Provider<Cache> cacheProvider;

  public DriverSignUpActivityMembersInjector(javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<SettingsPresenter> settingsPresenterProvider, javax.inject.Provider<Cache> cacheProvider) {
    this.gsonProvider = gsonProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.cacheProvider = cacheProvider;
  }

  public static DriverSignUpActivityMembersInjector create(javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<SettingsPresenter> settingsPresenterProvider, javax.inject.Provider<Cache> cacheProvider) {
    return new DriverSignUpActivityMembersInjector(gsonProvider, settingsPresenterProvider, cacheProvider);
  }

  @Override
  public void injectMembers(DriverSignUpActivity instance) {
    injectGson(instance, gsonProvider.get());
    // injectAppProvider writes the settingsPresenter field. The wrapper defers creating the
    // presenter until the activity first calls get(), and later calls return that same instance.
    injectAppProvider(instance, dagger.internal.DoubleCheck.lazy(settingsPresenterProvider));
    injectCacheProvider(instance, dagger.internal.DoubleCheck.lazy(cacheProvider));
  }

    public static void injectGson(DriverSignUpActivity driverSignUpActivity, Gson gson) {
        driverSignUpActivity.gson = gson;
    }

    public static void injectAppProvider(DriverSignUpActivity driverSignUpActivity, dagger.Lazy<SettingsPresenter> settingsPresenter) {
        driverSignUpActivity.settingsPresenter = settingsPresenter;
    }

    /**
     * The parameter is a dagger.Lazy, so the field named cacheProvider holds a memoized wrapper,
     * not a javax Provider.
     */
    public static void injectCacheProvider(DriverSignUpActivity driverSignUpActivity, dagger.Lazy<Cache> cache) {
        driverSignUpActivity.cacheProvider = cache;
    }
}
