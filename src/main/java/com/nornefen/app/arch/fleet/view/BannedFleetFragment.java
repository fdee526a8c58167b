/*
 * Shows the banned fleet entries in a swipe-to-refresh list and acts as the view for a
 * BanFleetPresenter. The presenter is attached in onCreate and detached in onDestroy. In between,
 * it pushes loading state, list contents, errors and add confirmations back through the FleetView
 * methods. User actions go the other way and end in presenter calls: a pull to refresh, the remove
 * item in a row's popup menu, and an ADD_BAN event posted by the pager, which first opens a text
 * input dialog.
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
import com.nornefen.app.arch.fleet.presenter.BanFleetPresenter;
import com.nornefen.app.common.event.FleetEvent;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.InputDialog;
import com.nornefen.app.core.fragment.BaseFragment;
import com.wellaria.core.view.decoration.SpacingItemDecoration;
import com.wellaria.common.DialogUtils;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

public class BannedFleetFragment extends BaseFragment<Void> implements
    SwipeRefreshLayout.OnRefreshListener,
    FleetListAdapter.MenuClickListener,
    FleetView {

  /**
   * Dagger's Lazy defers creating the presenter until the first get(). Later get() calls return
   * that same instance, so attach, detach and every action reach one presenter.
   */
  @Inject
  Lazy<BanFleetPresenter> presenterProvider;

  @BindView(R.id.banList)
  RecyclerView banList;
  @BindView(R.id.swiperefresh)
  SwipeRefreshLayout swiperefresh;
  @BindDimen(R.dimen.card_padding_small)
  int marginSize;
  private FleetListAdapter adapter;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
    // Injection must come first, because presenterProvider is null until inject runs.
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
        .inflate(R.layout.fragment_ban_driver_list, container, false);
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
    banList.setHasFixedSize(true);
    // Spaces the rows by the card_padding_small dimension, which the binding class reads as whole
    // pixels.
    banList.addItemDecoration(new SpacingItemDecoration(marginSize));
    banList.setAdapter(adapter);
  }

  @Override
  protected void bindListeners() {
    swiperefresh.setOnRefreshListener(this);
  }

  @Override
  protected void loadData(final Void arg, final boolean isRefreshAction) {
    // The initial load uses loadFleets, while a pull to refresh goes through refreshFleets in
    // onRefresh.
    presenterProvider.get().loadFleets();
  }

  // Posted by FleetPagerFragment when the add button is tapped.
  public void onEvent(FleetEvent event) {
    // The pager posts add events for both tabs, and each fragment receives them. Only the ban
    // event is handled here.
    if (event.getName().equals("ADD_BAN")) {
      Tracker.getInstance().trackEvent("MANAGE MY DRIVERS_ADD BAN");
      showBanDialog();
    }
  }

  @Override
  public boolean onMenuItemClick(MenuItem item, Fleet fleet) {
    // Returns true only for the remove item, after passing the row's target and reference id to
    // the presenter. Any other menu item returns false.
    boolean consumed = false;
    if (item.getItemId() == R.id.action_remove_list) {
      Tracker.getInstance().trackEvent("MANAGE MY DRIVERS_REMOVE BAN");
      presenterProvider.get().removeFleet(fleet.getTarget(), fleet.getReferenceId());
      consumed = true;
    }
    return consumed;
  }

  private void showBanDialog() {
    InputDialog.newInstance(R.string.fleet_ban_title, R.string.btn_ok, null, R.string.records_license,
        new InputDialog.Callback() {
          @Override
          public void onPositiveClick(InputDialog dialog, EditText editText) {
            // The typed text goes to the presenter as entered. The negative and cancel callbacks
            // do nothing.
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
            "FleetBanFragment_ban");
  }

  @Override
  public String getScreenName() {
    return "MANAGE MY DRIVERS BAN";
  }

  @Override
  public void showLoading() {
    // swiperefresh is null before binding and after unbind, so loading changes that arrive then
    // are dropped.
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
    // Relies on initView having created the adapter.
    adapter.setItems(fleets);
  }

  @Override
  public void showErrorWithRetry(Throwable error) {
    ErrorHandler2.getInstance().showErrorWithRetry(getActivity(), error, new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        // Retry repeats the initial load with loadFleets rather than calling refreshFleets.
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
    // The name and reference id passed in are not shown. The message is a fixed string resource.
    DialogUtils.showMessage(getActivity(), R.string.fleet_ban_success);
  }

  @Override
  public void onRefresh() {
    presenterProvider.get().refreshFleets();
  }

}
