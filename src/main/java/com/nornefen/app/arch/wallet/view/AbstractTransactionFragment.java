/*
 * Base fragment for wallet transaction lists, generic over its WalletPresenter type. It shows a
 * list with swipe-to-refresh, endless paging and two spinners that filter by type and by time. The
 * presenter fills the spinners through setTransactionTypes and setTransactionTimes, then pushes
 * pages through showTransactions. A spinner change resets paging, updates the filter and
 * refreshes. Swipes and scroll-triggered page requests go straight to the presenter.
 */
package com.nornefen.app.arch.wallet.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.wallet.WalletPresenter;
import com.nornefen.app.arch.wallet.user.view.TransactionView;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.model.ListItem;
import com.nornefen.app.view.EndlessRecyclerListener;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

public abstract class AbstractTransactionFragment<P extends WalletPresenter> extends BaseFragment<Bundle> implements SwipeRefreshLayout.OnRefreshListener,
		AdapterView.OnItemSelectedListener, TransactionView, EndlessRecyclerListener.OnLoadMoreListener {

	@BindView(R.id.tvBalance)
	protected TextView tvBalance;
	@BindView(R.id.spTransactionType)
	protected Spinner spTransactionType;
	@BindView(R.id.spTransactionTime)
	protected Spinner spTransactionTime;
	@BindView(R.id.rvTransaction)
	protected RecyclerView rvTransaction;
	@BindView(R.id.tvNoRecords)
	protected TextView tvNoRecords;
	@BindView(R.id.srLayout)
	protected SwipeRefreshLayout srLayout;
	@Inject
	protected Lazy<P> presenter;
	@Inject
	protected Lazy<ConfigProvider2> configProvider;
	/**
	 * Not assigned in this class. It is read in initView and in showTransactions.
	 */
	protected TransactionListAdapter adapter;
	protected EndlessRecyclerListener endlessScrollListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_wallet_transaction, container, false);
		setupView(view, getArguments());
		// Binding happens after setupView, so the view fields are bound only once that call
		// returns.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.get().detachView();
	}

	@Override
	protected void initView(View view) {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rvTransaction.setLayoutManager(layoutManager);
		// setHasFixedSize tells RecyclerView that item changes do not alter its own size, which
		// skips a layout pass.
		rvTransaction.setHasFixedSize(true);
		rvTransaction.setAdapter(adapter);
		tvBalance.setVisibility(View.GONE);
		// The listener calls back into loadPage on this fragment. It is created here and
		// registered in bindListeners, so initView must run first.
		endlessScrollListener = new EndlessRecyclerListener.LinearEndlessListener(layoutManager, 20, this);
		srLayout.setColorSchemeColors(
				ContextCompat.getColor(getActivity(), R.color.color_primary_dark),
				ContextCompat.getColor(getActivity(), R.color.color_primary),
				ContextCompat.getColor(getActivity(), R.color.color_ascent));
	}

	@Override
	protected void bindListeners() {
		srLayout.setOnRefreshListener(this);
		rvTransaction.addOnScrollListener(endlessScrollListener);
	}

	@Override
	protected void initData(Bundle savedInstanceState, boolean isRestored) {
		// The first load runs as part of initData, with or without restored state.
		presenter.get().load();
	}

	@Override
	public void showError(Throwable throwable) {
		ErrorHandler2.getInstance().handle(getActivity(), throwable);
	}

	@Override
	public void showRefreshing() {
		srLayout.setRefreshing(true);
	}

	@Override
	public void hideRefreshing() {
		srLayout.setRefreshing(false);
	}

	@Override
	public void showTransactions(List<ListItem> list) {
		adapter.setItems(list);
		// The check reads the adapter's items after setItems, so an empty result shows the "no
		// records" text and any non-empty one hides it.
		if (adapter.getItems().isEmpty()) {
			tvNoRecords.setVisibility(View.VISIBLE);
		} else {
			tvNoRecords.setVisibility(View.GONE);
		}
	}

	@Override
	public void showBalance(double toReward, double balance) {
		// Only makes the balance visible; the amounts passed in are not used here.
		tvBalance.setVisibility(View.VISIBLE);
	}

	@Override
	public void setTransactionTypes(String[] values) {
		spTransactionType.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_spinner_filter, R.id.item_name, values));
		// The selection is set before the listener is attached, so filling the spinner does not
		// itself reach onItemSelected.
		spTransactionType.setSelection(0, false);
		spTransactionType.setOnItemSelectedListener(this);
	}

	@Override
	public void setTransactionTimes(String[] values) {
		spTransactionTime.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_spinner_filter, R.id.item_name, values));
		spTransactionTime.setSelection(0, false);
		spTransactionTime.setOnItemSelectedListener(this);
	}

	@Override
	public void hideBalance(Throwable throwable) {
		tvBalance.setVisibility(View.GONE);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Both spinners share this listener and are told apart by id. Each branch resets paging
		// first, so page counting restarts before the refreshed, filtered list arrives.
		if (parent.getId() == spTransactionType.getId()) {
			endlessScrollListener.reset();
			presenter.get().setTransactionType(position);
			presenter.get().refresh();
		} else if (parent.getId() == spTransactionTime.getId()) {
			endlessScrollListener.reset();
			presenter.get().setTransactionTime(position);
			presenter.get().refresh();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onRefresh() {
		presenter.get().refresh();
	}

	@Override
	public void loadPage(int totalItemCount, int requestedPage) {
		presenter.get().loadPage(totalItemCount, requestedPage);
	}
}
