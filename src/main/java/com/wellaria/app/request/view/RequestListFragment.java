/*
 * Shows the driver's list of order requests in a RecyclerView and drives it through a presenter
 * that is attached in onResume and detached in onPause. The presenter answers through the view
 * methods here, such as setItems, setDuty, showDistrictError and showFilterResult. User input
 * flows the other way: the duty switch, pull-to-refresh on two SwipeRefreshLayouts, the sort and
 * filter radio groups and the district spinner all call the presenter. The online flag is read
 * from injected shared preferences in setData and kept current by a preference listener that lives
 * from onCreate to onDestroy. Tapping an item opens one of two detail screens for a result, and an
 * off-duty flag coming back is pushed to the presenter again after the next resume.
 */
package com.wellaria.app.request.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.app.R;
import com.wellaria.app.history.OrderTimeStatusBinder;
import com.wellaria.app.request.RequestListPresenter;
import com.wellaria.app.request.delivery.view.DeliveryRequestDetailActivity;
import com.wellaria.app.request.order.view.OrderRequestDetailActivity;
import com.wellaria.arch.module.GlideHelper;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.webpage.WebPageController;
import com.wellaria.base.api.ApiException;
import com.wellaria.base.cache.District;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.provider.scope.Value;
import com.wellaria.core.adapter.OnItemClickListener;
import com.wellaria.core.view.LinearLayoutManagerWrapper;
import com.wellaria.core.view.utils.ViewAnimator;

import app.di.inject.ToolbarFragment;
import app.di.factory2.BeepManager;

import dagger.Lazy;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * One instance listens to both radio groups, the duty switch and the preferences; the two
 * onCheckedChanged overloads are told apart by their parameter types.
 */
public class RequestListFragment extends ToolbarFragment<Bundle> implements
      RequestListPresenterView,
      OnItemClickListener<OrderRequest, RequestListAdapter.ViewHolder>,
      RequestListItemsView<OrderRequest>,
      RadioGroup.OnCheckedChangeListener,
      CompoundButton.OnCheckedChangeListener,
      SharedPreferences.OnSharedPreferenceChangeListener {

  /**
   * Every injected field stays null until onAttach runs inject, so no get() call may happen before
   * that.
   */
  @Inject
  @Value(3)
  protected Lazy<SharedPreferences> preferencesProvider;
  @Inject
  protected Lazy<ErrorProvider> errorHandler;
  @Inject
  protected Lazy<RequestListPresenter> presenter;
  @Inject
  protected Lazy<RequestListAdapter> adapter;
  @Inject
  protected Lazy<NTPHelper> ntpHelper;
  @Inject
  protected OrderTimeStatusBinder distanceCalculator;
  @Inject
  protected BeepManager bindingHelper;
  @BindView(R.id.orderList)
  protected RecyclerView requestList;
  @BindView(R.id.rgSort)
  protected RadioGroup rgSort;
  @BindView(R.id.rgFilter)
  protected RadioGroup rgFilter;
  @BindView(R.id.swDuty)
  protected SwitchCompat swDuty;
  @BindView(R.id.swipeRefreshList)
  protected SwipeRefreshLayout swipeRefreshList;
  @BindView(R.id.vgFilter)
  protected View filterOverlay;
  @BindView(R.id.vgFilterContent)
  protected View filterOverlayContent;
  @BindView(R.id.vgFilterBg)
  protected View filterOverlayBg;
  @BindView(R.id.swipeRefreshImageView)
  protected SwipeRefreshLayout swipeRefreshImageView;
  @BindView(R.id.tvFilter)
  protected TextView tvFilter;
  @BindView(R.id.tvSort)
  protected TextView tvSort;
  @BindView(R.id.sp_district_filter)
  protected Spinner districtFilter;
  @BindView(R.id.infoImageView)
  protected ImageView infoImageView;
  @BindString(R.string.settings_request)
  protected String title;
  protected HashMap<String, String> extraParams;

  /**
   * Last fix from onLocationChanged, null until the first one arrives; the distance click handler
   * falls back to a fixed distance while it is null.
   */
  private Location lastLocation;

  /**
   * Copy of the key_driver_online preference, read in setData and updated in
   * onSharedPreferenceChanged; it gates pull-to-refresh, the filter menu item and whether the list
   * or the info image is shown.
   */
  private boolean driverOnline;
  /**
   * Set when a detail screen reports the driver went off duty. onActivityResult runs before
   * onResume, while the presenter is still detached, so onResume sends the status once more after
   * attach and clears this flag.
   */
  private boolean needsDutySync;
  /**
   * False until the first onStop, so onStart only reattaches the adapter on a restart.
   */
  private boolean listStopped;
  /**
   * Shared by both swipe layouts. Offline, a pull only stops both spinners. Online, it logs the
   * item count and the first item's order id before asking the presenter to refresh; with 3 items
   * total_orders is "3", and with none the id is null and total_orders is "0".
   */
  private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
    @Override
    public void onRefresh() {
      if (driverOnline) {
        int totalOrders = adapter.get().getItemCount();
        OrderRequest order =
            totalOrders > 0 ? adapter.get().getItems().get(0) : null;
        String orderId = order != null ? order.getOrderId() : null;

        final Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putString("total_orders", String.valueOf(totalOrders));

        tracker.get().trackEvent("PICKUP LIST_PULL REFRESH", bundle);
        presenter.get().refresh();
      } else {
        swipeRefreshList.setRefreshing(false);
        swipeRefreshImageView.setRefreshing(false);
      }
    }
  };
  /**
   * Last visibility hint, kept so onResume can pass it to the presenter right after attaching it.
   */
  private boolean userVisible;

  @Override
  public void trackScreenView() {
    super.trackScreenView();
    setTitle(title);
  }

  @Override
  public String getScreenName() {
    return "PICKUP LIST";
  }

  /**
   * Starts offline with no location and no pending duty sync; setData later reads the real online
   * state.
   */
  public RequestListFragment() {
    needsDutySync = false;
    driverOnline = false;
    lastLocation = null;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    getActivityComponent().inject(this);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    adapter.get().release();
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // isPressed lets only a user's touch through, so setChecked calls from code, such as in
    // setDuty, never start a status change.
    if (buttonView.isPressed() && buttonView.getId() == R.id.swDuty) {
      if (isChecked) {
        tracker.get().trackEvent("PICKUP LIST_DUTY ON", Bundle.EMPTY);
        // isChecked is already true in this branch, so this always sends 1.
        presenter.get().updateStatus(this.swDuty.isChecked() ? 1 : 0);
      } else {
        tracker.get().trackEvent("PICKUP LIST_DUTY OFF", Bundle.EMPTY);
        // Turning off is not sent at once; the dialog decides, with confirm sending 0 and cancel
        // putting the switch back on.
        showDutyDisableDialog();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    setRefreshing(false);
    presenter.get().attach(this);
    // The hint may have changed while the presenter was detached or not yet injected, so it is
    // passed again after attach.
    presenter.get().setUserVisibleHint(userVisible);
    presenter.get().checkSystemTimeFormatValidity();

    // Runs after attach so the off-duty status reaches a presenter that has this view.
    if (needsDutySync) {
      presenter.get().setStatus(driverOnline);
      needsDutySync = false;
    }
  }

  private void setRefreshing(boolean isRefreshing) {
    swipeRefreshImageView.setRefreshing(isRefreshing);
    swipeRefreshList.setRefreshing(isRefreshing);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Back from a stop, the adapter follows the list again; the first time, setAdapter attached it.
    if (listStopped) {
      adapter.get().onAttachedToRecyclerView(requestList);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // The adapter stops following the list while the fragment is stopped; listStopped tells
    // onStart to undo this.
    adapter.get().onDetachedFromRecyclerView(requestList);
    listStopped = true;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A duty confirmation dialog can outlive re-creation inside the child fragment manager; its
    // handlers are set again by tag so confirm and cancel reach this instance.
    final MessageDialog dialog =
        (MessageDialog) getChildFragmentManager()
            .findFragmentByTag("PickupListActivity_duty_confirmation_dialog");
    if (dialog != null) {
      dialog.setOnPositiveClickListener(this::onDutyOffConfirmed);
      dialog.setOnNegativeClickListener(this::onDutyDisableCancelled);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Detached here and attached in onResume, so presenter calls to this view pair with the
    // resumed state.
    presenter.get().detach();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container,
      Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_request_list, container, false);
    bindView(view, getArguments());
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Paired with the registration in onCreate, so driverOnline follows preference changes for the
    // whole fragment lifetime.
    preferencesProvider.get().unregisterOnSharedPreferenceChangeListener(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    preferencesProvider.get().registerOnSharedPreferenceChangeListener(this);
    ntpHelper.get().init();
  }

  @Override
  public void onLocationChanged(Location location) {
    // Stored for the distance dialog and also handed to the adapter.
    lastLocation = location;
    adapter.get().setLocation(location);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_request, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    // The filter action exists only while online; setDuty invalidates the menu so this check runs
    // again after each duty change.
    if (!driverOnline) {
      menu.removeItem(R.id.action_filter);
    }
    super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_filter) {
      tracker.get().trackEvent("PICKUP LIST_FILTERSORT", Bundle.EMPTY);
      // Besides showing or hiding the overlay, the toggle sends the current sort and filter to the
      // presenter.
      toggleFilterOverlay();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 11 is the request code openDetailActivity uses. The switch is not touched here; the status
    // goes to the presenter now and again after resume through needsDutySync.
    if (requestCode == 11 && data != null && data
            .getBooleanExtra("error_driver_off_duty", false)) {
      presenter.get().setStatus(false);
      needsDutySync = true;
    }
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // Other keys are ignored, and a missing key reads as offline through the default false.
    if ("key_driver_online".equals(key)) {
      driverOnline = sharedPreferences.getBoolean(key, false);
    }
  }

  @OnItemSelected(R.id.sp_district_filter)
  public void onDistrictItemSelected(int position) {
    tracker.get().trackEvent("PICKUP LIST_DISTRICT FILTER", Bundle.EMPTY);
    // The spinner position is passed unchanged, so it must line up with the districts list given
    // to updateSort.
    presenter.get().setFilter(position);
  }

  @OnClick(R.id.vgFilter)
  public void onFilterOverlayClicked() {
    // The overlay can only be tapped while visible, so this toggle closes it, and it applies the
    // current sort and filter too.
    toggleFilterOverlay();
  }

  @Override
  public void hideContent() {
    setRefreshing(false);
    // Logs the adapter's current order; for two items order_list becomes a JSON array of two
    // objects with positions 0 and 1, using each item's getId value.
    final List<OrderRequest> list = adapter.get().getItems();
    final Bundle bundle = new Bundle();
    final JsonArray array = new JsonArray();
    for (int i = 0; i < list.size(); i++) {
      //buat tracking refresh data
      JsonObject entry = new JsonObject();
      entry.addProperty("order_id", list.get(i).getId());
      entry.addProperty("position", i);
      array.add(entry);
    }

    bundle.putString("order_list", array.toString());

    tracker.get().trackEvent("PICKUP_LIST_REFRESHED", bundle);
  }

  @Override
  public void showDistrictError(String imageUrl) {
    // The image is loaded only when the list is empty or the driver is offline; with items and
    // online, the list stays and the URL is not used.
    if (!adapter.get().getItems().isEmpty() && driverOnline) {
      swipeRefreshImageView.setVisibility(View.GONE);
      swipeRefreshImageView.setRefreshing(false);
      swipeRefreshList.setVisibility(View.VISIBLE);
    } else {
      swipeRefreshImageView.setVisibility(View.VISIBLE);
      swipeRefreshImageView.setRefreshing(false);
      swipeRefreshList.setVisibility(View.GONE);
      // Bounds adjustment stays off while the placeholder shows with CENTER scaling; the listener
      // turns it on once the real image arrives and off again on failure.
      infoImageView.setAdjustViewBounds(false);
      infoImageView.setScaleType(ImageView.ScaleType.CENTER);
      infoImageView.setTag(R.id.id_test, imageUrl);
      // The placeholder follows driverOnline at the time of the call, and error_placeholder
      // replaces it if loading fails.
      GlideHelper.with(this)
          .load(imageUrl)
          .error(R.drawable.error_placeholder)
          .override(infoImageView.getMeasuredWidth(), 0)
          .placeholder(driverOnline ? R.drawable.ic_driver_on_duty_placeholder
              : R.drawable.ic_driver_off_duty_placeholder)
          .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                DataSource dataSource, boolean isFirstResource) {
              infoImageView.setAdjustViewBounds(true);
              // Returning false lets Glide still put the drawable into the view.
              return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                boolean isFirstResource) {
              infoImageView.setAdjustViewBounds(false);
              return false;
            }
          })
          .into(infoImageView);
    }
  }

  @Override
  public void setItems(List<OrderRequest> list) {
    if (!list.isEmpty() && driverOnline) {
      if (swipeRefreshImageView.getVisibility() != View.GONE
          || swipeRefreshList.getVisibility() != View.VISIBLE) {
        swipeRefreshImageView.setVisibility(View.GONE);
        swipeRefreshList.setVisibility(View.VISIBLE);
      }
    } else if (swipeRefreshImageView.getVisibility() != View.VISIBLE
        || swipeRefreshList.getVisibility() != View.GONE) {
      swipeRefreshImageView.setVisibility(View.VISIBLE);
      swipeRefreshList.setVisibility(View.GONE);
    }
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public void setUI(final View view) {
    // Layout manager and adapter are set before the refresh colours and the sort controls.
    setupRequestList();
    swipeRefreshList.setColorSchemeResources(R.color.color_primary_dark, R.color.color_primary,
        R.color.color_ascent);


    // Untuk hilangi sorting
    if (presenter.get().shouldUseNewSorting()) {
      tvSort.setVisibility(View.GONE);
      rgSort.setVisibility(View.GONE);
    } else {
      tvSort.setVisibility(View.VISIBLE);
      rgSort.setVisibility(View.VISIBLE);
    }
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public void setListener() {
    adapter.get().setOnItemClickListener(this);
    adapter.get().setCallback(this);
    // The distance is in meters from the last fix to the order origin, or 13000 when either is
    // missing; the lambda returns Unit.INSTANCE because the listener is a Kotlin function type.
    adapter.get().setOnDistanceClickListener(order -> {
      float mPickupDistance = 13000f;
      if (lastLocation != null && order.getOrigin() != null) {
        mPickupDistance =
            distanceCalculator.distanceMeters(lastLocation.getLatitude(),
                lastLocation.getLongitude(),
                order.getOrigin().latitude,
                order.getOrigin().longitude);
      }
      PickupDisplacementTutorialDialogFragment.Companion.newInstance(mPickupDistance)
          .show(getChildFragmentManager(),
              "PickupListActivity_displacement_tutorial");
      return Unit.INSTANCE;
    });


    // One listener for both layouts, so a pull on the image panel acts like a pull on the list.
    this.swipeRefreshList.setOnRefreshListener(refreshListener);
    this.swipeRefreshImageView.setOnRefreshListener(refreshListener);

    this.rgSort.setOnCheckedChangeListener(this);
    this.rgFilter.setOnCheckedChangeListener(this);
    // setCheckedSilently and checkSilently put this same listener back after each of their
    // updates.
    this.swDuty.setOnCheckedChangeListener(this);
  }

  /**
   * Status 0 goes out only after confirmation; the switch already shows off from the user's
   * toggle.
   */
  private void onDutyOffConfirmed(DialogFragment dialog) {
    tracker.get().trackEvent("PICKUP LIST_CONFIRM DUTY OFF", Bundle.EMPTY);
    presenter.get().updateStatus(0);
    dialog.dismiss();
  }

  private void onDutyDisableCancelled(DialogFragment dialog) {
    dialog.dismiss();
    // Puts the switch back on without calling onCheckedChanged, so no event or status update
    // follows.
    setCheckedSilently(swDuty, true);
  }

  @Override
  public void setKeepScreenOn(boolean keepScreenOn) {
    // Any view's keep-screen-on flag holds the window's screen on while that view is visible, so
    // the switch serves as the holder.
    swDuty.setKeepScreenOn(keepScreenOn);
  }

  @Override
  public void setData(Bundle args) {
    // Reads the online state when data is bound; onSharedPreferenceChanged keeps it current
    // afterwards.
    driverOnline = preferencesProvider.get().getBoolean("key_driver_online", false);
  }

  /**
   * duty is unboxed below, so it must not be null.
   */
  @Override
  public void setDuty(Boolean duty) {
    setCheckedSilently(swDuty, duty);
    // Makes onPrepareOptionsMenu run again, which shows or removes the filter action based on
    // driverOnline.
    appCompatActivity.invalidateOptionsMenu();
    districtFilter.setVisibility(duty ? View.VISIBLE : View.GONE);
    swDuty.setText(duty ? R.string.request_on_duty : R.string.request_off_duty);

    // An open overlay is closed on a duty change without applying the filter, unlike
    // toggleFilterOverlay.
    if (filterOverlay.getVisibility() == View.VISIBLE) {
      hideFilterOverlay();
    }

    // Only the image panel's pull is switched by duty; the list layout stays enabled and
    // refreshListener checks driverOnline itself.
    swipeRefreshImageView.setEnabled(duty);
  }

  @Override
  public void hideEmpty() {
    // Refreshes the adapter rows; visibility is left as it is.
    adapter.get().refreshItems();
  }

  @Override
  public void setDistrict(District district) {
    filterByDistrict(district);
  }

  @Override
  public void hideKeyboard() {
    // This tag is shared with the distance click, so a tutorial already showing from either path
    // blocks a second one here.
    final FragmentManager fragmentManager = getChildFragmentManager();
    if (fragmentManager
        .findFragmentByTag("PickupListActivity_displacement_tutorial") == null) {
      PickupDisplacementTutorialDialogFragment.Companion.newInstance()
          .show(fragmentManager,
              "PickupListActivity_displacement_tutorial");
    }
  }

  @Override
  public void loadMore() {
    setRefreshing(true);
  }

  @Override
  public void updateSort(List<String> districts, int position) {

    // A new ArrayAdapter is built on each call; selecting a different position can fire
    // onDistrictItemSelected, which logs and sends the filter back to the presenter.
    districtFilter.setAdapter(new ArrayAdapter<>(appCompatActivity,
        R.layout.item_spinner,
        R.id.item_name,
        districts));
    districtFilter.setSelected(true);
    districtFilter.setSelection(position);
  }

  @Override
  public void onItemClick(int position, View view, RequestListAdapter.ViewHolder holder, OrderRequest order) {
    final Bundle bundle = new Bundle();
    bundle.putString("order_id", order.getId());
    bundle.putString("position", String.valueOf(position));
    tracker.get().trackEvent("BUTTON_PICKUP_LIST_ITEM_CLICK", bundle);

    if (presenter.get().onClickRequestItem()) {
      openRequestDetail(order);
    }
  }

  @Override
  public void showFilterResult(final int sort, final String filter) {
    applySortFilter(sort, filter);
    checkSilently(rgSort, sortToRadioId(sort));
    checkSilently(rgFilter, filterToRadioId(filter));
  }

  @Override
  public void showNoResults() {
    final FragmentManager fragmentManager = getChildFragmentManager();
    // The tag check keeps a second dialog from stacking on one that is already shown.
    if (fragmentManager.findFragmentByTag("PickupListActivity_tnc_dialog") == null) {
      new WebPageController()
          .show(fragmentManager, "PickupListActivity_tnc_dialog");
    }
  }

  @Override
  public void onTimeFormatChanged() {
    // The rows show their times in the system 12/24-hour format, so they are drawn again.
    adapter.get().notifyDataSetChanged();
  }

  @Override
  public void showFailure(Throwable error) {
    setRefreshing(false);
    // The unverified-identifier API error only stops the spinners and shows nothing.
    if (error instanceof ApiException
        && "ERROR_UNVERIFIED_IDENTIFIER".equals(error.getMessage())) {
      return;
    }

    // Errors that arrive while the fragment is not visible are dropped, not kept for later.
    if (isVisible()) {
      errorHandler.get()
          .process(requireActivity(), getChildFragmentManager(), error);
    }
  }

  @Override
  public void hideLoading() {
    final FragmentManager childFragmentManager = getChildFragmentManager();
    // Shown once per tag and only while the fragment is visible.
    if (childFragmentManager
        .findFragmentByTag("PickupListActivity_sorting_tutorial") == null && isVisible()) {
      RequestDetailView.Companion.newInstance()
          .show(childFragmentManager, "PickupListActivity_sorting_tutorial");
    }
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Each option logs its own event; every option except rbSortTime also toggles the overlay,
    // which sends the new sort and filter to the presenter. A cleared group reports -1 and falls
    // to default.
    switch (checkedId) {
      case R.id.rbSortTime: {
        tracker.get().trackEvent("PICKUP LIST_FILTERSORT_SORT TIME", Bundle.EMPTY);
      }
      break;
      case R.id.rbSortDistance: {
        tracker.get().trackEvent("PICKUP LIST_FILTERSORT_SORT DISTANCE", Bundle.EMPTY);
        toggleFilterOverlay();
      }
      break;
      case R.id.rbFilterAll: {
        tracker.get().trackEvent("PICKUP LIST_FILTERSORT_FILTER_ALL", Bundle.EMPTY);
        toggleFilterOverlay();
      }
      break;
      case R.id.rbFilterNow: {
        tracker.get().trackEvent("BUTTON_PICKUP_LIST_FILTERSORT_FILTER_IMMEDIATE", Bundle.EMPTY);
        toggleFilterOverlay();
      }
      break;
      case R.id.rbFilterToday: {
        tracker.get().trackEvent("PICKUP LIST_FILTERSORT_FILTER_TODAY", Bundle.EMPTY);
        toggleFilterOverlay();
      }
      break;
      case R.id.rbFilterLater: {
        tracker.get().trackEvent("PICKUP LIST_FILTERSORT_FILTER_LATER", Bundle.EMPTY);
        toggleFilterOverlay();
      }
      break;
      default: {

      }
      break;
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    userVisible = isVisibleToUser;
    if (this.presenter != null) {
      this.presenter.get().setUserVisibleHint(isVisibleToUser);
    }
  }

  @Override
  public void showLoadError(Throwable error, int status) {
    if (isVisible()) {
      errorHandler.get()
          .process(requireActivity(), getChildFragmentManager(), error);
    }
  }

  private void showFilterOverlay() {
    // The content slides down from the top while the background fades in, both over 250 ms.
    fadeInFromTop(filterOverlayContent);
    fadeInView(filterOverlay);
  }

  private void hideFilterOverlay() {
    fadeOutAndHide(filterOverlayContent);
    fadeOutView(filterOverlay);
  }

  private void fadeInFromTop(final View view) {
    // The chain cancels first, then sets the start values: visible, transparent and raised by the
    // view's own height. Before the view is laid out getHeight is 0, so only the fade shows.
    new ViewAnimator(view).cancel()
        .setVisibility(View.VISIBLE)
        .setAlpha(0f)
        .setTranslationY(-view.getHeight())
        .animate()
        .translationY(0f)
        .alpha(1f)
        .setDuration(250L)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            // Pins the end values so the content rests exactly in place.
            view.setTranslationY(0f);
            view.setAlpha(1.0f);
          }
        });
  }

  private void fadeOutAndHide(final View view) {
    // The view stays VISIBLE while it slides up and fades, and is set GONE only when the animation
    // ends.
    new ViewAnimator(view).cancel()
        .setAlpha(1f)
        .animate()
        .translationY(-view.getHeight())
        .alpha(0f)
        .setDuration(250L)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            view.setVisibility(View.GONE);
          }
        });
  }

  private void fadeInView(final View view) {
    new ViewAnimator(view).cancel()
        .setVisibility(View.VISIBLE)
        .setAlpha(0f)
        .animate()
        .alpha(1f)
        .setDuration(250L)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            view.setAlpha(1.0f);
          }
        });
  }

  private void fadeOutView(final View overlay) {
    new ViewAnimator(overlay).cancel()
        .setAlpha(1f)
        .animate()
        .alpha(0f)
        .setDuration(250L)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            // Alpha is left at 0 before GONE, so the next fade-in starts from transparent.
            overlay.setAlpha(0.0f);
            overlay.setVisibility(View.GONE);
          }
        });
  }

  private void toggleFilterOverlay() {
    // The state is read from filterOverlay, which stays VISIBLE until its fade-out ends, so a tap
    // during fade-out opens it again.
    if (filterOverlay.getVisibility() == View.VISIBLE) {
      hideFilterOverlay();
    } else {
      showFilterOverlay();
    }
    // The filter is applied on every toggle, opening as well as closing, from whatever the radio
    // groups show.
    presenter.get().applyFilter(getSortOrder(), getDateFilter());
  }

  private int filterToRadioId(final String filter) {
    // Switching on a String needs a non-null filter; unknown values, "UNDEFINED" included, select
    // rbFilterAll.
    switch (filter) {
      case "FUTURE":
        return R.id.rbFilterLater;
      case "TODAY":
        return R.id.rbFilterToday;
      case "NOW":
        return R.id.rbFilterNow;
      default:
        return R.id.rbFilterAll;
    }
  }

  private int sortToRadioId(final int sort) {
    // Only 1 means time and every other value means distance, matching getSortOrder, which sends
    // only 1 or 0.
    if (sort == 1) {
      return R.id.rbSortTime;
    }
    return R.id.rbSortDistance;
  }

  private void setCheckedSilently(final CompoundButton compoundButton, final boolean checked) {
    // The listener is removed around setChecked so the change does not reach onCheckedChanged.
    compoundButton.setOnCheckedChangeListener(null);
    compoundButton.setChecked(checked);
    compoundButton.setOnCheckedChangeListener(this);
  }

  private void checkSilently(final RadioGroup radioGroup, final int radioId) {
    radioGroup.setOnCheckedChangeListener(null);
    radioGroup.check(radioId);
    radioGroup.setOnCheckedChangeListener(this);
  }

  private int getSortOrder() {
    // Any state other than rbSortTime, including no check, gives 0.
    return rgSort.getCheckedRadioButtonId() == R.id.rbSortTime
        ? 1 : 0;
  }

  private String getDateFilter() {
    // rbFilterAll and no selection both give "UNDEFINED", which filterToRadioId maps back to
    // rbFilterAll.
    switch (rgFilter.getCheckedRadioButtonId()) {
      case R.id.rbFilterToday:
        return "TODAY";
      case R.id.rbFilterNow:
        return "NOW";
      case R.id.rbFilterLater:
        return "FUTURE";
      default:
        return "UNDEFINED";
    }
  }

  private void showDutyDisableDialog() {
    // The dialog cannot be cancelled outside its buttons, so the switch is only restored through
    // cancel; the tag matches the lookup in onViewCreated.
    final MessageDialog dialog = new MessageDialog.Builder(this)
        .setMessage(R.string.request_message_duty_disable)
        .setTitle(R.string.request_title_duty_disable)
        .setPositiveButton(R.string.btn_confirm)
        .setNegativeButton(R.string.btn_cancel).setCancelable(false)
        .show(getChildFragmentManager(), "PickupListActivity_duty_confirmation_dialog");
    dialog.setOnPositiveClickListener(this::onDutyOffConfirmed);
    dialog.setOnNegativeClickListener(this::onDutyDisableCancelled);
  }

  private void setupRequestList() {
    adapter.get().setCallback(this);
    // The layout manager is set before the adapter, so the list can lay out items as soon as it
    // has them.
    requestList.setLayoutManager(createLayoutManager());
    requestList.setAdapter(adapter.get());
  }

  private Class<? extends Activity> getDetailActivity(final String type) {
    final Class<? extends Activity> activity;
    // DRIVER_ROUTE opens the delivery detail; any other type, null included, opens the order
    // detail.
    if ("DRIVER_ROUTE".equals(type)) {
      activity = DeliveryRequestDetailActivity.class;
    } else {
      activity = OrderRequestDetailActivity.class;
    }
    return activity;
  }

  private LinearLayoutManager createLayoutManager() {
    final LinearLayoutManager layoutManager =
        new LinearLayoutManagerWrapper(appCompatActivity);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    return layoutManager;
  }

  public void applySortFilter(final int sortBy, final String filter) {
    adapter.get().sortAndFilter(sortBy, filter);
  }

  public void filterByDistrict(District district) {
    adapter.get().filterByDistrict(district);
  }

  private void openDetailActivity(final Bundle bundle, final String orderType) {
    // The result comes back to onActivityResult, which checks this request code for the off-duty
    // extra.
    startActivityForResult(
        new Intent(appCompatActivity, getDetailActivity(orderType))
            .putExtras(bundle), 11);

    appCompatActivity
        .overridePendingTransition(R.anim.activity_slide_in_right, R.anim
            .activity_slide_out_left);
  }

  private void openRequestDetail(final OrderRequest order) {
    // Null orders and orders with a positive enable time do not open; an enable time of 0 opens, 1
    // does not.
    if (order == null) {
      return;
    }

    long enableTime = order.getEnableTime();
    if (enableTime > 0) {
      return;
    }

    // The presenter builds the extras, and the order type picks the screen.
    openDetailActivity(presenter.get().getBundle(order), order.getOrderType());
  }
}
