/*
 * Produces an AppCacheHelper from six inputs: an AppPreference, an IRequestsStore, a BeepManager,
 * an RxJava Scheduler, an NTPHelper and an ICalendar. It passes them to the static
 * UIModule.providePickupRequestsRepository. The constructor and create() only store providers.
 * get() resolves all six in constructor order on every call, and a null result is rejected with a
 * NullPointerException.
 */
package app.di.module;

import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.pickup.IRequestsStore;

import app.listener.AppCacheHelper;
import app.di.factory2.BeepManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class PickupManagerFactory implements Factory<AppCacheHelper> {
  private final Provider<AppPreference> preferenceProvider;

  private final Provider<IRequestsStore> requestStoreProvider;

  /**
   * The field name localSourceProvider and the parameter localSource both carry a BeepManager.
   */
  private final Provider<BeepManager> localSourceProvider;

  /**
   * Named dispatcher here but typed as io.reactivex.Scheduler, so which Scheduler arrives depends
   * on its binding.
   */
  private final Provider<Scheduler> dispatcherProvider;

  private final Provider<NTPHelper> ntpHelperProvider;

  private final Provider<ICalendar> calendarProvider;

  public PickupManagerFactory(Provider<AppPreference> preferenceProvider,
      Provider<IRequestsStore> requestStoreProvider,
      Provider<BeepManager> localSourceProvider,
      Provider<Scheduler> dispatcherProvider,
      Provider<NTPHelper> ntpHelperProvider,
      Provider<ICalendar> calendarProvider) {
    this.preferenceProvider = preferenceProvider;
    this.requestStoreProvider = requestStoreProvider;
    this.localSourceProvider = localSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.ntpHelperProvider = ntpHelperProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public AppCacheHelper get() {
    // All six get() calls finish before providePickupManager runs. They go in the order
    // preference, request store, BeepManager, scheduler, NTPHelper, calendar.
    return providePickupManager(preferenceProvider.get(), requestStoreProvider.get(), localSourceProvider.get(), dispatcherProvider.get(), ntpHelperProvider.get(), calendarProvider.get());
  }

  public static PickupManagerFactory create(Provider<AppPreference> preferenceProvider,
      Provider<IRequestsStore> requestStoreProvider,
      Provider<BeepManager> localSourceProvider,
      Provider<Scheduler> dispatcherProvider,
      Provider<NTPHelper> ntpHelperProvider,
      Provider<ICalendar> calendarProvider) {
    return new PickupManagerFactory(preferenceProvider, requestStoreProvider, localSourceProvider, dispatcherProvider, ntpHelperProvider, calendarProvider);
  }

  public static AppCacheHelper providePickupManager(AppPreference preference,
      IRequestsStore requestStore, BeepManager localSource, Scheduler dispatcher, NTPHelper ntpHelper,
      ICalendar calendar) {
    return Preconditions.checkNotNull(UIModule.providePickupRequestsRepository(preference, requestStore, localSource, dispatcher, ntpHelper, calendar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
