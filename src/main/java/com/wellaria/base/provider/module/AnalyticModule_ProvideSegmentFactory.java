/*
 * Provides the SegmentReporter binding: get() resolves a Context and an Appboy, then calls
 * AnalyticModule.provideSegment, which wraps the Segment Analytics instance for that Context.
 * Because the Appboy is resolved first, the Appboy SDK instance is obtained whenever a Segment
 * reporter is built.
 */
package com.wellaria.base.provider.module;

import android.content.Context;
import com.appboy.Appboy;
import com.wellaria.analytics.SegmentReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticModule_ProvideSegmentFactory implements Factory<SegmentReporter> {
  private final AnalyticModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Appboy> appboyProvider;

  public AnalyticModule_ProvideSegmentFactory(AnalyticModule module, Provider<Context> contextProvider, Provider<Appboy> appboyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appboyProvider = appboyProvider;
  }

  @Override
  public SegmentReporter get() {
    // A null from either provider is passed on unchecked; only the module's return value is
    // checked below.
    return provideSegment(module, contextProvider.get(), appboyProvider.get());
  }

  public static AnalyticModule_ProvideSegmentFactory create(AnalyticModule module, Provider<Context> contextProvider, Provider<Appboy> appboyProvider) {
    return new AnalyticModule_ProvideSegmentFactory(module, contextProvider, appboyProvider);
  }

  public static SegmentReporter provideSegment(AnalyticModule instance, Context context, Appboy appboy) {
    return Preconditions.checkNotNull(instance.provideSegment(context, appboy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
