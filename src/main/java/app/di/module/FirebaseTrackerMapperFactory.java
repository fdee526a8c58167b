/*
 * Exposes AnalyticsModule's Firebase tracker mapper as a Factory<ITrackerMapper>. get() resolves
 * the Firebase adapter and passes it to the module through the static helper, which refuses a null
 * mapper.
 */
package app.di.module;

import com.wellaria.analytics.centraltracker.ITrackerMapper;
import com.wellaria.analytics.centraltracker.firebaseanalytics.IFirebaseAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Shares its result type ITrackerMapper with the Google and Segment mapper factories in this
 * package; only the adapter and the module method differ.
 */
public final class FirebaseTrackerMapperFactory implements Factory<ITrackerMapper> {
  private final AnalyticsModule module;

  private final Provider<IFirebaseAnalyticsAdapter> adapterProvider;

  public FirebaseTrackerMapperFactory(AnalyticsModule module,
      Provider<IFirebaseAnalyticsAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static FirebaseTrackerMapperFactory create(AnalyticsModule module,
      Provider<IFirebaseAnalyticsAdapter> adapterProvider) {
    return new FirebaseTrackerMapperFactory(module, adapterProvider);
  }

  public static ITrackerMapper provideFirebaseTrackerMapper(AnalyticsModule instance,
      IFirebaseAnalyticsAdapter adapter) {
    // A null from the module method makes checkNotNull throw NullPointerException with the given
    // message; any other result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideFirebaseTrackerMapper(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ITrackerMapper get() {
    return provideFirebaseTrackerMapper(module, adapterProvider.get());
  }
}
