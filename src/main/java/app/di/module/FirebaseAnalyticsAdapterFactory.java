/*
 * Turns a FirebaseAnalytics instance from analyticsProvider into an IFirebaseAnalyticsAdapter via
 * AnalyticsModule.provideFirebaseAnalyticsAdapter. It has the same shape as
 * FacebookAnalyticsAdapterFactory: one module plus one provider, with get() resolving the provider
 * and then delegating.
 */
package app.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.wellaria.analytics.centraltracker.firebaseanalytics.IFirebaseAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsAdapterFactory implements Factory<IFirebaseAnalyticsAdapter> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FirebaseAnalyticsAdapterFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IFirebaseAnalyticsAdapter get() {
    // analyticsProvider.get() runs first, so any failure while producing FirebaseAnalytics
    // surfaces before the module is called.
    return provideFirebaseAnalyticsAdapter(module, analyticsProvider.get());
  }

  public static FirebaseAnalyticsAdapterFactory create(AnalyticsModule module,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new FirebaseAnalyticsAdapterFactory(module, analyticsProvider);
  }

  public static IFirebaseAnalyticsAdapter provideFirebaseAnalyticsAdapter(AnalyticsModule instance,
      FirebaseAnalytics analytics) {
    // A null adapter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFirebaseAnalyticsAdapter(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
