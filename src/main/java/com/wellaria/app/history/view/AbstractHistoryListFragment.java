/*
 * Base fragment for a paged, pull-to-refresh list of OrderRequest items, driven by a
 * HistoryPresenter that it attaches on resume and detaches on pause. Subclasses supply the layout,
 * the injection step, the string list handed to the presenter's with(), and navigation to a detail
 * screen. The presenter calls back through HistoryListView, scroll paging arrives in onNextPage
 * and a swipe arrives in onRefresh. Both resume and refresh reset the shared paginator before
 * loading. A result from a detail screen reattaches the presenter and suppresses the next resume
 * reload.
 */
package com.wellaria.app.history.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaria.app.R;
import com.wellaria.app.history.HistoryPresenter;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.routes.RouteRenderer;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.order.VanOrder;
import com.wellaria.core.BundleBuilder;
import com.wellaria.core.adapter.AbstractRecyclerAdapter;
import com.wellaria.core.adapter.OnItemClickListener;
import com.wellaria.core.view.utils.RecyclerViewPaginator;

import app.di.inject.BaseFragment;


import dagger.Lazy;

import java.util.List;

public abstract class AbstractHistoryListFragment<VH extends RecyclerView.ViewHolder, A extends AbstractRecyclerAdapter<OrderRequest, VH>>
        extends BaseFragment<Bundle> implements HistoryListView, RecyclerViewPaginator.OnPaginateListener,
        OnItemClickListener<OrderRequest, VH>, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.orderList)
    protected RecyclerView historyList;

    @BindView(R.id.emptyListPlaceHolder)
    protected View emptyListPlaceHolder;

    @BindView(R.id.swipeRefresh)
    protected SwipeRefreshLayout swipeRefreshLayout;

    protected Lazy<ErrorProvider> listPresenterProvider;

    protected Lazy<HistoryPresenter> historyPresenterProvider;

    protected Lazy<RouteRenderer> routesPresenterProvider;

    protected A adapter;

    private LinearLayoutManager layoutManager;
    private RecyclerViewPaginator paginator;

    /**
     * Set by onActivityResult and consumed by the next resumeLoading, so returning from a detail
     * screen does not trigger a full reload.
     */
    private boolean resultReceived = false;

    protected abstract void navigateToDetail(Bundle bundle, OrderRequest order);

    protected abstract int getLayoutId();

    protected abstract void injectMembers();

    protected abstract List<String> applyAppLocale();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // injectMembers runs right after super.onCreate, so the adapter and Lazy fields exist
        // before onCreateView. Subclasses that use adapter in onCreate must call super first.
        injectMembers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        bindView(view, getArguments());
        return view;
    }

    @Override
    public void setData(Bundle data) {
    }

    @Override
    public void setListener() {
        // Needs layoutManager from setUI; if setListener ran first, the paginator would be built
        // with null.
        paginator = new RecyclerViewPaginator.LinearLayoutManagerImpl(layoutManager, 20, this);
        historyList.addOnScrollListener(paginator);
        adapter.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setUI(View view) {
        layoutManager = new LinearLayoutManager(appCompatActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyList.setLayoutManager(layoutManager);
        historyList.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_primary_dark, R.color.color_primary,
                R.color.color_ascent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching on pause stops presenter callbacks into a fragment that is not in the
        // foreground. onResume or onActivityResult attaches it again.
        historyPresenterProvider.get().detach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result can arrive while the presenter is still detached from onPause, so it is
        // attached here before handleResult can update the view.
        historyPresenterProvider.get().attach(this);
        historyPresenterProvider.get().handleResult(requestCode, resultCode, data);
        resultReceived = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeLoading();
    }

    protected void resumeLoading() {
        // This branch only runs when no result was received since the last resume. The flag is
        // cleared first, so a later resume reattaches and reloads again.
        boolean skipReload = resultReceived;
        resultReceived = false;
        if (!skipReload) {
            hideProgress();
            // Attach comes before with(), so callbacks fired while loading reach this fragment.
            // The paginator is reset so its page tracking starts over.
            historyPresenterProvider.get().attach(this);
            paginator.reset();
            historyPresenterProvider.get().with(applyAppLocale());
        }
    }

    @Override
    public void onItemClick(int position, View clickedView, VH viewHolder, OrderRequest order) {
        if (order != null) {
            openOrderDetail(order);
        }
    }

    @Override
    public void onNextPage(int totalCount, int page) {
        historyPresenterProvider.get().loadHistory(page, totalCount);
    }

    @Override
    public void onRefresh() {
        // Reset before reload(true), matching resumeLoading, so paging after a refresh starts
        // over.
        paginator.reset();
        historyPresenterProvider.get().reload(true);
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void startRefreshing() {
        // startRefreshing runs later via post, by which time the view may be unbound and this
        // field set to null.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    private void setEmptyState(boolean isEmpty) {
        if (emptyListPlaceHolder != null) {
            emptyListPlaceHolder.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        if (historyList != null) {
            historyList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick(R.id.txtGotoOrders)
    public void onGotoOrders() {
        // Assumes the host is a HomeActivity, and the cast throws otherwise. A null activity, as
        // when the fragment is detached, is skipped.
        HomeActivity activity = (HomeActivity) getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void showError(Throwable error) {
        listPresenterProvider.get().process(
                requireActivity(),
                getChildFragmentManager(),
                error
        );
    }

    @Override
    public void onDestroyView() {
        // The adapter field outlives the view, so it is detached from the RecyclerView before the
        // view is destroyed.
        historyList.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void showProgress() {
        // Posted rather than called directly, so setRefreshing runs on a later pass of the view's
        // queue, while the empty placeholder is hidden at once.
        swipeRefreshLayout.post(this::startRefreshing);
        setEmptyState(false);
    }

    @Override
    public void showOrders(List<OrderRequest> orders, boolean isLoadMore) {
        adapter.replaceItems(orders);
        // A null list does not count as empty and leaves the list shown; only a non-null empty
        // list shows the placeholder.
        setEmptyState(orders != null && orders.isEmpty());
    }

    private void openOrderDetail(OrderRequest order) {
        BundleBuilder bundleBuilder = new BundleBuilder()
                .putString("key_order_id", order.getOrderId())
                .putString("key_order_interest", order.getInterest());

        // Only VanOrder and RouteOrder carry a status, read through different getters. Any other
        // OrderRequest goes to the detail screen with id and interest alone.
        if (order instanceof VanOrder) {
            bundleBuilder.putString("key_order_status", ((VanOrder) order).getOrderStatus());
        } else if (order instanceof RouteOrder) {
            bundleBuilder.putString("key_order_status", ((RouteOrder) order).getStatus());
        }

        navigateToDetail(bundleBuilder.build(), order);
    }

    @Override
    public void showOrderEditTutorial() {
        // Shows the dialog only when none with this tag is attached and the fragment is visible,
        // so repeated calls do not stack dialogs.
        if (getChildFragmentManager().findFragmentByTag("PickupListActivity_order_edit_tutorial") == null
                && isVisible()) {
            HistoryFilterView.newInstance().show(getChildFragmentManager(), "PickupListActivity_order_edit_tutorial");
        }
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
