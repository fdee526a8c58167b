/*
 * Dagger factory for JsonApiInterceptor that stores one Provider per argument and builds a new
 * interceptor on each get. The error logger stays a Provider all the way into the interceptor,
 * which resolves it only when it logs. The seven-argument create leaves it null, which turns error
 * logging off.
 */
package com.wellaria.base.api;

import com.google.gson.Gson;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.log.WellariaErrorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class JsonApiInterceptor_Factory implements Factory<JsonApiInterceptor> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<String> countryCodeProvider;

  private final Provider<String> cityCodeProvider;

  private final Provider<String> languageCodeProvider;

  /**
   * Resolved in get into the IAuthProvider the interceptor signs requests with.
   */
  private final Provider<IAuthProvider> authProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Gson used to read the JSON:API error bodies.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * May be null when the factory is built through the seven-argument create.
   */
  private final Provider<WellariaErrorLogger> errorLoggerProvider;

  public JsonApiInterceptor_Factory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<String> countryCodeProvider, Provider<String> cityCodeProvider,
      Provider<String> languageCodeProvider, Provider<IAuthProvider> authProvider,
      Provider<EventBus> eventBusProvider, Provider<Gson> gsonProvider,
      Provider<WellariaErrorLogger> errorLoggerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.cityCodeProvider = cityCodeProvider;
    this.languageCodeProvider = languageCodeProvider;
    this.authProvider = authProvider;
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  /**
   * Passes a null logger Provider, so interceptors from this factory never call the error logger.
   */
  public static JsonApiInterceptor_Factory create(
      Provider<AppConfiguration> appConfigurationProvider, Provider<String> countryCodeProvider,
      Provider<String> cityCodeProvider, Provider<String> languageCodeProvider,
      Provider<IAuthProvider> authProvider, Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider) {
    return create(appConfigurationProvider, countryCodeProvider, cityCodeProvider,
        languageCodeProvider, authProvider, eventBusProvider, gsonProvider, null);
  }

  public static JsonApiInterceptor_Factory create(
      Provider<AppConfiguration> appConfigurationProvider, Provider<String> countryCodeProvider,
      Provider<String> cityCodeProvider, Provider<String> languageCodeProvider,
      Provider<IAuthProvider> authProvider, Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider, Provider<WellariaErrorLogger> errorLoggerProvider) {
    return new JsonApiInterceptor_Factory(appConfigurationProvider, countryCodeProvider,
        cityCodeProvider, languageCodeProvider, authProvider, eventBusProvider, gsonProvider,
        errorLoggerProvider);
  }

  /**
   * Takes the logger as a Provider, not as a resolved logger, matching the interceptor's
   * constructor.
   */
  public static JsonApiInterceptor newInstance(AppConfiguration appConfiguration,
      String countryCode, String cityCode, String languageCode, IAuthProvider authProvider,
      EventBus eventBus, Gson gson, Provider<WellariaErrorLogger> errorLogger) {
    return new JsonApiInterceptor(appConfiguration, countryCode, cityCode, languageCode,
        authProvider, eventBus, gson, errorLogger);
  }

  @Override
  public JsonApiInterceptor get() {
    // Every other Provider is resolved now, but the logger's Provider is handed over as is, so a
    // null one reaches the interceptor unchanged.
    return newInstance(appConfigurationProvider.get(), countryCodeProvider.get(),
        cityCodeProvider.get(), languageCodeProvider.get(), authProvider.get(),
        eventBusProvider.get(), gsonProvider.get(), errorLoggerProvider);
  }
}
