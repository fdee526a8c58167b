/*
 * Base screen for a transaction list driven by a TransactionListPresenter. onCreateWithExtras
 * finds the views, attaches this activity to the presenter and asks for the first load. The
 * presenter then calls back through WalletDataView to fill the balance, the two filter spinners
 * and the grouped list, and to toggle the refresh indicator. Filter changes and pull-to-refresh go
 * back to the presenter, and onDestroy detaches it.
 */
package com.wellaria.app.wallet.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellaria.app.R;
import com.wellaria.app.wallet.presenter.TransactionListPresenter;
import com.wellaria.arch.activity.BaseLocationActivity;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.core.defination.Section;

import dagger.Lazy;

import java.util.List;

/**
 * A wallet transaction list (history or promo credits): the balance, a month filter and a type
 * filter, and the transactions grouped by date; pulling down reloads.
 */
public abstract class AbstractTransactionActivity<P extends TransactionListPresenter>
        extends BaseLocationActivity implements WalletDataView {

    /**
     * Must be set before onCreateWithExtras, which hands it to the list; showSections later
     * replaces its items.
     */
    protected WalletTransactionAdapter adapter;
    /**
     * Must be set before onCreateWithExtras. As a Dagger Lazy it makes the presenter on the first
     * get() and returns the same instance on every later get().
     */
    protected Lazy<P> transactionPresenter;
    /** The currency formatter, under the name its injector gives it. */
    protected Lazy<CurrencyFormatter> walletPresenter;
    protected Lazy<ErrorProvider> errorHandler;

    protected TextView tvBalance;
    protected Spinner spTransactionTime;
    protected Spinner spTransactionType;
    protected SwipeRefreshLayout srLayout;
    protected RecyclerView rvTransaction;
    protected TextView tvNoRecords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(savedInstanceState, R.layout.activity_wallet_transaction, R.string.wallet_title_history);
    }

    @Override
    protected void onCreateWithExtras(Bundle extras, Bundle savedInstanceState) {
        super.onCreateWithExtras(extras, savedInstanceState);
        tvBalance = findViewById(R.id.tvBalance);
        spTransactionTime = findViewById(R.id.spTransactionTime);
        spTransactionType = findViewById(R.id.spTransactionType);
        srLayout = findViewById(R.id.srLayout);
        rvTransaction = findViewById(R.id.rvTransaction);
        tvNoRecords = findViewById(R.id.tvNoRecords);
        rvTransaction.setLayoutManager(new LinearLayoutManager(this));
        rvTransaction.setAdapter(adapter);
        // Pull-to-refresh goes through the same loadHeaderAndList call as a month change.
        srLayout.setOnRefreshListener(() -> transactionPresenter.get().loadHeaderAndList());
        // Attach comes before reload so the presenter has a view to report the first results to.
        transactionPresenter.get().attach(this);
        transactionPresenter.get().reload();
    }

    @Override
    protected void onDestroy() {
        // Detach runs before super so the presenter stops calling this activity before its views
        // are torn down.
        transactionPresenter.get().detach();
        super.onDestroy();
    }

    /** Position 0 is the current month, 1 and 2 the months before it. */
    public void onTransactionTimeFilterSelected(int position) {
        // The range changes first so the following load fetches the chosen month.
        transactionPresenter.get().updateDateRange(position);
        transactionPresenter.get().loadHeaderAndList();
    }

    public void onTransactionTypeFilterSelected(int position) {
        // The type filter is set before the reset so the list is rebuilt with it. Unlike a month
        // change, no load is requested here.
        transactionPresenter.get().setTypeFilter(position);
        transactionPresenter.get().resetTransactions();
    }

    private void showFilter(Spinner spinner, String[] values, boolean timeFilter) {
        spinner.setAdapter(new ArrayAdapter<>(this, R.layout.item_spinner, R.id.item_name, values));
        // The first item is selected before the listener is set, so setting up loads nothing twice.
        spinner.setSelection(0, false);
        // Each call replaces the spinner's adapter and listener, so showing the options again puts
        // that filter back on its first item.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (timeFilter) {
                    onTransactionTimeFilterSelected(position);
                } else {
                    onTransactionTypeFilterSelected(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Subclasses put their own balance text in tvBalance. */
    @Override
    public void showRange(double balance, double rewards) {
        tvBalance.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTopUpOptions(String[] months) {
        showFilter(spTransactionTime, months, true);
    }

    @Override
    public void showCashOutOptions(String[] types) {
        showFilter(spTransactionType, types, false);
    }

    @Override
    public void showSections(List<Section> sections) {
        adapter.replaceItems(sections);
        // An empty list shows the no-records text; a list of any other size hides it.
        tvNoRecords.setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRefreshError(Throwable e) {
        // Refresh failures go to the shared error provider, while load failures only hide the
        // balance.
        errorHandler.get().process(this, getSupportFragmentManager(), e);
    }

    @Override
    public void showLoadError(Throwable e) {
        tvBalance.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        srLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        srLayout.setRefreshing(false);
    }
}
