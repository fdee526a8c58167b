/*
 * Supplies OkHttpClient.Builder objects to the graph. The factory keeps a provider for each of the
 * seven inputs of NetworkModule.provideHTTPClientBuilder, and get() resolves them all in parameter
 * order, passes them to the module and checks the returned builder for null. The module creates a
 * new builder on every call, so clients built from different get() results have separate
 * interceptor lists while sharing the injected cache. The SSL socket factory and the trust
 * managers come from separate providers, yet OkHttp pairs them, so both must trace back to the
 * same TrustManager array.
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

public final class NetworkModule_ProvideHTTPClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;
  private final Provider<AppConfiguration> appConfigurationProvider;
  private final Provider<Cache> cacheProvider;
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  /**
   * This provider may return null; the module then leaves the Stetho network interceptor out.
   */
  private final Provider<Interceptor> stethoInterceptorProvider;
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;
  private final Provider<HostnameVerifier> hostnameVerifierProvider;
  /**
   * The module reads only element 0 of the array this provider returns and uses it as the
   * X509TrustManager.
   */
  private final Provider<TrustManager[]> trustManagersProvider;

  /**
   * The providers are stored in the module method's parameter order, which get() relies on when
   * passing them along.
   */
  public NetworkModule_ProvideHTTPClientBuilderFactory(NetworkModule module, Provider<AppConfiguration> appConfigurationProvider, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> stethoInterceptorProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider, Provider<HostnameVerifier> hostnameVerifierProvider, Provider<TrustManager[]> trustManagersProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.hostnameVerifierProvider = hostnameVerifierProvider;
    this.trustManagersProvider = trustManagersProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Every input is resolved on every call, the logging interceptor included, even for
    // configurations where the module then ignores it.
    return provideHTTPClientBuilder(module, appConfigurationProvider.get(), cacheProvider.get(), loggingInterceptorProvider.get(), stethoInterceptorProvider.get(), sslSocketFactoryProvider.get(), hostnameVerifierProvider.get(), trustManagersProvider.get());
  }

  public static NetworkModule_ProvideHTTPClientBuilderFactory create(NetworkModule module, Provider<AppConfiguration> appConfigurationProvider, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> stethoInterceptorProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider, Provider<HostnameVerifier> hostnameVerifierProvider, Provider<TrustManager[]> trustManagersProvider) {
    return new NetworkModule_ProvideHTTPClientBuilderFactory(module, appConfigurationProvider, cacheProvider, loggingInterceptorProvider, stethoInterceptorProvider, sslSocketFactoryProvider, hostnameVerifierProvider, trustManagersProvider);
  }

  public static OkHttpClient.Builder provideHTTPClientBuilder(NetworkModule instance, AppConfiguration appConfiguration, Cache cache, HttpLoggingInterceptor loggingInterceptor, Interceptor stethoInterceptor, SSLSocketFactory sslSocketFactory, HostnameVerifier hostnameVerifier, TrustManager[] trustManagers) {
    // This NullPointerException can only come from a null module result, which its code never
    // produces, since it returns the builder it created.
    return Preconditions.checkNotNull(instance.provideHTTPClientBuilder(appConfiguration, cache, loggingInterceptor, stethoInterceptor, sslSocketFactory, hostnameVerifier, trustManagers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
