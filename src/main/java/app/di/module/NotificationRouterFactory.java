/*
 * Builds a NotificationRouter by passing a Context from contextProvider to
 * provideNotificationRouter on the stored NotificationModule. The structure matches
 * NotificationManagerCompatFactory; only the module method and the return type differ.
 */
package app.di.module;

import android.content.Context;

import com.wellaria.base.notification.NotificationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationRouterFactory implements Factory<NotificationRouter> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  public NotificationRouterFactory(NotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationRouter get() {
    return provideNotificationRouter(module, contextProvider.get());
  }

  public static NotificationRouterFactory create(NotificationModule module,
      Provider<Context> contextProvider) {
    return new NotificationRouterFactory(module, contextProvider);
  }

  public static NotificationRouter provideNotificationRouter(NotificationModule instance,
      Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never receive a null router.
    return Preconditions.checkNotNull(instance.provideNotificationRouter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
