/*
 * Shows the favourite fleet entries in a swipe-to-refresh list and serves as the view for a
 * FavouriteFleetPresenter. The presenter is attached in onCreate and detached in onDestroy.
 * Between those, it reports loading, list contents, errors and add success through the FleetView
 * methods. User actions reach the presenter from three places: a pull to refresh, the remove item
 * in a row's popup menu, and an ADD_FAVORITE event posted by the pager, which opens a text input
 * dialog first.
 */
package com.nornefen.app.arch.fleet.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindDimen;
import butterknife.BindView;

import com.nornefen.app.R;
import com.wellaria.base.fleet.Fleet;
import com.nornefen.app.arch.fleet.presenter.FavouriteFleetPresenter;
import com.nornefen.app.common.event.FleetEvent;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.InputDialog;
import com.nornefen.app.core.fragment.BaseFragment;
import com.wellaria.core.view.decoration.SpacingItemDecoration;
import com.wellaria.common.DialogUtils;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

public class FavouriteFleetFragment extends BaseFragment<Void> implements
    SwipeRefreshLayout.OnRefreshListener,
    FleetListAdapter.MenuClickListener,
    FleetView {

  /**
   * Dagger's Lazy builds the presenter on the first get() and hands back that same instance
   * afterwards, so the view is attached to and detached from one presenter.
   */
  @Inject
  Lazy<FavouriteFleetPresenter> presenterProvider;

  @BindView(R.id.favouriteList)
  RecyclerView favouriteList;
  @BindView(R.id.swiperefresh)
  SwipeRefreshLayout swiperefresh;
  @BindDimen(R.dimen.card_padding_small)
  int marginSize;
  private FleetListAdapter adapter;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
    // presenterProvider is only usable after the inject call above, so this order is required.
    presenterProvider.get().attachView(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenterProvider.get().detachView();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    final View root = inflater
        .inflate(R.layout.fragment_favourite_driver_list, container, false);
    // null is the only value a Void argument can hold.
    setUpView(root, null);
    return root;
  }

  @Override
  protected void initView(final View root) {
    swiperefresh.setColorSchemeColors(
        ContextCompat.getColor(getActivity(), R.color.color_primary_dark),
        ContextCompat.getColor(getActivity(), R.color.color_primary),
        ContextCompat.getColor(getActivity(), R.color.color_ascent)
    );
    adapter = new FleetListAdapter(getActivity(), this);
    favouriteList.setHasFixedSize(true);
    // Row spacing comes from card_padding_small, converted to pixels by the binding class.
    favouriteList.addItemDecoration(new SpacingItemDecoration(marginSize));
    favouriteList.setAdapter(adapter);
  }

  @Override
  protected void bindListeners() {
    swiperefresh.setOnRefreshListener(this);
  }

  @Override
  protected void loadData(final Void arg, final boolean isRefreshAction) {
    // The first load calls loadFleets, and a swipe calls refreshFleets through onRefresh.
    presenterProvider.get().loadFleets();
  }

  // Posted by FleetPagerFragment when the add button is tapped.
  public void onEvent(FleetEvent event) {
    // Both fragments receive the pager's add events. This one reacts only to the favourite name
    // and ignores the ban event.
    if (event.getName().equals("ADD_FAVORITE")) {
      Tracker.getInstance().trackEvent("MANAGE MY DRIVERS_ADD FAV");
      showAddFavouriteDialog();
    }
  }

  @Override
  public boolean onMenuItemClick(final MenuItem item, final Fleet fleet) {
    boolean consumed = false;
    // Only the remove item is handled: it sends the row's target and reference id to the presenter
    // and returns true. Any other item returns false.
    if (item.getItemId() == R.id.action_remove_list) {
      Tracker.getInstance().trackEvent("MANAGE MY DRIVERS_REMOVE FAV");
      presenterProvider.get().removeFleet(fleet.getTarget(), fleet.getReferenceId());
      consumed = true;
    }
    return consumed;
  }

  @Override
  public String getScreenName() {
    return "MANAGE MY DRIVERS FAV";
  }

  private void showAddFavouriteDialog() {
    InputDialog.newInstance(R.string.fleet_favourite_title, R.string.btn_ok, null, R.string.records_license,
        new InputDialog.Callback() {
          @Override
          public void onPositiveClick(InputDialog dialog, EditText editText) {
            // The entered text is passed on unchanged. Dismissing or cancelling the dialog does
            // nothing.
            presenterProvider.get().addFleet(editText.getText().toString());
          }

          @Override
          public void onNegativeClick(BaseDialogFragment dialog) {

          }

          @Override
          public void onCancel(BaseDialogFragment dialog) {

          }
        })
        .show(
            getActivity().getSupportFragmentManager(),
            "FleetBanFragment_fav");
  }

  @Override
  public void showLoading() {
    // The field is null before binding and after unbind, so presenter callbacks in those windows
    // are ignored.
    if (swiperefresh != null) {
      swiperefresh.setRefreshing(true);
    }
  }

  @Override
  public void hideLoading() {
    if (swiperefresh != null) {
      swiperefresh.setRefreshing(false);
    }
  }

  @Override
  public void showFleets(List<Fleet> fleets) {
    // Assumes initView has already created the adapter.
    adapter.setItems(fleets);
  }

  @Override
  public void showErrorWithRetry(Throwable error) {
    ErrorHandler2.getInstance().showErrorWithRetry(getActivity(), error, new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        // The retry button reruns loadFleets, the same call as the initial load.
        presenterProvider.get().loadFleets();
      }
    });
  }

  @Override
  public void showLoadError(Throwable error) {
    ErrorHandler2.getInstance().showError(getActivity(), error);
  }

  @Override
  public void showActionError(Throwable error) {
    ErrorHandler2.getInstance().showError(getActivity(), error);
  }

  @Override
  public void showDismissError(Throwable error) {
    ErrorHandler2.getInstance().showError(getActivity(), error);
  }

  @Override
  public void showAddSuccess(String fleetName, String referenceId) {
    // Shows a fixed success message. The fleetName and referenceId arguments are not used.
    DialogUtils.showMessage(getActivity(), R.string.fleet_favourite_success);
  }

  @Override
  public void onRefresh() {
    presenterProvider.get().refreshFleets();
  }
}
