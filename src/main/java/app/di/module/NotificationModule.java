/*
 * Creates notification objects from a Context or a SystemHelper: the platform NotificationManager,
 * its compat wrapper, and a PushNavigationRouter typed as NotificationRouter.
 */
package app.di.module;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.wellaria.arch.push.PushNavigationRouter;
import com.wellaria.base.notification.NotificationRouter;
import com.wellaria.core.helper.SystemHelper;

public class NotificationModule {
  public NotificationModule() {
  }

  public NotificationManager provideNotificationManager(SystemHelper provider) {
    // Looks up the service by name and class through SystemHelper, so the result is whatever that
    // helper returns for the notification service.
    return provider.getSystemService(Context.NOTIFICATION_SERVICE, NotificationManager.class);
  }

  public NotificationManagerCompat provideNotificationManagerCompat(Context context) {
    return NotificationManagerCompat.from(context);
  }

  public NotificationRouter provideNotificationRouter(Context context) {
    return new PushNavigationRouter(context);
  }
}
