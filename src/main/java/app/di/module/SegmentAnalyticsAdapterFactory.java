/*
 * Wraps AnalyticsModule's Segment adapter method as a Factory. get() resolves the Segment
 * Analytics client and hands it to the static helper, which calls the module and rejects a null
 * adapter.
 */
package app.di.module;

import com.wellaria.analytics.centraltracker.segmentanalytics.ISegmentAnalyticsAdapter;

import com.segment.analytics.Analytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SegmentAnalyticsAdapterFactory implements Factory<ISegmentAnalyticsAdapter> {
  private final AnalyticsModule module;

  private final Provider<Analytics> segmentProvider;

  public SegmentAnalyticsAdapterFactory(AnalyticsModule module,
      Provider<Analytics> segmentProvider) {
    this.module = module;
    this.segmentProvider = segmentProvider;
  }

  public static SegmentAnalyticsAdapterFactory create(AnalyticsModule module,
      Provider<Analytics> segmentProvider) {
    return new SegmentAnalyticsAdapterFactory(module, segmentProvider);
  }

  public static ISegmentAnalyticsAdapter provideSegmentAnalyticsAdapter(AnalyticsModule instance,
      Analytics analytics) {
    // A null from the module makes checkNotNull throw NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideSegmentAnalyticsAdapter(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ISegmentAnalyticsAdapter get() {
    return provideSegmentAnalyticsAdapter(module, segmentProvider.get());
  }
}
