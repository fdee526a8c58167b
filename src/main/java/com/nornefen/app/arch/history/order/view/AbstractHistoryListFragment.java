/*
 * Base list of order history. It shows orders from an OrderPresenter in a RecyclerView, fetches
 * them by tags a subclass supplies, and hands detail opening to the subclass's startOrderDetail.
 * The presenter is attached in onResume, detached in onPause, and also fed activity results and
 * saved state. On tablets the selected row drives a detail pane: after each list update or
 * visibility change the selection is kept or reset to row 0 and its detail shown, and the pane is
 * removed when the list is empty or refreshed. On phones, leftover detail fragments are removed in
 * onCreate.
 */
package com.nornefen.app.arch.history.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.history.delivery.model.RouteOrder;
import com.nornefen.app.arch.history.model.OrderRequest;
import com.nornefen.app.arch.history.order.OrderPresenter;
import com.nornefen.app.arch.history.order.model.VanOrder;
import com.nornefen.app.config.provider.RouteUIProvider;
import com.nornefen.app.core.activity.BaseDetailActivity;
import com.nornefen.app.arch.history.order.view.BaseMvpFragment;
import com.nornefen.app.data.IntentExtras;
import com.nornefen.app.view.EndlessRecyclerListener;
import com.wellaria.core.adapter.BaseRecyclerAdapter;
import com.wellaria.core.util.ActivityUtils;

import dagger.Lazy;

import java.util.List;

/**
 * VH and A tie the adapter to its holder type, so onItemClick receives the typed holder.
 */
public abstract class AbstractHistoryListFragment<VH extends OrderAdapter.ViewHolder, A extends OrderAdapter<VH>>
    extends BaseMvpFragment<Bundle> implements OrderListView, EndlessRecyclerListener.OnLoadMoreListener, BaseRecyclerAdapter.ItemClickListener<OrderRequest, VH> {

  /**
   * Not created here. It must be set before setupViews attaches it to the list.
   */
  protected A adapter;

  protected Lazy<OrderPresenter> orderPresenter;

  protected Lazy<RouteUIProvider> routeUiProvider;

  @BindView(R.id.orderList)
  RecyclerView historyList;

  private LinearLayoutManager layoutManager;
  private EndlessRecyclerListener loadMoreListener;

  /**
   * Holds the last setUserVisibleHint value. While it is false, showOrderAt and
   * removeDetailFragment do nothing, so a hidden list neither opens nor removes a detail.
   */
  private boolean visibleToUser;

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initComponent runs before anything in this class uses the presenter.
    initComponent();
    removeOrderDetailFragments();
  }

  // Outside tablet mode, drops order detail fragments left over from the two-pane layout.
  private void removeOrderDetailFragments() {
    if (!ActivityUtils.isTablet(getActivity())) {
      FragmentManager fm = getActivity().getSupportFragmentManager();
      if (fm == null) {
        return;
      }
      FragmentTransaction transaction = fm.beginTransaction();
      List<Fragment> fragments = fm.getFragments();
      for (Fragment fragment : fragments) {
        if (fragment != null) {
          String tag = fragment.getTag();
          // TextUtils.isEmpty guards against null tags, and only fragments tagged exactly
          // "_order_detail" are removed.
          if (!TextUtils.isEmpty(tag) && tag.equals("_order_detail")) {
            transaction.remove(fragment);
          }
        }
      }
      // Nothing is committed when no fragment matched.
      if (!transaction.isEmpty()) {
        transaction.commit();
      }
    }
  }

  @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_history_list, container, false);
    initialize(view, getArguments(), R.id.swiperefresh);
    // The presenter restores its state from savedInstanceState, which is null on first creation.
    orderPresenter.get().restoreState(savedInstanceState);
    return view;
  }

  @Override public void onResume() {
    super.onResume();
    // Each resume reattaches the view, resets the load-more paging and fetches again, so returning
    // to the screen always reloads the list.
    hideRefreshing();
    orderPresenter.get().attachView(this);
    loadMoreListener.reset();
    orderPresenter.get().fetchOrders(getOrderTags());
  }

  @Override public void onPause() {
    super.onPause();
    orderPresenter.get().detachView();
  }

  @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // Activity results are delivered before onResume, while the view is still detached from
    // onPause, so it is attached here before forwarding.
    orderPresenter.get().attachView(this);
    orderPresenter.get().onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onSaveInstanceState(final Bundle outState) {
    // The presenter saves the adapter's selected position before super saves the fragment state.
    orderPresenter.get().saveState(outState, adapter.getSelectedPosition());
    super.onSaveInstanceState(outState);
  }

  @Override public void setUserVisibleHint(final boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    this.visibleToUser = isVisibleToUser;
    // On tablets a visibility change keeps the current selection and shows its detail, or falls
    // back to row 0.
    refreshSelection(false);
  }

  @Override protected void setupViews(final View view) {
    layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    historyList.setLayoutManager(layoutManager);
    historyList.setAdapter(adapter);
  }

  @Override protected void setupListeners() {
    // Built with the layoutManager from setupViews, so setupViews must have run first.
    loadMoreListener = new EndlessRecyclerListener.LinearEndlessListener(layoutManager, 20, this);
    historyList.addOnScrollListener(loadMoreListener);
    adapter.setOnItemClickListener(this);
  }

  @Override protected void loadOrders(final Bundle bundle, boolean fromRefresh) {
    orderPresenter.get().fetchOrders(getOrderTags());
  }

  protected abstract void startOrderDetail(Bundle args, OrderRequest order);

  protected abstract void initComponent();

  @Override public void onItemClick(int position, View view, final VH holder, final OrderRequest order) {
    // On phones every tap opens the detail. On tablets a tap on the row already selected is
    // ignored, so the detail on screen is not reopened.
    if (!ActivityUtils.isTablet(getActivity()) || adapter.getSelectedPosition() != position) {
      openOrderDetail(order);
    }
  }

  protected abstract List<String> getOrderTags();

  @Override public void onRefresh() {
    // The tablet detail pane is removed and paging reset before the presenter refreshes.
    removeDetailFragment();
    Tracker.getInstance().trackEvent("RECORDS LIST_PULL REFRESH");
    loadMoreListener.reset();
    orderPresenter.get().refresh(true);
  }

  @Override public void showRefreshing() {
    swipeRefreshLayout.setRefreshing(true);
  }

  @Override public void hideRefreshing() {
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override public void onLoadMore(int page) {
    if (ActivityUtils.isTablet(getActivity())) {
      showOrderAt(page, true);
    }
  }

  @Override public void onError(final Throwable e) {
    ErrorDialogHelper.getInstance().showError(getActivity(), e);
  }

  @Override public void updateOrder(final int position, final OrderRequest order) {
    adapter.updateItem(position, order);
  }

  @Override public void onOrderMoved(final int from, final int to) {
    orderPresenter.get().moveOrder(to, from);
  }

  @Override public void showOrders(final List<OrderRequest> orders, boolean override) {
    // With override true the current selection is dropped and row 0 is chosen.
    adapter.setItems(orders);
    refreshSelection(override);
  }

  private void refreshSelection(boolean override) {
    if (adapter == null || !ActivityUtils.isTablet(getActivity())) return;
    List<OrderRequest> orders = adapter.getItems();
    // For example, override false with row 3 selected among five items shows row 3. Override true
    // gives -1, which falls through to row 0. An empty list removes the detail instead.
    int newPosition = override ? -1 : adapter.getSelectedPosition();
    if (orders.isEmpty()) {
      removeDetailFragment();
    } else if (newPosition < 0 || newPosition > adapter.getItemCount()) {
      showOrderAt(0, false);
    } else {
      showOrderAt(newPosition, false);
    }
  }

  private void showOrderAt(int position, boolean navigate) {
    // -1 means no row is selected.
    if (!visibleToUser || -1 == position) return;
    OrderRequest order = adapter.getItem(position);
    // If the adapter has no order at that index, the detail is cleared instead.
    if (null != order) {
      adapter.setSelectedPosition(position);
      openOrderDetail(order);
      if (navigate) {
        historyList.scrollToPosition(adapter.getSelectedPosition());
      }
    } else {
      removeDetailFragment();
    }
  }

  private void openOrderDetail(OrderRequest order) {
    // A status extra is added only for VanOrder and RouteOrder. Other order types carry just the
    // id, the interest and the order itself.
    IntentExtras extras = new IntentExtras().put("key_order_id", order.getOrderId()).put("key_order_interest", order.getInterest()).put("key_order", order);
    if (order instanceof VanOrder) {
      extras.put("key_order_status", ((VanOrder) order).getOrderStatus());
    } else if (order instanceof RouteOrder) {
      extras.put("key_order_status", ((RouteOrder) order).getStatus());
    }
    startOrderDetail(extras.build(), order);
  }

  protected void removeDetailFragment() {
    // Only a visible list on a tablet, inside a BaseDetailActivity, removes whatever sits in the
    // detail container.
    if (!visibleToUser || !ActivityUtils.isTablet(getActivity())) return;
    if (getActivity() instanceof BaseDetailActivity) {
      BaseDetailActivity activity = (BaseDetailActivity) getActivity();
      FragmentManager fm = activity.getSupportFragmentManager();
      Fragment fragment = fm.findFragmentById(activity.getDetailContainerId());
      if (fragment != null) {
        fm.beginTransaction().remove(fragment).commit();
      }
    }
  }
}
