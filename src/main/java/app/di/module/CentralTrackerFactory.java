/*
 * Builds an ICentralTracker from four ITrackerMapper values. get() takes one value from each of
 * the four providers and passes them, with the stored module, to
 * AnalyticsModule.provideCentralTracker. All four providers share one type, so which mapper lands
 * in which slot is fixed only by the order in which the constructor assigns the fields and get()
 * reads them.
 */
package app.di.module;

import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.analytics.centraltracker.ITrackerMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CentralTrackerFactory implements Factory<ICentralTracker> {
  private final AnalyticsModule module;

  /**
   * There are four providers of the same ITrackerMapper type, so the compiler cannot catch a swap
   * between them. Their order must stay aligned across the constructor, create() and get().
   */
  private final Provider<ITrackerMapper> firstMapperProvider;

  private final Provider<ITrackerMapper> secondMapperProvider;

  private final Provider<ITrackerMapper> thirdMapperProvider;

  private final Provider<ITrackerMapper> fourthMapperProvider;

  public CentralTrackerFactory(AnalyticsModule module,
      Provider<ITrackerMapper> firstMapperProvider,
      Provider<ITrackerMapper> secondMapperProvider,
      Provider<ITrackerMapper> thirdMapperProvider,
      Provider<ITrackerMapper> fourthMapperProvider) {
    this.module = module;
    this.firstMapperProvider = firstMapperProvider;
    this.secondMapperProvider = secondMapperProvider;
    this.thirdMapperProvider = thirdMapperProvider;
    this.fourthMapperProvider = fourthMapperProvider;
  }

  @Override
  public ICentralTracker get() {
    // Java evaluates the arguments left to right, so the first mapper is resolved before the
    // second, and so on through the fourth, all before the module runs.
    return provideCentralTracker(module, firstMapperProvider.get(), secondMapperProvider.get(), thirdMapperProvider.get(), fourthMapperProvider.get());
  }

  public static CentralTrackerFactory create(AnalyticsModule module,
      Provider<ITrackerMapper> firstMapperProvider,
      Provider<ITrackerMapper> secondMapperProvider,
      Provider<ITrackerMapper> thirdMapperProvider,
      Provider<ITrackerMapper> fourthMapperProvider) {
    return new CentralTrackerFactory(module, firstMapperProvider, secondMapperProvider, thirdMapperProvider, fourthMapperProvider);
  }

  public static ICentralTracker provideCentralTracker(AnalyticsModule instance,
      ITrackerMapper firstMapper, ITrackerMapper secondMapper, ITrackerMapper thirdMapper,
      ITrackerMapper fourthMapper) {
    // A null tracker from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCentralTracker(firstMapper, secondMapper, thirdMapper, fourthMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
