/*
 * Injects the single ConfigurationPresenter field of a NavigationActivity: injectMembers fetches
 * it from the provider at once, and injectImageLoader stores it in remoteConfigManager.
 */
package com.wellaria.arch.activity;

import app.di.factory2.ConfigurationPresenter;

public final class ContentActivityInjector implements dagger.MembersInjector<NavigationActivity> {
  private final javax.inject.Provider<ConfigurationPresenter> remoteConfigManagerProvider;

  public ContentActivityInjector(javax.inject.Provider<ConfigurationPresenter> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static ContentActivityInjector create(javax.inject.Provider<ConfigurationPresenter> remoteConfigManagerProvider) {
    return new ContentActivityInjector(remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    injectImageLoader(instance, remoteConfigManagerProvider.get());
  }



  /**
   * Despite its name, this writes remoteConfigManager and does no image loading.
   */
  public static void injectImageLoader(NavigationActivity instance,
                                       ConfigurationPresenter remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
