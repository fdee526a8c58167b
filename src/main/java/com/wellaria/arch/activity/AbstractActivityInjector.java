package com.wellaria.arch.activity;

import app.di.factory2.GlobalMessageHelper;

import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.core.helper.SystemHelper;

import java.util.Locale;

/**
 * Field injectors for AbstractActivity; each assigns one field and does no null checks.
 */
public final class AbstractActivityInjector implements dagger.MembersInjector<AbstractActivity> {

  public static void injectSystemHelper(AbstractActivity instance,
      SystemHelper systemHelper) {
    instance.systemHelper = systemHelper;
  }


  /**
   * Locale, tracker and event bus arrive as lazy handles, so they resolve on first use, not at
   * injection.
   */
  public static void injectLocale(AbstractActivity instance,
      dagger.Lazy<Locale> locale) {
    instance.locale = locale;
  }


  public static void injectCentralTracker(AbstractActivity instance,
      dagger.Lazy<ICentralTracker> centralTracker) {
    instance.centralTracker = centralTracker;
  }


  public static void injectComponentProvider(AbstractActivity instance,
      ComponentProvider componentProvider) {
    instance.componentProvider = componentProvider;
  }


  /**
   * Parameter name differs from the field; it sets globalMessageHelper.
   */
  public static void injectEventBusHelper(AbstractActivity instance,
      GlobalMessageHelper eventBuss) {
    instance.globalMessageHelper = eventBuss;
  }


  public static void injectGlobalMessageHelper(AbstractActivity instance,
      GlobalMessageHelper globalMessageHelper) {
    instance.globalMessageHelper = globalMessageHelper;
  }


  public static void injectEventBus(AbstractActivity instance,
      dagger.Lazy<org.greenrobot.eventbus.EventBus> eventBus) {
    instance.eventBus = eventBus;
  }
}
