/*
 * Turns AnalyticsModule's FirebaseAnalytics method into a Dagger Factory. get() resolves the
 * context and delegates to the static helper, which calls the module and rejects a null result.
 */
package app.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static FirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule instance,
      Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a missing instance fails here instead of later in a caller.
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, contextProvider.get());
  }
}
