/*
 * Dagger members injector that fills LoginView's injected fields from five providers.
 * injectMembers wraps four of them in DoubleCheck.lazy, so the presenter, country, error provider
 * and configuration manager are each created on their first get() and then reused.
 * AppConfiguration is fetched eagerly at injection time. The static inject methods only assign one
 * field each. Injection must happen before any field is read, which LoginView does in onCreate
 * through its activity component.
 */
package com.wellaria.app.login.view;

import com.wellaria.app.startup.LoginPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.city.Country;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.config.ConfigurationManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects the members of {@link LoginView}.
 */
public final class LoginFragmentInjector implements MembersInjector<LoginView> {
  private final Provider<LoginPresenter> presenterProvider;
  private final Provider<Country> countryProvider;
  private final Provider<ErrorProvider> errorProviderProvider;
  private final Provider<AppConfiguration> appConfigurationProvider;
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public LoginFragmentInjector(Provider<LoginPresenter> presenterProvider,
      Provider<Country> countryProvider, Provider<ErrorProvider> errorProviderProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.countryProvider = countryProvider;
    this.errorProviderProvider = errorProviderProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  /**
   * Factory used by the component; it only forwards to the constructor.
   */
  public static LoginFragmentInjector create(Provider<LoginPresenter> presenterProvider,
      Provider<Country> countryProvider, Provider<ErrorProvider> errorProviderProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new LoginFragmentInjector(presenterProvider, countryProvider, errorProviderProvider,
        appConfigurationProvider, configurationManagerProvider);
  }

  @Override
  public void injectMembers(LoginView instance) {
    // DoubleCheck.lazy memoizes: the wrapper calls the provider once and returns that same
    // instance on every later get().
    injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectCountry(instance, DoubleCheck.lazy(countryProvider));
    injectErrorProvider(instance, DoubleCheck.lazy(errorProviderProvider));
    // Unlike the other fields, this get() runs now, so an AppConfiguration must be obtainable when
    // the view is injected.
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectConfigurationManager(instance, DoubleCheck.lazy(configurationManagerProvider));
  }

  public static void injectPresenter(LoginView instance, Lazy<LoginPresenter> presenter) {
    instance.presenter = presenter;
  }

  public static void injectCountry(LoginView instance, Lazy<Country> country) {
    instance.country = country;
  }

  public static void injectErrorProvider(LoginView instance, Lazy<ErrorProvider> errorProvider) {
    instance.errorProvider = errorProvider;
  }

  public static void injectAppConfiguration(LoginView instance, AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectConfigurationManager(LoginView instance,
      Lazy<ConfigurationManager> configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
