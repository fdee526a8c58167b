package com.wellaria.app.wallet.view;

import com.wellaria.app.wallet.presenter.TransactionListPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Generic over the presenter type so each subclass gets its own Lazy presenter.
 */
public final class AbstractTransactionActivity_MembersInjector<P extends TransactionListPresenter> implements MembersInjector<AbstractTransactionActivity<P>> {
  public static <P extends TransactionListPresenter> void injectDelegate(
      AbstractTransactionActivity<P> instance, WalletTransactionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static <P extends TransactionListPresenter> void injectPresenter(
      AbstractTransactionActivity<P> instance, Lazy<P> transactionPresenter) {
    instance.transactionPresenter = transactionPresenter;
  }

  /**
   * The field named walletPresenter holds the Lazy currency formatter.
   */
  public static <P extends TransactionListPresenter> void injectRepository(
      AbstractTransactionActivity<P> instance, Lazy<CurrencyFormatter> walletPresenter) {
    instance.walletPresenter = walletPresenter;
  }

  /**
   * Sets the Lazy error provider.
   */
  public static <P extends TransactionListPresenter> void injectProvider(
      AbstractTransactionActivity<P> instance, Lazy<ErrorProvider> errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
