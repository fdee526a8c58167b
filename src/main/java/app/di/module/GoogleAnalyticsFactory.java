/*
 * Exposes AnalyticsModule's GoogleAnalytics method as a Factory. get() resolves the context and
 * calls the static helper, which forwards to the module and throws if the module returns null.
 */
package app.di.module;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public GoogleAnalyticsFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static GoogleAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new GoogleAnalyticsFactory(module, contextProvider);
  }

  public static GoogleAnalytics provideGoogleAnalytics(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideGoogleAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GoogleAnalytics get() {
    // The factory itself caches nothing, so each call reaches the module method again.
    return provideGoogleAnalytics(module, contextProvider.get());
  }
}
