/*
 * Shared logic for wallet transaction lists. Subclasses pick a category and map a type menu. This
 * class loads the balance header, the month filters and pages of transactions, then turns the
 * transactions into date sections for the view. reload sets the whole state in order: type labels,
 * month labels, current-month range, ALL type, then balance and the first page. Every store query
 * reads category, transactionType, startDate and endDate, so these must be set before
 * loadTransactions runs. transactionsByDate accumulates remote results across pages until
 * resetTransactions clears it.
 */
package com.wellaria.app.wallet.presenter;

import com.wellaria.app.wallet.view.WalletDataView;
import com.wellaria.app.wallet.view.WalletViewProxy;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.wallet.IWalletStore;
import com.wellaria.base.wallet.Wallet;
import com.wellaria.base.wallet.WalletTransaction;
import com.wellaria.base.wallet.WalletTransactions;
import com.wellaria.core.comparator.NumberComparator;
import com.wellaria.core.defination.Section;

import dagger.Lazy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public abstract class TransactionListPresenter extends AbstractPresenter<WalletDataView, WalletViewProxy> {

  protected final Lazy<IWalletStore> remoteWalletStore;
  protected final Lazy<IWalletStore> localWalletStore;
  protected final DateFormat monthFormat;
  protected final DateFormat dateFormat;
  protected final NumberComparator<Long> dateComparator;
  /**
   * Maps each date key to that date's transactions. The TreeMap orders its keys with
   * dateComparator. Each LinkedHashSet keeps arrival order and skips any transaction equal to one
   * it already holds.
   */
  protected final TreeMap<Long, LinkedHashSet<WalletTransaction>> transactionsByDate;
  protected ICalendar calendar;
  protected String category;
  protected String transactionType;
  protected String startDate;
  protected String endDate;

  public TransactionListPresenter(ICalendar calendar,
      Lazy<IWalletStore> remoteWalletStore,
      Lazy<IWalletStore> localWalletStore,
      Lazy<Locale> locale, String category) {
    super(new WalletViewProxy());
    this.calendar = calendar;
    this.dateComparator = new NumberComparator<>(1);
    this.transactionsByDate = new TreeMap<>(dateComparator);
    this.remoteWalletStore = remoteWalletStore;
    this.localWalletStore = localWalletStore;
    this.category = category;
    // Both formats take the Locale once, here, so month labels and query dates keep that locale
    // for the presenter's lifetime.
    this.monthFormat = new SimpleDateFormat("MMMM", locale.get());
    this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale.get());
  }

  private void loadBalance() {
    // A remote failure reaches the view as a load error. Both paths show balance and rewards
    // together in the header.
    Callback<Wallet> onRemoteComplete =
        new Callback<Wallet>()
            .setOnSuccessListener(wallet -> view.showRange(wallet.getBalance(), wallet.getRewards()))
            .setOnFailureListener(error -> view.showLoadError(error));
    // The cached balance is shown first, then refreshed from the remote store
    Callback<Wallet> onLocalComplete =
        new Callback<Wallet>()
            .setOnSuccessListener(wallet -> view.showRange(wallet.getBalance(), wallet.getRewards()))
            .setOnContinueListener(
                (wallet, error) -> remoteWalletStore.get().getBalance(onRemoteComplete));

    localWalletStore.get().getBalance(onLocalComplete);
  }

  abstract public void setTypeFilter(int menuItem);

  private void loadMonthFilters() {
    // Builds labels for the current month and the two before it, such as March, February and
    // January. add rolls back across the year, so in January the labels are January, December and
    // November.
    Calendar calendar = this.calendar.createCalendar();
    String thisMonth = monthFormat.format(calendar.getTimeInMillis());
    calendar.add(Calendar.MONTH, -1);
    String lastMonth = monthFormat.format(calendar.getTimeInMillis());
    calendar.add(Calendar.MONTH, -1);
    String twoMonthsAgo = monthFormat.format(calendar.getTimeInMillis());
    view.showTopUpOptions(new String[]{thisMonth, lastMonth, twoMonthsAgo});
  }

  protected abstract void showTypes();

  public void reload() {
    showTypes();
    loadMonthFilters();
    updateDateRange(0);
    setTypeFilter(0);
    loadHeaderAndList();
  }

  public void loadHeaderAndList() {
    loadBalance();
    resetTransactions();
  }

  public void resetTransactions() {
    transactionsByDate.clear();
    // Clearing first makes page 0 rebuild the sections from scratch; that page asks for up to 100
    // rows.
    loadTransactions(0, 100);
  }

  private void showSections(List<Section> sections) {
    view.showSections(sections);
  }

  public void updateDateRange(int filterPosition) {
    Calendar calendar = this.calendar.createCalendar();

    // Day 1 of the current month is the start date for position 0. The cases below step back whole
    // months from there, so position 1 starts on the first day of the previous month and position
    // 2 on the first day of the month before that.
    calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
    switch (filterPosition) {
      case 1:
        calendar.add(Calendar.MONTH, -1);
        this.startDate = dateFormat.format(calendar.getTimeInMillis());
        break;
      case 2:
        calendar.add(Calendar.MONTH, -2);
        this.startDate = dateFormat.format(calendar.getTimeInMillis());
        break;
      default:
        this.startDate = dateFormat.format(calendar.getTimeInMillis());
        break;
    }

    // The end date is the last day of whichever month the start fell in, so each range covers
    // exactly one calendar month. For example, position 1 in March runs from the first to the last
    // day of February.
    calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
    this.endDate = dateFormat.format(calendar.getTimeInMillis());
  }

  public void loadTransactions(int startPage, int pageSize) {
    // Progress is hidden only when the remote request finishes, so it stays visible after a page-0
    // local result.
    view.showProgress();
    // Offset counts 100 rows per page whatever pageSize is, so startPage 2 gives offset 200.
    int offset = 100 * startPage;
    Callback<List<WalletTransactions>> onRemoteComplete =
        new Callback<List<WalletTransactions>>()
            .setOnSuccessListener(transactionData -> {
              view.hideProgress();
              // Remote pages merge into transactionsByDate, so each later page adds to the
              // sections already shown instead of replacing them.
              showSections(buildSections(groupByDate(transactionsByDate, transactionData)));
            })
            .setOnFailureListener(
                error -> {
                  view.hideProgress();
                  view.showRefreshError(error);
                });

    if (startPage == 0) {
      // The first page is shown from the local store before the remote request
      Callback<List<WalletTransactions>> onLocalComplete =
          new Callback<List<WalletTransactions>>()
              .setOnSuccessListener(transactionData -> {
                // Cached rows go into a fresh map, not into transactionsByDate, so the remote
                // result replaces them rather than merging with them.
                showSections(buildSections(groupByDate(new TreeMap<>(dateComparator), transactionData)));
                remoteWalletStore.get()
                    .getTransactions(offset, pageSize, category, transactionType, startDate, endDate,
                        onRemoteComplete);
              })
              .setOnFailureListener(
                  error -> remoteWalletStore.get()
                          .getTransactions(offset, pageSize, category, transactionType, startDate, endDate,
                                  onRemoteComplete));

      // The local store receives startPage rather than offset; on this branch both are 0.
      localWalletStore.get()
              .getTransactions(startPage, pageSize, category, transactionType, startDate, endDate,
                      onLocalComplete);
    } else {
      // Later pages skip the local store and go straight to the remote one.
      remoteWalletStore.get()
              .getTransactions(offset, pageSize, category, transactionType, startDate, endDate,
                      onRemoteComplete);
    }
  }

  private List<Section> buildSections(
          Map<Long, LinkedHashSet<WalletTransaction>> transactionsGroupedByDate) {
    List<Section> sections = new ArrayList<>();
    for (Map.Entry<Long, LinkedHashSet<WalletTransaction>> entry :
            transactionsGroupedByDate.entrySet()) {
      // Each date key adds a header row built from the key, followed by that date's transactions.
      // The list therefore alternates between headers and their rows, in key order.
      sections.add(new WalletTransaction(entry.getKey()));
      sections.addAll(entry.getValue());
    }
    return Collections.unmodifiableList(sections);
  }

  private Map<Long, LinkedHashSet<WalletTransaction>> groupByDate(
          TreeMap<Long, LinkedHashSet<WalletTransaction>> transactionSet,
          List<WalletTransactions> transactions) {

    for (WalletTransactions wt : transactions) {
      Long timeInMillis = wt.getTimeInMillis();
      io.realm.RealmList<WalletTransaction> transaction = wt.getTransactions();

      // Several WalletTransactions entries with the same time key merge into one section.
      if (!transactionSet.containsKey(timeInMillis)) {
        transactionSet.put(timeInMillis, new LinkedHashSet<>());
      }
      transactionSet.get(timeInMillis).addAll(transaction);
    }

    // Returns a read-only view of the map that was passed in and filled. The caller's TreeMap
    // itself stays writable, which lets later pages keep adding to transactionsByDate.
    return Collections.unmodifiableMap(transactionSet);
  }
}
