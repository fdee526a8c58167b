package com.wellaria.app.ratings.view;

import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.app.ratingspresenter.RatingsPresenter;
import com.wellaria.arch.provider.ErrorProvider;

import java.util.Locale;

public final class RatingsFragment_MembersInjector implements dagger.MembersInjector<RatingsFragment> {
  public static void injectErrorHandler(RatingsFragment instance,
      dagger.Lazy<ErrorProvider> errorHandlerProvider) {
    instance.errorHandlerProvider = errorHandlerProvider;
  }

  public static void injectLocale(RatingsFragment instance, dagger.Lazy<Locale> localeProvider) {
    instance.localeProvider = localeProvider;
  }

  public static void injectPresenter(RatingsFragment instance, dagger.Lazy<RatingsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Unlike the others, the adapter is injected directly, not as a provider.
   */
  public static void injectAdapter(RatingsFragment instance, OrderTimeFormatter adapter) {
    instance.adapter = adapter;
  }
}
