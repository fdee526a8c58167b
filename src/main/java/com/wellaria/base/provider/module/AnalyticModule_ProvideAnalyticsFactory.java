/*
 * Supplies GoogleAnalyticsReporter through Dagger by holding the module plus providers of Context
 * and AppConfiguration. get() pulls both, passes them to AnalyticModule.provideAnalytics and
 * checks the result for null. Because the module sets dry-run on the shared GoogleAnalytics
 * object, each get() rewrites that flag from the configuration it receives.
 */
package com.wellaria.base.provider.module;

import android.content.Context;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.base.config.AppConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticModule_ProvideAnalyticsFactory implements Factory<GoogleAnalyticsReporter> {
  private final AnalyticModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppConfiguration> configurationProvider;

  public AnalyticModule_ProvideAnalyticsFactory(AnalyticModule module, Provider<Context> contextProvider, Provider<AppConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public GoogleAnalyticsReporter get() {
    // The Context is fetched before the configuration, and both are requested on every call, as
    // this factory caches nothing.
    return provideAnalytics(module, contextProvider.get(), configurationProvider.get());
  }

  public static AnalyticModule_ProvideAnalyticsFactory create(AnalyticModule module, Provider<Context> contextProvider, Provider<AppConfiguration> configurationProvider) {
    return new AnalyticModule_ProvideAnalyticsFactory(module, contextProvider, configurationProvider);
  }

  public static GoogleAnalyticsReporter provideAnalytics(AnalyticModule instance, Context context, AppConfiguration configuration) {
    // A null reporter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalytics(context, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
