package app.di.preference.cache;

import com.wellaria.base.local.AppPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new LanguageLocaleSource from whatever AppPreference the provider returns at
 * that call.
 */
public final class PreferenceCacheFactory implements Factory<LanguageLocaleSource> {
  private final Provider<AppPreference> appPreference;

  public PreferenceCacheFactory(Provider<AppPreference> appPreference) {
    this.appPreference = appPreference;
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static PreferenceCacheFactory create(Provider<AppPreference> appPreference) {
    return new PreferenceCacheFactory(appPreference);
  }

  @Override
  public LanguageLocaleSource get() {
    return new LanguageLocaleSource(appPreference.get());
  }
}
