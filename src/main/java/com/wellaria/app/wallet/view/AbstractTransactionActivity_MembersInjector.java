/*
 * Fills the injected fields of an AbstractTransactionActivity whose presenter type is P. The four
 * providers given to create or to the constructor are stored unchanged. injectMembers takes the
 * adapter right away and wraps the presenter, formatter and error provider in Lazy handles. It
 * passes each one to a static setter that assigns exactly one field. The setters can also be
 * called on their own to fill a single field.
 */
package com.wellaria.app.wallet.view;

import com.wellaria.app.wallet.presenter.TransactionListPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;

import dagger.Lazy;
import dagger.MembersInjector;

public final class AbstractTransactionActivity_MembersInjector<P extends TransactionListPresenter> implements MembersInjector<AbstractTransactionActivity<P>> {
  private final javax.inject.Provider<WalletTransactionAdapter> adapterProvider;
  private final javax.inject.Provider<P> transactionPresenterProvider;
  /**
   * This provider is named walletPresenterProvider, but it supplies the CurrencyFormatter that
   * ends up in the activity's walletPresenter field.
   */
  private final javax.inject.Provider<CurrencyFormatter> walletPresenterProvider;
  private final javax.inject.Provider<ErrorProvider> errorHandlerProvider;

  public AbstractTransactionActivity_MembersInjector(javax.inject.Provider<WalletTransactionAdapter> adapterProvider, javax.inject.Provider<P> transactionPresenterProvider, javax.inject.Provider<CurrencyFormatter> walletPresenterProvider, javax.inject.Provider<ErrorProvider> errorHandlerProvider) {
    this.adapterProvider = adapterProvider;
    this.transactionPresenterProvider = transactionPresenterProvider;
    this.walletPresenterProvider = walletPresenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static <P extends TransactionListPresenter> AbstractTransactionActivity_MembersInjector<P> create(javax.inject.Provider<WalletTransactionAdapter> adapterProvider, javax.inject.Provider<P> transactionPresenterProvider, javax.inject.Provider<CurrencyFormatter> walletPresenterProvider, javax.inject.Provider<ErrorProvider> errorHandlerProvider) {
    return new AbstractTransactionActivity_MembersInjector<>(adapterProvider, transactionPresenterProvider, walletPresenterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(AbstractTransactionActivity<P> instance) {
    // The adapter is built now with get(), so a provider that throws stops injection here before
    // any later field is set. The other three objects are resolved only when the activity first
    // calls get() on their Lazy.
    injectDelegate(instance, adapterProvider.get());
    // DoubleCheck.lazy calls the provider at most once per Lazy and returns the same instance
    // afterwards. Each activity therefore keeps one presenter, however often it reads the field.
    injectPresenter(instance, dagger.internal.DoubleCheck.lazy(transactionPresenterProvider));
    injectRepository(instance, dagger.internal.DoubleCheck.lazy(walletPresenterProvider));
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(errorHandlerProvider));
  }

  public static <P extends TransactionListPresenter> void injectDelegate(
      AbstractTransactionActivity<P> instance, WalletTransactionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static <P extends TransactionListPresenter> void injectPresenter(
      AbstractTransactionActivity<P> instance, Lazy<P> transactionPresenter) {
    instance.transactionPresenter = transactionPresenter;
  }

  /**
   * Despite its name, injectRepository writes the CurrencyFormatter handle into walletPresenter.
   */
  public static <P extends TransactionListPresenter> void injectRepository(
      AbstractTransactionActivity<P> instance, Lazy<CurrencyFormatter> walletPresenter) {
    instance.walletPresenter = walletPresenter;
  }

  public static <P extends TransactionListPresenter> void injectProvider(
      AbstractTransactionActivity<P> instance, Lazy<ErrorProvider> errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
