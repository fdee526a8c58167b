/*
 * Supplies a new BeepManager on each get() call. Context, locale and system helper are pulled
 * eagerly, while preferences and the notification manager are passed as Lazy handles; the five
 * providers are stored at construction and read only inside get().
 */
package app.di.factory2;

import android.app.NotificationManager;
import android.content.Context;

import com.wellaria.base.local.AppPreference;
import com.wellaria.core.helper.SystemHelper;

import java.util.Locale;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BaseActivityFactory implements Factory<BeepManager> {

  private final Provider<Context> contextProvider;


  private final Provider<Locale> localeProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public BaseActivityFactory(Provider<Context> contextProvider,
      Provider<Locale> localeProvider, Provider<SystemHelper> systemHelperProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<NotificationManager> notificationManagerProvider) {

    this.contextProvider = contextProvider;

    this.localeProvider = localeProvider;
    this.systemHelperProvider = systemHelperProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Equivalent to the constructor; the argument order (context, locale, system helper, preference,
   * notification manager) must match the constructor's, since get() relies on the fields it fills.
   */
  public static BaseActivityFactory create(
      Provider<Context> contextProvider,
      Provider<Locale> localeProvider, Provider<SystemHelper> systemHelperProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new BaseActivityFactory(contextProvider,
        localeProvider, systemHelperProvider, appPreferenceProvider, notificationManagerProvider);
  }

  @Override
  public BeepManager get() {
    // The three eager providers are resolved before construction, so a failure in any of them
    // surfaces here. The two Lazy handles call their provider only when BeepManager first asks,
    // then cache that value.
    return new BeepManager(contextProvider.get(),
        localeProvider.get(), systemHelperProvider.get(),
        DoubleCheck.lazy(appPreferenceProvider),
        DoubleCheck.lazy(notificationManagerProvider));
  }
}
