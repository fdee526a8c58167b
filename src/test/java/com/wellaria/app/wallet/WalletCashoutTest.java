/*
 * Unit tests for the wallet presenters, run against an in-memory IWalletStore and recording views.
 * The store returns a fixed wallet whose cash-out limits are 100 to 1000, records each transaction
 * query and bank update as a string in requested, and keeps the last cash-out amount. Each view
 * method appends a label to shown, so a test checks the presenter's calls as an ordered list of
 * labels. setUp attaches the cash-out presenter and loads the wallet before any amount is checked.
 */
package com.wellaria.app.wallet;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import android.app.Activity;
import com.wellaria.app.wallet.presenter.BankAccountPresenter;
import com.wellaria.app.wallet.presenter.CashoutPresenter;
import com.wellaria.app.wallet.view.BankListView;
import com.wellaria.base.cache.Bank;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.Lookup;
import com.wellaria.base.city.Settings;
import com.wellaria.base.local.ContactProvider;
import java.util.Collections;
import org.robolectric.RuntimeEnvironment;
import com.wellaria.app.wallet.presenter.HistoryPresenter;
import com.wellaria.app.wallet.view.WalletDataView;
import com.wellaria.core.defination.Section;
import java.util.Calendar;
import java.util.Locale;
import org.robolectric.Robolectric;
import com.wellaria.app.wallet.view.WalletBalanceView;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.wallet.IWalletStore;
import com.wellaria.base.wallet.Wallet;
import com.wellaria.base.wallet.WalletBalance;
import com.wellaria.base.wallet.WalletTransactions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Cash-out: the limits come from the stored wallet, entered amounts are checked against them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WalletCashoutTest {

  /**
   * Holds one label per view call, in order; the bank test clears it after attaching so that only
   * its own calls count.
   */
  private final List<String> shown = new ArrayList<>();
  private final List<String> requested = new ArrayList<>();
  /**
   * The value -1 marks that no cash-out has reached the store yet.
   */
  private double cashedOut = -1;
  private CashoutPresenter presenter;

  private final IWalletStore store = new IWalletStore() {
    @Override public void getAccountBalance(Callback<WalletBalance> callback) { }
    @Override public void getBalance(Callback<Wallet> callback) {
      // The balance arrives synchronously with cashoutAmount 800, min 100 and max 1000, so
      // loadCashout's result is ready before setUp returns.
      callback.onSuccess(new Gson().fromJson(
          "{\"cashout\":{\"cashoutAmount\":800,\"minCashoutAmount\":100,\"maxCashoutAmount\":1000}}",
          Wallet.class));
    }
    @Override public void getTransactions(int offset, int limit, String historyType,
        String transactionType, String dateFrom, String dateTo,
        Callback<List<WalletTransactions>> callback) {
      // The offset, history type, transaction type and both dates are joined with spaces, so a
      // whole query can be checked against one expected string.
      requested.add(offset + " " + historyType + " " + transactionType + " " + dateFrom + " " + dateTo);
    }
    @Override public void updateBankInfo(String bankId, String accountHolderName, String bankName,
        String accountNumber, String bankLocation, Callback<Void> callback) {
      requested.add("bank " + bankId + " " + accountHolderName + " " + bankName + " " + accountNumber
          + " " + bankLocation);
      callback.onSuccess(null);
    }
    @Override public boolean hasReadHistory() { return true; }
    @Override public boolean setHistoryRead(boolean readStatus) { return true; }
    @Override public void cashOut(double amount, Callback<Void> callback) {
      cashedOut = amount;
      callback.onSuccess(null);
    }
  };

  /**
   * Each label stands for the outcome these tests read from that view call, for example
   * showAvailableBalance records a below-minimum entry with the limit that was passed in.
   */
  private final WalletBalanceView view = new WalletBalanceView() {
    @Override public void showNoTransactions() { shown.add("unreadable"); }
    @Override public void showBalance(double amount, boolean forceReload) { shown.add("balance " + amount); }
    @Override public void showTotalEarned(double totalEarned) { shown.add("valid " + totalEarned); }
    @Override public void showTotalSpent(double amount) { shown.add("cashed out " + amount); }
    @Override public void showAvailableBalance(double amount) { shown.add("below min " + amount); }
    @Override public void showPendingAmount(double amount) { shown.add("above max " + amount); }
    @Override public void showBalanceError(Throwable error) { shown.add("error"); }
    @Override public void showEmptyBalance() { shown.add("empty"); }
    @Override public void showProgress() { }
    @Override public void hideProgress() { }
  };

  @Before
  public void setUp() {
    presenter = new CashoutPresenter(() -> store, () -> store);
    presenter.attach(view);
    // Loading here shows balance 800.0 first, which is why that label opens the expected list in
    // the limits test.
    presenter.loadCashout();
  }

  @Test
  public void amountsAreCheckedAgainstTheWalletLimits() {
    for (String entered : new String[] {"abc", "50", "1000.5", "100", "1000"}) {
      presenter.validateAmount(entered);
    }
    // Each value is checked against the 100 to 1000 limits: abc cannot be parsed, 50 falls below
    // and reports 100.0, 1000.5 exceeds and reports 1000.0, and both bounds themselves count as
    // valid.
    assertEquals(java.util.Arrays.asList("balance 800.0", "unreadable", "below min 100.0",
        "above max 1000.0", "valid 100.0", "valid 1000.0"), shown);
  }

  @Test
  public void aCashOutIsSentAndItsAmountShown() {
    presenter.requestCashout(300);
    // The amount reaching the store must equal the one requested, with a delta of zero.
    assertEquals(300, cashedOut, 0);
    assertEquals("cashed out 300.0", shown.get(shown.size() - 1));
  }

  /**
   * Bank info: a bank must be chosen, the number must match that bank's pattern and a holder name
   * must be given before the account is sent with the confirmation entered.
   */
  @Test
  public void aBankAccountIsCheckedBeforeItIsSaved() {
    // The validator pattern, ten digits, decides which account numbers are accepted for bank b1.
    Bank bank = new Bank("b1", "\\d{10}", "Bank One");
    Lookup lookup = new Lookup();
    lookup.setBankList(Collections.singletonList(bank));
    android.content.Context context = RuntimeEnvironment.getApplication();
    // getLookup is overridden so the presenter sees only this one-bank lookup and no cached data.
    Cache cache = new Cache(context, null, null, Gson::new, null) {
      @Override public synchronized Lookup getLookup() { return lookup; }
    };
    BankAccountPresenter bankPresenter = new BankAccountPresenter(context, () -> store, () -> store,
        () -> new ContactProvider(new Settings()), () -> cache);
    bankPresenter.attach(new BankListView() {
      @Override public void showBankLoading() { shown.add("no bank"); }
      @Override public void showEmptyBanks() { shown.add("no holder"); }
      @Override public void showBanks(List<Bank> banks) { shown.add("banks " + banks.size()); }
      @Override public void hideBankForm() { shown.add("saved"); }
      @Override public void showBankForm() { shown.add("bad number"); }
      @Override public void showBankLoadError(Throwable error) { shown.add("error"); }
      @Override public void showBankSaveError(Throwable error) { shown.add("error"); }
      @Override public void showBankCode(String defaultBankCode) { }
      @Override public void showBankSaveResult(int index, String name, String number) { }
      @Override public void setSubmitEnabled(boolean isDefaultValid) { }
      @Override public void showProgress() { }
      @Override public void hideProgress() { }
    });
    shown.clear();

    bankPresenter.loadBankList();
    // The attempts in turn: the placeholder bank, a five-digit number, an empty holder name and
    // finally valid input; each must fail for the reason its label names, until the last one is
    // saved.
    bankPresenter.updateBankAccount(0, new Bank("", ".*", "-"), "Ann Lee", "1234567890", "pw");
    bankPresenter.updateBankAccount(1, bank, "Ann Lee", "12345", "pw");
    bankPresenter.updateBankAccount(1, bank, "", "1234567890", "pw");
    bankPresenter.updateBankAccount(1, bank, "Ann Lee", "1234567890", "pw");

    assertEquals(java.util.Arrays.asList("banks 2", "no bank", "bad number", "no holder", "saved"), shown);
    // Only the final, valid attempt reaches the store, carrying the confirmation value pw as its
    // last field.
    assertEquals("bank b1 Ann Lee Bank One 1234567890 pw", requested.get(requested.size() - 1));
  }

  /** History: a month filter asks for that whole month, a type filter for its kind, pages by 100. */
  @Test
  public void historyAsksForTheChosenMonthTypeAndPage() {
    Calendar march15 = Calendar.getInstance();
    march15.set(2024, Calendar.MARCH, 15);
    // The clock supplier returns a clone each time, so the presenter cannot change the test's
    // fixed March 15 calendar.
    HistoryPresenter history = new HistoryPresenter(Robolectric.buildActivity(Activity.class).get(),
        () -> (Calendar) march15.clone(), () -> store, () -> store, () -> Locale.US);
    history.attach(new WalletDataView() {
      @Override public void showRange(double min, double max) { }
      @Override public void showTopUpOptions(String[] topUpOptions) { }
      @Override public void showCashOutOptions(String[] cashOutOptions) { }
      @Override public void showSections(List<Section> sections) { }
      @Override public void showRefreshError(Throwable e) { }
      @Override public void showLoadError(Throwable e) { }
      @Override public void showProgress() { }
      @Override public void hideProgress() { }
    });

    // With a clock in March, range 1 asks for the whole previous month, from its 1st to its last
    // day, 29 in that leap year.
    history.updateDateRange(1);
    history.setTypeFilter(2);
    history.loadTransactions(2, 100);

    // The offset 200 is page 2 times the page size of 100; type filter 2 is sent as CASHOUT.
    assertEquals("200 HISTORY CASHOUT 2024-02-01 2024-02-29", requested.get(requested.size() - 1));
  }

  /** The lookup's banks come by name, sorted by it: with two banks the sort compares their names. */
  @Test
  public void theLookupsBanksAreReadWithTheirNamesInNameOrder() {
    com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation();
    // The Lookup adapter is given a Gson that only reads @Expose fields, and it reads the BANK
    // array into the bank list.
    Gson gson = builder.registerTypeAdapter(Lookup.class,
        new com.wellaria.base.serialization.deserializer.LookupDeserializer(builder.create())).create();
    Lookup lookup = gson.fromJson("{\"BANK\":[{\"id\":\"Z\",\"name\":\"Zeta Bank\",\"accountNumberValidator\":\".*\"},"
        + "{\"id\":\"A\",\"name\":\"Alpha Bank\",\"accountNumberValidator\":\".*\"}]}", Lookup.class);
    // The check relies on each Bank printing as its name; Zeta comes first in the JSON but must
    // come out second.
    assertEquals("[Alpha Bank, Zeta Bank]", lookup.getBankList().toString());
  }
}
