/*
 * Shows the pickup requests either as a RecyclerView list or as a web page, with one
 * SwipeRefreshLayout around each, and opens the chosen request. On two-pane layouts the detail
 * fragment is placed in the activity's detail container; otherwise a detail activity is started
 * for result. RequestListPresenter is attached between onResume and onPause and pushes data in
 * through the PickupListView methods, while RequestListAdapter holds the rows, the selected
 * position, the filter and the district. The host activity forwards sort, filter and district
 * changes through onSortAndFilterChanged and onDistrictChanged.
 */
package com.nornefen.app.arch.pickup.view;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.history.model.OrderRequest;
import com.wellaria.base.cache.DistrictDetail;
import com.nornefen.app.arch.pickup.RequestListPresenter;
import com.nornefen.app.core.activity.BaseActivity2;
import com.nornefen.app.core.activity.FavoriteStateHost;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.view.AppWebViewClient;
import com.wellaria.core.adapter.BaseAdapter2;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.util.CollectionUtils;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;
import java.util.Set;

import dagger.Lazy;

public class RequestListFragment extends BaseFragment<Bundle> implements
        RequestListAdapter.RequestCallback, PickupListView, AppWebViewClient.PageProgressListener,
        BaseAdapter2.ItemClickListener<OrderRequest, RequestListAdapter.ViewHolder> {

    @BindView(R.id.orderList)
    RecyclerView requestList;
    @BindView(R.id.infoWebView)
    WebView infoWebView;
    @BindView(R.id.swipeRefreshList)
    SwipeRefreshLayout swipeRefreshList;
    @BindView(R.id.swipeRefreshWebPage)
    SwipeRefreshLayout swipeRefreshWebPage;
    @BindColor(R.color.color_primary)
    int colorPrimary;
    @BindColor(R.color.color_primary_dark)
    int colorPrimaryDark;
    @BindColor(R.color.color_ascent)
    int colorAscent;

    Lazy<RequestListPresenter> presenter;
    Lazy<RequestListAdapter> adapter;

    /**
     * One listener is shared by both refresh layouts, so a pull on either the list or the web page
     * triggers the same presenter refresh.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            analyticsTracker.get().trackAction("PICKUP LIST_PULL REFRESH");
            presenter.get().refresh();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before the view is created, so the Lazy presenter and adapter are set
        // when onCreateView and restorePosition use them.
        getFragmentComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_pickup, container, false);

        setupContentView(contentView, getArguments());
        // restorePosition touches only the adapter, so it can run before ButterKnife binds the
        // views.
        restorePosition(savedInstanceState);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks guard against a resume before the refresh layouts have been bound.
        if (swipeRefreshList != null && swipeRefreshWebPage != null) {
            setRefreshing(false);
        }
        presenter.get().attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.get().detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.get().destroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is reattached on every start because onStop detaches it from the list.
        requestList.setAdapter(adapter.get());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching in onStop pairs with setAdapter in onStart.
        adapter.get().detachFrom(requestList);
    }

    private void restorePosition(Bundle savedState) {
        // With no saved state the position is -1. With saved state but no stored key,
        // Bundle.getInt returns 0.
        int position = savedState != null ? savedState.getInt("key_order_position") : -1;
        // In two-pane mode the first request is selected by default
        if (ActivityUtils.isTwoPane(getActivity()) && position == -1) {
            position = 0;
        }
        if (-1 != position && adapter != null) {
            adapter.get().setSelectedPosition(position);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores -1 when no adapter exists, which restorePosition treats as nothing selected.
        outState.putInt("key_order_position", adapter == null ? -1 : adapter.get().getSelectedPosition());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initViews(View layout) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The value 1 is LinearLayoutManager.VERTICAL, so rows stack top to bottom.
        layoutManager.setOrientation(1);

        adapter.get().setRequestCallback(this);
        adapter.get().setContext(getActivity());

        requestList.setLayoutManager(layoutManager);
        requestList.setAdapter(adapter.get());


        infoWebView.setWebViewClient(new AppWebViewClient(this));
        // JavaScript, DOM storage, file access and an app cache in the activity's cache directory
        // are enabled; zoom controls stay hidden.
        infoWebView.getSettings().setJavaScriptEnabled(true);
        infoWebView.getSettings().setDomStorageEnabled(true);
        infoWebView.getSettings().setAppCachePath(getActivity().getCacheDir().getPath());
        infoWebView.getSettings().setAllowFileAccess(true);
        infoWebView.getSettings().setAppCacheEnabled(true);
        infoWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        infoWebView.getSettings().setBuiltInZoomControls(false);
        infoWebView.getSettings().setDisplayZoomControls(false);

        swipeRefreshList.setColorSchemeColors(colorPrimaryDark, colorPrimary, colorAscent);
        swipeRefreshWebPage.setColorSchemeColors(colorPrimaryDark, colorPrimary, colorAscent);
    }

    @Override
    protected void setupListeners() {
        adapter.get().setItemClickListener(this);
        adapter.get().setRequestCallback(this);
        swipeRefreshList.setOnRefreshListener(refreshListener);
        swipeRefreshWebPage.setOnRefreshListener(refreshListener);
    }

    protected void onRefreshStateChanged(Bundle viewState, boolean refreshing) {
    }

    @Override
    public void onBindRequest(Object order, boolean isLastOrder) {
        // The adapter hands over an Object, and it must be an OrderRequest or the cast throws
        // ClassCastException.
        onRequestChecked((OrderRequest) order, isLastOrder);
    }

    public void onRequestChecked(OrderRequest order, boolean isLastOrder) {
        // The bound request opens only on two-pane layouts, while the fragment is resumed and the
        // selected position is 0. Example: with selection 2 or -1, binding does nothing.
        if (ActivityUtils.isTwoPane(getActivity()) && adapter.get().getSelectedPosition() != -1 &&
                adapter.get().getSelectedPosition() == 0 && isResumed()) {
            openRequest(order);
        }
    }

    @Override
    public void onFilteredRequestsChanged(ArrayList requests) {
        if (!swipeRefreshList.b() && !swipeRefreshWebPage.b()) {
            presenter.get().updateRequests(requests);
        }
    }

    /**
     * Selection is stored before opening, so the adapter marks the clicked row even when
     * openRequest only clears the detail pane.
     */
    public void onItemClick(int position, View anchor, RequestListAdapter.ViewHolder vh, OrderRequest order) {
        adapter.get().setSelectedPosition(position);
        openRequest(order);
    }

    @Override
    public String getScreenName() {
        return "PICKUP LIST";
    }

    @Override
    public void showError(Throwable t) {
        // The retry action in the error UI calls presenter.retry.
        ErrorHandler2.getInstance().showError(
                getActivity(),
                t,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.get().retry();
                    }
                });
    }

    @Override
    public void onRequestsUpdated(Set<OrderRequest> jobs) {
        // Spinners are stopped and the new set is loaded into the adapter. The adapter's own list
        // is then handed back to the presenter. On two-pane layouts the first row is selected and
        // opened.
        setRefreshing(false);
        adapter.get().setRequests(jobs);
        presenter.get().updateRequests(adapter.get().getRequests());
        if (ActivityUtils.isTwoPane(getActivity())) {
            selectRequest(0);
        }
    }

    @Override
    public void onRequestSelected(OrderRequest order) {
        FragmentActivity activity = getActivity();
        // Favorite state is set to 1 or 0 only when the host implements FavoriteStateHost, the
        // order is non-null and the adapter holds at least one request.
        if (activity instanceof FavoriteStateHost && order != null && adapter.get().getRequestCount() > 0) {
            if (order.getIsFavorite()) {
                ((FavoriteStateHost) activity).setFavoriteState(1);
            } else {
                ((FavoriteStateHost) activity).setFavoriteState(0);
            }
        }
    }

    @Override
    public void onMessage(String message) {
        setRefreshing(false);
        adapter.get().showMessage(message);
    }

    @Override
    public void onDataEmpty() {
    }

    @Override
    public void showLoading() {
        setRefreshing(true);
    }

    @Override
    public void showWebPage(String url) {
        // Loads the URL and swaps visibility so only the web page layout is shown, with its
        // spinner cleared until onPageProgress sets it again.
        infoWebView.loadUrl(url);
        swipeRefreshWebPage.setVisibility(View.VISIBLE);
        swipeRefreshWebPage.setRefreshing(false);
        swipeRefreshList.setVisibility(View.GONE);
    }

    @Override
    public void showRequestList(ArrayList<OrderRequest> requests) {
        // Swaps visibility back to the list layout; the rows themselves arrive through
        // onRequestsUpdated.
        swipeRefreshWebPage.setVisibility(View.GONE);
        swipeRefreshList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlayServicesError(int errorCode, int requestCode) {
        // The request code comes back through onActivityResult, which forwards it to the
        // presenter.
        GoogleApiAvailability.getInstance().showErrorDialogFragment(getActivity(), errorCode, requestCode);
    }

    @Override
    public void onLocationChanged(Location location) {
        adapter.get().updateLocation(location);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also receives request code 11 from the detail activities started in openDetail.
        presenter.get().onActivityResult(requestCode, resultCode, data);
    }

    private void setRefreshing(boolean refreshing) {
        // Both layouts always share one refreshing state.
        swipeRefreshWebPage.setRefreshing(refreshing);
        swipeRefreshList.setRefreshing(refreshing);
    }

    private void openFirstRequest() {
        if (ActivityUtils.isTwoPane(getActivity())) {
            // On an empty list, null is passed, and openRequest then clears the detail pane.
            openRequest(CollectionUtils.isEmpty(adapter.get().getRequests()) ? null : adapter.get().getRequests().get(0));
        }
    }

    private void selectRequest(int position) {
        // -1 is ignored. Otherwise the position is stored and the adapter's selected request is
        // opened.
        if (-1 != position) {
            adapter.get().setSelectedPosition(position);
            openRequest(adapter.get().getSelectedRequest());
            if (requestList != null && adapter.get().getSelectedPosition() > -1) {
                requestList.b(adapter.get().getSelectedPosition());
            }
        }
    }

    private void openRequest(OrderRequest order) {
        // A missing order, or one whose enable time is above 0, clears the detail pane instead of
        // opening it.
        if (null == order || order.getEnableTime() > 0) {
            popDetailFragment();
        } else {
            openDetail(presenter.get().createDetailArguments(order), order.getOrderType());
        }
    }

    private void openDetail(Bundle args, String orderType) {
        // Two-pane needs a BaseActivity2 host. "DRIVER_ROUTE" gets DeliveryRequestDetailFragment
        // and every other type gets OrderRequestDetailFragment. orderType must be non-null for the
        // String switch.
        if (ActivityUtils.isTwoPane(getActivity()) && getActivity() instanceof BaseActivity2) {
            BaseActivity2 activity = (BaseActivity2) getActivity();

            Fragment detailFragment;
            switch (orderType) {
                case "DRIVER_ROUTE":
                    detailFragment = new DeliveryRequestDetailFragment();
                    break;
                default:
                    detailFragment = new OrderRequestDetailFragment();
                    break;
            }
            // The fragment is placed only if the host reports a positive detail container id;
            // otherwise it is created and dropped.
            if (activity.getDetailContainerId() > 0) {
                detailFragment.setArguments(args);

                activity.getSupportFragmentManager()
                        .a()
                        .b(activity.getDetailContainerId(), detailFragment, "PickupListFragment_pickup_detail")
                        .b();
            }

        } else {
            // On a single pane no row stays selected; the chosen detail activity is started with
            // request code 11 and slides in from the right.
            adapter.get().setSelectedPosition(-1);
            Class<?> activityClazz = orderType.equals("DRIVER_ROUTE") ?
                    DeliveryPickupDetailActivity.class : OrderPickupDetailActivity.class;
            startActivityForResult(new Intent(getActivity(), activityClazz).putExtras(args), 11);
            getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
        }
    }

    private void popDetailFragment() {
        // Acts only on a two-pane BaseActivity2 host and removes whatever fragment occupies the
        // detail container; an empty container is left as is.
        if (getActivity() instanceof BaseActivity2) {
            BaseActivity2 activity = (BaseActivity2) getActivity();
            if (ActivityUtils.isTwoPane(activity)) {
                Fragment detailFragment = activity.getSupportFragmentManager()
                        .a(activity.getDetailContainerId());
                if (detailFragment != null) {
                    activity.getSupportFragmentManager()
                            .a()
                            .a(detailFragment)
                            .b();
                }
            }
        }
    }

    public void onSortAndFilterChanged(int sort, String filter) {
        // Called from the activity after the presenter applies sort and filter. The adapter
        // refilters, and on two-pane layouts the first remaining request is opened.
        adapter.get().updateFilter(sort, filter);
        openFirstRequest();
    }

    public void onDistrictChanged(DistrictDetail districtDetail) {
        // Works like onSortAndFilterChanged but for a district change: the adapter is updated and
        // the first request is reopened on two-pane layouts.
        adapter.get().setDistrict(districtDetail);
        openFirstRequest();
    }

    @Override
    public void onPageProgress(WebView view, int progress) {
        // Any progress report shows the web page spinner; onPageFinished clears it.
        if (!swipeRefreshWebPage.b()) {
            swipeRefreshWebPage.setRefreshing(true);
        }
    }

    @Override
    public void onPageFinished(WebView view) {
        swipeRefreshWebPage.setRefreshing(false);
    }

}
