/*
 * Supplies a new GlobalMessageHelper on each get() call, combining the notification router and
 * system helper resolved from the two stored providers. No value is held between calls, so any
 * sharing depends on how those providers are scoped.
 */
package app.di.factory2;

import com.wellaria.base.notification.NotificationRouter;
import com.wellaria.core.helper.SystemHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationHelperFactory implements Factory<GlobalMessageHelper> {
  private final Provider<NotificationRouter> notificationRouterProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  public NotificationHelperFactory(Provider<NotificationRouter> notificationRouterProvider,
      Provider<SystemHelper> systemHelperProvider) {
    this.notificationRouterProvider = notificationRouterProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  public static NotificationHelperFactory create(
      Provider<NotificationRouter> notificationRouterProvider,
      Provider<SystemHelper> systemHelperProvider) {
    return new NotificationHelperFactory(notificationRouterProvider, systemHelperProvider);
  }

  @Override
  public GlobalMessageHelper get() {
    // The router comes first and the system helper second, in the order the GlobalMessageHelper
    // constructor takes them.
    return new GlobalMessageHelper(notificationRouterProvider.get(), systemHelperProvider.get());
  }
}
