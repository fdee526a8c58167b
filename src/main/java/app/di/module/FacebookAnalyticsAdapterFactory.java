/*
 * Wraps an AppEventsLogger into an IFacebookAnalyticsAdapter through
 * AnalyticsModule.provideFacebookAnalyticsAdapter and rejects a null result. Its input type is
 * what AppEventsLoggerFactory returns. Its output type is what TrackerMapperFactory takes, so the
 * types line up into a chain from logger to mapper.
 */
package app.di.module;

import com.facebook.appevents.AppEventsLogger;
import com.wellaria.analytics.centraltracker.facebookanalytics.IFacebookAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FacebookAnalyticsAdapterFactory implements Factory<IFacebookAnalyticsAdapter> {
  private final AnalyticsModule module;

  private final Provider<AppEventsLogger> eventsLoggerProvider;

  public FacebookAnalyticsAdapterFactory(AnalyticsModule module,
      Provider<AppEventsLogger> eventsLoggerProvider) {
    this.module = module;
    this.eventsLoggerProvider = eventsLoggerProvider;
  }

  @Override
  public IFacebookAnalyticsAdapter get() {
    // The logger is fetched from eventsLoggerProvider on every call, before the module method
    // runs. No adapter is kept between calls.
    return provideFacebookAnalyticsAdapter(module, eventsLoggerProvider.get());
  }

  public static FacebookAnalyticsAdapterFactory create(AnalyticsModule module,
      Provider<AppEventsLogger> eventsLoggerProvider) {
    return new FacebookAnalyticsAdapterFactory(module, eventsLoggerProvider);
  }

  public static IFacebookAnalyticsAdapter provideFacebookAnalyticsAdapter(AnalyticsModule instance,
      AppEventsLogger eventsLogger) {
    return Preconditions.checkNotNull(instance.provideFacebookAnalyticsAdapter(eventsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
