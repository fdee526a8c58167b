/*
 * Creates a new ConfigurationPresenter on every get() call, passing it the ConfigurationManager
 * that the stored provider returns at that moment.
 */
package app.di.factory2;

import com.wellaria.base.config.ConfigurationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigurationPresenterFactory implements Factory<ConfigurationPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public ConfigurationPresenterFactory(Provider<ConfigurationManager> configurationManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
  }

  public static ConfigurationPresenterFactory create(
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new ConfigurationPresenterFactory(configurationManagerProvider);
  }

  @Override
  public ConfigurationPresenter get() {
    // The provider is resolved on each call, so whether presenters share one manager depends on
    // that provider's own scoping.
    return new ConfigurationPresenter(configurationManagerProvider.get());
  }
}
