/*
 * Produces the Segment Analytics client from AnalyticsModule. get() resolves the context and calls
 * the static helper, which forwards to the module and throws NullPointerException if the module
 * returns null.
 */
package app.di.module;

import android.content.Context;

import com.segment.analytics.Analytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SegmentAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public SegmentAnalyticsFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SegmentAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new SegmentAnalyticsFactory(module, contextProvider);
  }

  public static Analytics provideSegmentAnalytics(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSegmentAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Analytics get() {
    // The context is resolved on every call, and nothing is cached here.
    return provideSegmentAnalytics(module, contextProvider.get());
  }
}
