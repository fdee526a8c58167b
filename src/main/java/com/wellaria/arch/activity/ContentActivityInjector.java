package com.wellaria.arch.activity;

import app.di.factory2.ConfigurationPresenter;

/**
 * Field injector for NavigationActivity.
 */
public final class ContentActivityInjector implements dagger.MembersInjector<NavigationActivity> {


  /**
   * Despite the name, this sets remoteConfigManager.
   */
  public static void injectImageLoader(NavigationActivity instance,
                                       ConfigurationPresenter remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
