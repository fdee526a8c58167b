/*
 * Builds an ITrackerMapper from an IFacebookAnalyticsAdapter by calling
 * AnalyticsModule.provideTrackerMapper and rejects a null result. Its input is what
 * FacebookAnalyticsAdapterFactory returns. Its output is the type CentralTrackerFactory takes four
 * of.
 */
package app.di.module;

import com.wellaria.analytics.centraltracker.ITrackerMapper;
import com.wellaria.analytics.centraltracker.facebookanalytics.IFacebookAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerMapperFactory implements Factory<ITrackerMapper> {
  private final AnalyticsModule module;

  /**
   * Resolved on every get(), just before the module call, so no adapter is held between calls.
   */
  private final Provider<IFacebookAnalyticsAdapter> adapterProvider;

  public TrackerMapperFactory(AnalyticsModule module,
      Provider<IFacebookAnalyticsAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ITrackerMapper get() {
    return provideTrackerMapper(module, adapterProvider.get());
  }

  public static TrackerMapperFactory create(AnalyticsModule module,
      Provider<IFacebookAnalyticsAdapter> adapterProvider) {
    return new TrackerMapperFactory(module, adapterProvider);
  }

  public static ITrackerMapper provideTrackerMapper(AnalyticsModule instance,
      IFacebookAnalyticsAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideTrackerMapper(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
