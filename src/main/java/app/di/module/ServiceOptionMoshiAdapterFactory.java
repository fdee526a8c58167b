/*
 * Turns the Moshi from moshiProvider into a JsonAdapter<CachedServiceOption> via the static
 * CacheLayerModule.provideCachedServiceOptionAdapter. It links the Moshi that MoshiFactory returns
 * to the adapter input that ServiceOptionCacheFactory takes.
 */
package app.di.module;

import com.wellaria.cache.sharedpreferences.serviceoption.CachedServiceOption;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceOptionMoshiAdapterFactory implements Factory<JsonAdapter<CachedServiceOption>> {
  private final Provider<Moshi> moshiProvider;

  public ServiceOptionMoshiAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<CachedServiceOption> get() {
    // Each call resolves Moshi again and asks the module again; this class keeps no adapter
    // between calls.
    return provideCachedServiceOptionAdapter(moshiProvider.get());
  }

  public static ServiceOptionMoshiAdapterFactory create(Provider<Moshi> moshiProvider) {
    return new ServiceOptionMoshiAdapterFactory(moshiProvider);
  }

  public static JsonAdapter<CachedServiceOption> provideCachedServiceOptionAdapter(Moshi moshi) {
    return Preconditions.checkNotNull(CacheLayerModule.provideCachedServiceOptionAdapter(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
