/*
 * Turns AnalyticModule.provideFacebook into a Dagger Factory. get() resolves a Context, the module
 * wraps a new AppEventsLogger for it in a FacebookAnalyticsReporter, and checkNotNull guards the
 * result.
 */
package com.wellaria.base.provider.module;

import android.content.Context;
import com.wellaria.analytics.FacebookAnalyticsReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticModule_ProvideFacebookFactory implements Factory<FacebookAnalyticsReporter> {
  private final AnalyticModule module;
  private final Provider<Context> contextProvider;

  public AnalyticModule_ProvideFacebookFactory(AnalyticModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookAnalyticsReporter get() {
    // Nothing is cached here, so each call yields a new reporter with its own logger.
    return provideFacebook(module, contextProvider.get());
  }

  public static AnalyticModule_ProvideFacebookFactory create(AnalyticModule module, Provider<Context> contextProvider) {
    return new AnalyticModule_ProvideFacebookFactory(module, contextProvider);
  }

  public static FacebookAnalyticsReporter provideFacebook(AnalyticModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFacebook(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
