/*
 * Provides an ITrackerMapper that AnalyticsModule builds from the Segment adapter. get() resolves
 * the adapter and calls the static helper, which throws NullPointerException if the module returns
 * null.
 */
package app.di.module;

import com.wellaria.analytics.centraltracker.ITrackerMapper;
import com.wellaria.analytics.centraltracker.segmentanalytics.ISegmentAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SegmentTrackerMapperFactory implements Factory<ITrackerMapper> {
  private final AnalyticsModule module;

  private final Provider<ISegmentAnalyticsAdapter> adapterProvider;

  public SegmentTrackerMapperFactory(AnalyticsModule module,
      Provider<ISegmentAnalyticsAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static SegmentTrackerMapperFactory create(AnalyticsModule module,
      Provider<ISegmentAnalyticsAdapter> adapterProvider) {
    return new SegmentTrackerMapperFactory(module, adapterProvider);
  }

  public static ITrackerMapper provideSegmentTrackerMapper(AnalyticsModule instance,
      ISegmentAnalyticsAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideSegmentTrackerMapper(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ITrackerMapper get() {
    // Each call resolves the adapter anew and asks the module again; nothing is stored between
    // calls.
    return provideSegmentTrackerMapper(module, adapterProvider.get());
  }
}
