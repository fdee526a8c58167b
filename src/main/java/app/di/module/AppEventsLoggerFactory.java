/*
 * Supplies an AppEventsLogger by reading a Context from contextProvider and passing it to
 * AnalyticsModule.provideAppEventsLogger. The constructor and create() only store the two inputs,
 * and get() does the work.
 */
package app.di.module;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AppEventsLoggerFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    // Each call asks contextProvider for a Context and calls the module again, because this class
    // keeps no logger between calls.
    return provideAppEventsLogger(module, contextProvider.get());
  }

  public static AppEventsLoggerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AppEventsLoggerFactory(module, contextProvider);
  }

  public static AppEventsLogger provideAppEventsLogger(AnalyticsModule instance, Context context) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideAppEventsLogger(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
