/*
 * Produces the general Retrofit adapter by resolving a Retrofit.Builder, a finished OkHttpClient
 * and an ApiConfiguration, then calling NetworkModule.providesAPIAdapter. It receives a client
 * that is already built, whereas the JSON, RESTful and country adapter factories receive an
 * OkHttpClient.Builder plus an interceptor. The static providesAPIAdapter carries out the module
 * call and rejects a null Retrofit with NullPointerException.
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

public final class NetworkModule_ProvidesAPIAdapterFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<Retrofit.Builder> builderProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * The order here is builder, client, configuration, which differs from the location adapter
   * factory. The types are distinct, so a mismatch fails to compile.
   */
  private final Provider<ApiConfiguration> apiConfigurationProvider;

  public NetworkModule_ProvidesAPIAdapterFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<ApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are resolved on every call before the module runs. No Retrofit is kept,
    // so sharing one instance depends on the providers or the module.
    return providesAPIAdapter(module, builderProvider.get(), okHttpClientProvider.get(), apiConfigurationProvider.get());
  }

  public static NetworkModule_ProvidesAPIAdapterFactory create(NetworkModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<ApiConfiguration> apiConfigurationProvider) {
    return new NetworkModule_ProvidesAPIAdapterFactory(module, builderProvider, okHttpClientProvider, apiConfigurationProvider);
  }

  /**
   * checkNotNull passes a non-null Retrofit through and throws NullPointerException with this
   * message when the module returns null.
   */
  public static Retrofit providesAPIAdapter(NetworkModule instance, Retrofit.Builder builder, OkHttpClient okHttpClient, ApiConfiguration apiConfiguration) {
    return Preconditions.checkNotNull(instance.providesAPIAdapter(builder, okHttpClient, apiConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
