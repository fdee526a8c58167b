/*
 * Provides an ITrackerMapper that AnalyticsModule builds from the Google Analytics adapter. get()
 * resolves the adapter and delegates to the static helper, which calls the module and throws
 * NullPointerException if it returns null.
 */
package app.di.module;

import com.wellaria.analytics.centraltracker.ITrackerMapper;
import com.wellaria.analytics.centraltracker.googleanalytics.IGoogleAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoogleTrackerMapperFactory implements Factory<ITrackerMapper> {
  private final AnalyticsModule module;

  private final Provider<IGoogleAnalyticsAdapter> adapterProvider;

  public GoogleTrackerMapperFactory(AnalyticsModule module,
      Provider<IGoogleAnalyticsAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static GoogleTrackerMapperFactory create(AnalyticsModule module,
      Provider<IGoogleAnalyticsAdapter> adapterProvider) {
    return new GoogleTrackerMapperFactory(module, adapterProvider);
  }

  /**
   * Being static, it can be called with a module and an adapter without building the factory;
   * get() uses it in the same way.
   */
  public static ITrackerMapper provideGoogleTrackerMapper(AnalyticsModule instance,
      IGoogleAnalyticsAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideGoogleTrackerMapper(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ITrackerMapper get() {
    return provideGoogleTrackerMapper(module, adapterProvider.get());
  }
}
