/*
 * Produces the country Retrofit adapter from a Retrofit.Builder, an OkHttpClient.Builder, an
 * ApiConfiguration and a RestfulApiInterceptor via NetworkModule.providesCountryAPIAdapter. Its
 * inputs match the RESTful adapter factory exactly, and only the module method called differs. All
 * four providers are resolved on each get, and a null result is rejected with
 * NullPointerException.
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

public final class NetworkModule_ProvidesCountryAPIAdapterFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<Retrofit.Builder> builderProvider;
  /**
   * A client builder rather than a finished client, so the module can still shape the client
   * before the adapter uses it. The builder is passed on exactly as its provider returns it.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  private final Provider<ApiConfiguration> apiConfigurationProvider;
  /**
   * The same interceptor type as the RESTful adapter uses, which ties the country adapter to
   * NetworkModule_ProvideRestfulApiInterceptorFactory's output.
   */
  private final Provider<RestfulApiInterceptor> interceptorProvider;

  public NetworkModule_ProvidesCountryAPIAdapterFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<ApiConfiguration> apiConfigurationProvider, Provider<RestfulApiInterceptor> interceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the builder, the client builder, the configuration and then the interceptor, in
    // that order. Resolving the interceptor resolves its own dependencies as well, so a failure
    // anywhere in that chain stops this call.
    return providesCountryAPIAdapter(module, builderProvider.get(), okHttpClientBuilderProvider.get(), apiConfigurationProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvidesCountryAPIAdapterFactory create(NetworkModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<ApiConfiguration> apiConfigurationProvider, Provider<RestfulApiInterceptor> interceptorProvider) {
    return new NetworkModule_ProvidesCountryAPIAdapterFactory(module, builderProvider, okHttpClientBuilderProvider, apiConfigurationProvider, interceptorProvider);
  }

  /**
   * checkNotNull throws NullPointerException with this message when the module returns null.
   */
  public static Retrofit providesCountryAPIAdapter(NetworkModule instance, Retrofit.Builder builder, OkHttpClient.Builder okHttpClientBuilder, ApiConfiguration apiConfiguration, RestfulApiInterceptor interceptor) {
    return Preconditions.checkNotNull(instance.providesCountryAPIAdapter(builder, okHttpClientBuilder, apiConfiguration, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
