package app.di.preference.store;

import com.wellaria.base.local.AppPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new CityPreferenceProvider from the AppPreference the provider returns at
 * that call; no instance is reused.
 */
public final class PreferenceStoreFactory implements Factory<CityPreferenceProvider> {
  private final Provider<AppPreference> appPreference;

  public PreferenceStoreFactory(Provider<AppPreference> appPreference) {
    this.appPreference = appPreference;
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static PreferenceStoreFactory create(Provider<AppPreference> appPreference) {
    return new PreferenceStoreFactory(appPreference);
  }

  @Override
  public CityPreferenceProvider get() {
    return new CityPreferenceProvider(appPreference.get());
  }
}
