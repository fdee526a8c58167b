/*
 * Sets the four injectable fields of an AbstractRequestConfirmationDialog. The cache, locale and
 * currency formatter providers are each wrapped in a new DoubleCheck.lazy per dialog, so each is
 * fetched on first use and then reused by that dialog. The OrderTimeFormatter, by contrast, is
 * fetched at injection time. The type parameters only carry the dialog and order types through to
 * the instance type.
 */
package com.wellaria.app.request;

import com.wellaria.app.history.OrderTimeFormatter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.order.OrderRequest;

import dagger.Lazy;

import java.util.Locale;

/**
 * Injects the members of {@link AbstractRequestConfirmationDialog}.
 *
 */
public final class AbstractRequestConfirmationDialogInjector<T extends AbstractRequestConfirmationDialog,V extends OrderRequest> implements dagger.MembersInjector<AbstractRequestConfirmationDialog<T, V>> {
  private final javax.inject.Provider<Cache> cacheProvider;
  private final javax.inject.Provider<Locale> localeProvider;
  private final javax.inject.Provider<CurrencyFormatter> archProviderProvider;
  private final javax.inject.Provider<OrderTimeFormatter> dateFormatterProvider;

  public AbstractRequestConfirmationDialogInjector(javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<Locale> localeProvider, javax.inject.Provider<CurrencyFormatter> archProviderProvider, javax.inject.Provider<OrderTimeFormatter> dateFormatterProvider) {
    this.cacheProvider = cacheProvider;
    this.localeProvider = localeProvider;
    this.archProviderProvider = archProviderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static <T extends AbstractRequestConfirmationDialog,V extends OrderRequest> AbstractRequestConfirmationDialogInjector<T, V> create(javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<Locale> localeProvider, javax.inject.Provider<CurrencyFormatter> archProviderProvider, javax.inject.Provider<OrderTimeFormatter> dateFormatterProvider) {
    return new AbstractRequestConfirmationDialogInjector<>(cacheProvider, localeProvider, archProviderProvider, dateFormatterProvider);
  }

  /**
   * Must run before the dialog's setUI, since showRequest reads dateFormatter, archProvider and
   * cacheProvider without checking them.
   */
  @Override
  public void injectMembers(AbstractRequestConfirmationDialog<T, V> instance) {
    injectCache(instance, dagger.internal.DoubleCheck.lazy(cacheProvider));
    injectLocale(instance, dagger.internal.DoubleCheck.lazy(localeProvider));
    injectArchProvider(instance, dagger.internal.DoubleCheck.lazy(archProviderProvider));
    // Resolved eagerly because the dialog stores the formatter itself rather than a Lazy, so the
    // provider is called once per injected dialog.
    injectDateFormatter(instance, dateFormatterProvider.get());
  }


  /**
   * These static setters assign one field each. They can reach the dialog's protected fields
   * because both classes share a package.
   */
  public static <T extends AbstractRequestConfirmationDialog, V extends OrderRequest> void injectCache(
      AbstractRequestConfirmationDialog<T, V> instance, Lazy<Cache> cacheProvider) {
    instance.cacheProvider = cacheProvider;
  }

  public static <T extends AbstractRequestConfirmationDialog, V extends OrderRequest> void injectLocale(
      AbstractRequestConfirmationDialog<T, V> instance, Lazy<Locale> localeProvider) {
    instance.localeProvider = localeProvider;
  }

  public static <T extends AbstractRequestConfirmationDialog, V extends OrderRequest> void injectArchProvider(
      AbstractRequestConfirmationDialog<T, V> instance, Lazy<CurrencyFormatter> archProvider) {
    instance.archProvider = archProvider;
  }

  /**
   * dateFormatter has no access modifier in the dialog, so only code in this package can set it.
   */
  public static <T extends AbstractRequestConfirmationDialog, V extends OrderRequest> void injectDateFormatter(
      AbstractRequestConfirmationDialog<T, V> instance, OrderTimeFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
