/*
 * Lets a Dagger component obtain a Retrofit.Builder from NetworkModule. get() resolves a Gson from
 * gsonProvider at call time and passes it to the static providesRetrofitBuilder, which calls the
 * module's @Provides method and rejects a null result. Nothing is cached here, so each get() runs
 * the module method again. create and the constructor build the same factory.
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

public final class NetworkModule_ProvidesRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;
  /**
   * Resolved on every get(), not when the factory is built, so building this factory creates no
   * Gson.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesRetrofitBuilderFactory(NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return providesRetrofitBuilder(module, gsonProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitBuilderFactory create(NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidesRetrofitBuilderFactory(module, gsonProvider);
  }

  /**
   * Callable without a factory instance. A null from the module becomes a NullPointerException
   * carrying the message below, so a null builder never reaches callers.
   */
  public static Retrofit.Builder providesRetrofitBuilder(NetworkModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.providesRetrofitBuilder(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
