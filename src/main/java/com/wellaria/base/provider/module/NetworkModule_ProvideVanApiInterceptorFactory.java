/*
 * Supplies the general ApiInterceptor type to the Dagger graph through
 * NetworkModule.provideVanApiInterceptor. It takes the same configuration, location codes, auth
 * provider and event bus as the JSON and RESTful interceptor factories, but no Gson. On each get,
 * six providers are resolved to values, and the error logger is passed on as its Provider so the
 * module controls whether a logger is ever fetched. A seven-argument create fills the logger slot
 * with null. The static provideVanApiInterceptor makes the module call and rejects a null
 * interceptor with NullPointerException.
 */
package com.wellaria.base.provider.module;

import android.content.Context;
import com.google.gson.Gson;
import com.wellaria.base.api.ApiInterceptor;
import com.wellaria.base.api.JsonApiInterceptor;
import com.wellaria.base.api.RestfulApiInterceptor;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.log.WellariaErrorLogger;
import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideVanApiInterceptorFactory implements Factory<ApiInterceptor> {
  private final NetworkModule module;
  private final Provider<AppConfiguration> appConfigurationProvider;
  /**
   * The three String providers carry country, city and language by position only. The constructor,
   * create, get and the module call must all agree on that order, because the compiler cannot
   * catch a swap.
   */
  private final Provider<String> countryCodeProvider;
  private final Provider<String> cityCodeProvider;
  private final Provider<String> languageCodeProvider;
  private final Provider<IAuthProvider> authProviderProvider;
  private final Provider<EventBus> eventBusProvider;
  /**
   * Never resolved in this class; it is handed to the module as is. It holds null when the factory
   * was built through the seven-argument create.
   */
  private final Provider<WellariaErrorLogger> errorLoggerProvider;

  public NetworkModule_ProvideVanApiInterceptorFactory(NetworkModule module, Provider<AppConfiguration> appConfigurationProvider, Provider<String> countryCodeProvider, Provider<String> cityCodeProvider, Provider<String> languageCodeProvider, Provider<IAuthProvider> authProviderProvider, Provider<EventBus> eventBusProvider, Provider<WellariaErrorLogger> errorLoggerProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.cityCodeProvider = cityCodeProvider;
    this.languageCodeProvider = languageCodeProvider;
    this.authProviderProvider = authProviderProvider;
    this.eventBusProvider = eventBusProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public ApiInterceptor get() {
    // Resolves the six value providers left to right, so a provider that throws stops the call
    // before the module runs. Each call reaches the module again, because this class keeps no
    // interceptor.
    return provideVanApiInterceptor(module, appConfigurationProvider.get(), countryCodeProvider.get(), cityCodeProvider.get(), languageCodeProvider.get(), authProviderProvider.get(), eventBusProvider.get(), errorLoggerProvider);
  }

  /**
   * Delegates with null as the logger provider. get forwards that null without calling it, so the
   * module receives null for errorLogger.
   */
  public static NetworkModule_ProvideVanApiInterceptorFactory create(NetworkModule module, Provider<AppConfiguration> appConfigurationProvider, Provider<String> countryCodeProvider, Provider<String> cityCodeProvider, Provider<String> languageCodeProvider, Provider<IAuthProvider> authProviderProvider, Provider<EventBus> eventBusProvider) {
    return create(module, appConfigurationProvider, countryCodeProvider, cityCodeProvider, languageCodeProvider, authProviderProvider, eventBusProvider, null);
  }

  public static NetworkModule_ProvideVanApiInterceptorFactory create(NetworkModule module, Provider<AppConfiguration> appConfigurationProvider, Provider<String> countryCodeProvider, Provider<String> cityCodeProvider, Provider<String> languageCodeProvider, Provider<IAuthProvider> authProviderProvider, Provider<EventBus> eventBusProvider, Provider<WellariaErrorLogger> errorLoggerProvider) {
    return new NetworkModule_ProvideVanApiInterceptorFactory(module, appConfigurationProvider, countryCodeProvider, cityCodeProvider, languageCodeProvider, authProviderProvider, eventBusProvider, errorLoggerProvider);
  }

  /**
   * Callers holding the values can build the interceptor directly, and the logger still arrives as
   * a Provider. checkNotNull throws NullPointerException with this message when the module returns
   * null.
   */
  public static ApiInterceptor provideVanApiInterceptor(NetworkModule instance, AppConfiguration appConfiguration, String countryCode, String cityCode, String languageCode, IAuthProvider authProvider, EventBus eventBus, Provider<WellariaErrorLogger> errorLogger) {
    return Preconditions.checkNotNull(instance.provideVanApiInterceptor(appConfiguration, countryCode, cityCode, languageCode, authProvider, eventBus, errorLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
