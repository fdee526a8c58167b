/*
 * Sets the news activity's presenter and error provider fields from two providers. injectMembers
 * wraps each provider before handing it to a static inject method that only assigns the field. The
 * activity must be injected before it reads either field. create only builds an instance with the
 * same providers.
 */
package com.wellaria.app.news.view;

import com.wellaria.app.notifications.NotificationsPresenter;
import com.wellaria.arch.provider.ErrorProvider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Injects the members of {@link NotificationsActivity}; both are lazy, so the activity builds them
 * on first use.
 */
public final class NotificationsActivityInjector implements MembersInjector<NotificationsActivity> {
  private final javax.inject.Provider<NotificationsPresenter> presenterProvider;
  private final javax.inject.Provider<ErrorProvider> errorProviderProvider;

  public NotificationsActivityInjector(javax.inject.Provider<NotificationsPresenter> presenterProvider, javax.inject.Provider<ErrorProvider> errorProviderProvider) {
    this.presenterProvider = presenterProvider;
    this.errorProviderProvider = errorProviderProvider;
  }

  public static NotificationsActivityInjector create(javax.inject.Provider<NotificationsPresenter> presenterProvider, javax.inject.Provider<ErrorProvider> errorProviderProvider) {
    return new NotificationsActivityInjector(presenterProvider, errorProviderProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // Each wrapper keeps its provider's first result, so the activity sees one presenter across
    // get() calls for as long as it holds this wrapper.
    injectNotificationsPresenter(instance, dagger.internal.DoubleCheck.lazy(presenterProvider));
    injectErrorProvider(instance, dagger.internal.DoubleCheck.lazy(errorProviderProvider));
  }

  public static void injectNotificationsPresenter(NotificationsActivity instance,
      Lazy<NotificationsPresenter> presenter) {
    instance.presenter = presenter;
  }

  public static void injectErrorProvider(NotificationsActivity instance,
      Lazy<ErrorProvider> errorProvider) {
    instance.errorProvider = errorProvider;
  }
}
