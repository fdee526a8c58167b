package com.wellaria.arch.activity;

import app.di.factory2.ConfigurationPresenter;

/**
 * Field injector for NavigationActivity.
 */
public final class ContentActivityInjector implements dagger.MembersInjector<NavigationActivity> {
  private final javax.inject.Provider<ConfigurationPresenter> imageLoaderProvider;

  public ContentActivityInjector(javax.inject.Provider<ConfigurationPresenter> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static ContentActivityInjector create(javax.inject.Provider<ConfigurationPresenter> imageLoaderProvider) {
    return new ContentActivityInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }



  /**
   * Despite the name, this sets remoteConfigManager.
   */
  public static void injectImageLoader(NavigationActivity instance,
                                       ConfigurationPresenter remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
