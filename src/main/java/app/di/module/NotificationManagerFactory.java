/*
 * Gets a NotificationManager through NotificationModule.provideNotificationManager. The module is
 * given a SystemHelper from systemHelperProvider rather than the Context the two sibling
 * notification factories pass. get() resolves the helper on each call, and the static method
 * checks the result for null.
 */
package app.di.module;

import android.app.NotificationManager;

import com.wellaria.core.helper.SystemHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
  private final NotificationModule module;

  /**
   * The only input besides the module, and its type is SystemHelper, not Context.
   */
  private final Provider<SystemHelper> systemHelperProvider;

  public NotificationManagerFactory(NotificationModule module,
      Provider<SystemHelper> systemHelperProvider) {
    this.module = module;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, systemHelperProvider.get());
  }

  public static NotificationManagerFactory create(NotificationModule module,
      Provider<SystemHelper> systemHelperProvider) {
    return new NotificationManagerFactory(module, systemHelperProvider);
  }

  public static NotificationManager provideNotificationManager(NotificationModule instance,
      SystemHelper systemHelper) {
    return Preconditions.checkNotNull(instance.provideNotificationManager(systemHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
