/*
 * Builds the Google Analytics adapter by asking AnalyticsModule, given the GoogleAnalytics
 * instance and app configuration resolved from two providers. get() resolves both eagerly and
 * routes them through the static helper, which can also be called directly with ready-made
 * arguments.
 */
package app.di.module;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.wellaria.analytics.centraltracker.googleanalytics.IGoogleAnalyticsAdapter;
import com.wellaria.base.config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoogleAnalyticsAdapterFactory implements Factory<IGoogleAnalyticsAdapter> {
  private final AnalyticsModule module;

  private final Provider<GoogleAnalytics> analyticsProvider;

  private final Provider<AppConfiguration> configurationProvider;

  public GoogleAnalyticsAdapterFactory(AnalyticsModule module,
      Provider<GoogleAnalytics> analyticsProvider,
      Provider<AppConfiguration> configurationProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.configurationProvider = configurationProvider;
  }

  public static GoogleAnalyticsAdapterFactory create(AnalyticsModule module,
      Provider<GoogleAnalytics> analyticsProvider,
      Provider<AppConfiguration> configurationProvider) {
    return new GoogleAnalyticsAdapterFactory(module, analyticsProvider, configurationProvider);
  }

  public static IGoogleAnalyticsAdapter provideGoogleAnalyticsAdapter(AnalyticsModule instance,
      GoogleAnalytics analytics, AppConfiguration configuration) {
    // If the module returns null, checkNotNull throws NullPointerException with this message;
    // otherwise the adapter is passed through unchanged.
    return Preconditions.checkNotNull(instance.provideGoogleAnalyticsAdapter(analytics, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IGoogleAnalyticsAdapter get() {
    // Analytics is resolved before configuration. Each get() call resolves both again and asks the
    // module anew.
    return provideGoogleAnalyticsAdapter(module, analyticsProvider.get(), configurationProvider.get());
  }
}
