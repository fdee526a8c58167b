/*
 * Injects the four dependencies of a RatingsFragment. The error handler, locale and presenter are
 * wrapped in new DoubleCheck.lazy holders for each fragment. The OrderTimeFormatter is instead
 * fetched from its provider during injectMembers and stored directly. Injection therefore creates
 * the formatter but none of the other three dependencies.
 */
package com.wellaria.app.ratings.view;

import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.app.ratingspresenter.RatingsPresenter;
import com.wellaria.arch.provider.ErrorProvider;

import java.util.Locale;

public final class RatingsFragment_MembersInjector implements dagger.MembersInjector<RatingsFragment> {
  private final javax.inject.Provider<ErrorProvider> errorHandlerProviderProvider;
  private final javax.inject.Provider<Locale> localeProviderProvider;
  private final javax.inject.Provider<RatingsPresenter> presenterProviderProvider;
  private final javax.inject.Provider<OrderTimeFormatter> adapterProvider;

  public RatingsFragment_MembersInjector(javax.inject.Provider<ErrorProvider> errorHandlerProviderProvider, javax.inject.Provider<Locale> localeProviderProvider, javax.inject.Provider<RatingsPresenter> presenterProviderProvider, javax.inject.Provider<OrderTimeFormatter> adapterProvider) {
    this.errorHandlerProviderProvider = errorHandlerProviderProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.presenterProviderProvider = presenterProviderProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; the four types all differ, so a
   * misordered call would not compile.
   */
  public static RatingsFragment_MembersInjector create(javax.inject.Provider<ErrorProvider> errorHandlerProviderProvider, javax.inject.Provider<Locale> localeProviderProvider, javax.inject.Provider<RatingsPresenter> presenterProviderProvider, javax.inject.Provider<OrderTimeFormatter> adapterProvider) {
    return new RatingsFragment_MembersInjector(errorHandlerProviderProvider, localeProviderProvider, presenterProviderProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RatingsFragment instance) {
    injectErrorHandler(instance, dagger.internal.DoubleCheck.lazy(errorHandlerProviderProvider));
    injectLocale(instance, dagger.internal.DoubleCheck.lazy(localeProviderProvider));
    injectPresenter(instance, dagger.internal.DoubleCheck.lazy(presenterProviderProvider));
    // The only eager get: if creating the formatter throws, injectMembers fails after the first
    // three fields have already been set.
    injectAdapter(instance, adapterProvider.get());
  }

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
   * Takes a ready instance rather than a Lazy, to match the plain field type in the fragment.
   */
  public static void injectAdapter(RatingsFragment instance, OrderTimeFormatter adapter) {
    instance.adapter = adapter;
  }
}
