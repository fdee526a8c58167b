/*
 * Creates a NotificationManagerCompat by resolving a Context from contextProvider and calling
 * provideNotificationManagerCompat on the stored NotificationModule. A null result is turned into
 * a NullPointerException. NotificationManagerFactory and NotificationRouterFactory use the same
 * module type.
 */
package app.di.module;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  public NotificationManagerCompatFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The Context is resolved on every call, and nothing is kept between calls.
    return provideNotificationManagerCompat(module, contextProvider.get());
  }

  public static NotificationManagerCompatFactory create(NotificationModule module,
      Provider<Context> contextProvider) {
    return new NotificationManagerCompatFactory(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManagerCompat(
      NotificationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideNotificationManagerCompat(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
