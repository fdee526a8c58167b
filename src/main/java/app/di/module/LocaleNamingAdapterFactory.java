/*
 * Produces a LocaleNamingAdapter from a String obtained through stringProvider. The String is
 * passed as localeName to RemoteLayerNetworkModule.provideLocaleFieldNamingAdapter. The result is
 * the type that KrakenApiFactory takes as its last input.
 */
package app.di.module;

import com.wellaria.remote.serialization.LocaleNamingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocaleNamingAdapterFactory implements Factory<LocaleNamingAdapter> {
  private final RemoteLayerNetworkModule module;

  /**
   * Bound to a plain String, so which String arrives depends on the binding, not on this class.
   * The static method below calls it localeName.
   */
  private final Provider<String> stringProvider;

  public LocaleNamingAdapterFactory(RemoteLayerNetworkModule module,
      Provider<String> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public LocaleNamingAdapter get() {
    return provideLocaleNamingAdapter(module, stringProvider.get());
  }

  public static LocaleNamingAdapterFactory create(RemoteLayerNetworkModule module,
      Provider<String> stringProvider) {
    return new LocaleNamingAdapterFactory(module, stringProvider);
  }

  public static LocaleNamingAdapter provideLocaleNamingAdapter(RemoteLayerNetworkModule instance,
      String localeName) {
    return Preconditions.checkNotNull(instance.provideLocaleFieldNamingAdapter(localeName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
