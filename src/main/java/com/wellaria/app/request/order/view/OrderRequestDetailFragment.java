/*
 * Shows one van order offered to the driver for pick-up and runs the pick-up flow. The presenter
 * is attached in onCreate and drives the screen through the OrderRequestView callbacks:
 * showProgress hides the content, then hideProgress resets every optional section before the show
 * methods fill and reveal them. Tapping pick-up opens a confirmation dialog, and confirming asks
 * the presenter for a location. Success, revoke, taken-by-others, off-duty and proof-of-arrival
 * outcomes then open dialogs or leave the screen through finishOrGoBack or openOrderDetail.
 */
package com.wellaria.app.request.order.view;

import dagger.Lazy;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.TaskStackBuilder;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindString;
import butterknife.BindView;

import com.wellaria.app.R;
import com.wellaria.app.history.OrderTimeStatusBinder;
import com.wellaria.app.history.order.view.OrderDetailActivity;
import com.wellaria.app.request.presenter.OrderRequestPresenter;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.city.Settings;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.order.OrderSurchargeDetail;
import com.wellaria.base.order.VanOrder;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.base.dialog.OnClickListener;
import app.di.inject.BaseFragment;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.view.ExpandableView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.List;

/**
 * It is its own click listener for the pick-up button, the view the presenter drives, the
 * address-click listener for the route list, and the listener of the beacon check-in dialog.
 */
public class OrderRequestDetailFragment extends BaseFragment<Bundle>
    implements View.OnClickListener, OrderRequestView, RoutesProvider.AddressClickListener,
    OrderRequestListView.Listener {

  /**
   * Toggled opposite to vgContainer and vgAction, so either the spinner or the content is shown.
   */
  @BindView(R.id.progressBar)
  SmoothProgressBar progressBar;

  @BindView(R.id.tvTimeCategory)
  TextView tvTimeCategory;

  @BindView(R.id.tvDate)
  TextView tvDate;

  @BindView(R.id.tvCashTotal)
  TextView tvCashTotal;

  @BindView(R.id.tvCreditTitle)
  TextView tvCreditTitle;

  @BindView(R.id.tvCreditTotal)
  TextView tvCreditTotal;

  @BindView(R.id.vgCashPayment)
  LinearLayout vgCashPayment;

  @BindView(R.id.vgCreditPayment)
  LinearLayout vgCreditPayment;

  @BindView(R.id.tvOrderId)
  TextView tvOrderId;

  @BindView(R.id.tvPassengers)
  TextView tvPassengers;

  @BindView(R.id.tvServiceType)
  TextView tvServiceType;

  @BindView(R.id.tvTunnel)
  TextView tvTunnel;

  @BindView(R.id.vgTunnel)
  LinearLayout vgTunnel;

  /**
   * Filled by the routes provider in showRoutes and expanded again after each bind.
   */
  @BindView(R.id.vgRoutes)
  ExpandableView vgRoutes;

  @BindView(R.id.tvRemarks)
  TextView tvRemarks;

  @BindView(R.id.cardRemarks)
  CardView cardRemarks;

  /**
   * Holds TextView rows built at runtime, one per surcharge, and is emptied by hideProgress.
   */
  @BindView(R.id.vgPriceDetails)
  LinearLayout vgPriceDetails;

  @BindView(R.id.tvTotal)
  TextView tvTotal;

  @BindView(R.id.vgContainer)
  ScrollView vgContainer;

  @BindView(R.id.btnPickUp)
  Button btnPickUp;

  @BindView(R.id.vgAction)
  LinearLayout vgAction;

  /**
   * These strings are loaded from resources by the binding class; takenTitle and revokedTitle are
   * the messages of non-cancelable dialogs.
   */
  @BindString(R.string.request_takenbyother)
  String takenTitle;

  @BindString(R.string.request_revoked)
  String revokedTitle;

  @BindString(R.string.request_pickup_success)
  String pickupSuccessTitle;

  @BindString(R.string.btn_ok)
  String btnOkTitle;

  @BindString(R.string.app_name_client)
  String appName;

  /**
   * Shared by the revoked and taken-by-others messages; it passes true, so the screen is left
   * whichever activity hosts it.
   */
  final OnClickListener
      revokeDialogListener = dialog -> {
      dialog.dismiss();
      finishOrGoBack(true);
  };

  @Override public void setUI(View v) {

  }

  @Override public void setListener() {
    btnPickUp.setOnClickListener(this);
  }

  /**
   * Every argument bundle is passed to the presenter to load the order.
   */
  @Override public void setData(Bundle args) {
    requestProvider.get().with(args);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnPickUp:
        // Logged before the dialog opens, so a tap that ends in cancel is still counted.
        tracker.get().trackEvent("PICKUP ORDER DETAILS_PICKUP", Bundle.EMPTY);
        showConfirmationDialog();
        break;
    }
  }

  @Override public String getScreenName() {
    return "PICKUP ORDER DETAILS";
  }

  @Override
  public boolean onLocationHolderClick(String listKey, RoutesProvider.LocationHolder locHolder) {
    tracker.get().trackEvent("PICKUP ORDER DETAILS_ADDRESS", Bundle.EMPTY);
    // Only logs the tap and returns false for every holder.
    return false;
  }

  @Override public boolean onLocationClick(String listKey, LocationDetail locationDetail) {
    tracker.get().trackEvent("PICKUP ORDER DETAILS_SUB_PAGE", Bundle.EMPTY);
    return false;
  }

  public void onRoutesCleared() { }

  /**
   * The injected fields stay null until onCreate runs inject, so none may be used earlier; each
   * Lazy builds its object on the first get and returns that same one afterwards.
   */
  Lazy<OrderRequestPresenter> requestProvider;

  Lazy<CurrencyFormatter> currencyFormatter;

  Lazy<RoutesProvider> routesProvider;

  Lazy<ErrorProvider> errorProvider;

  Lazy<Settings> settingsProvider;

  Lazy<OrderTimeStatusBinder> historyProvider;

  ViewModelProvider.Factory viewModelFactory;

  /**
   * appPreference is read nowhere here; it is only written, by showOffDutyError.
   */
  AppPreference appPreference;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before attach, because requestProvider is filled by this injection.
    getComponent().inject(this);
    // The presenter stays attached from onCreate to onDestroy, across any view re-creation in
    // between, while pause and resume follow the visible lifetime.
    requestProvider.get().attach(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    requestProvider.get().detach();
  }

  @Override public void onPause() {
    super.onPause();
    requestProvider.get().pause();
  }

  @Override public void onResume() {
    super.onResume();
    requestProvider.get().resume();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // bindView binds the fields first, then sets up the views, the listeners and the data.
    View rootView = inflater.inflate(R.layout.fragment_order_pickup_detail, container, false);
    // The fragment arguments go through setData to the presenter, so the order is requested again
    // each time the view is created.
    bindView(rootView, getArguments());
    return rootView;
  }

  @Override public void showOrder(VanOrder order) {
    // Binds only the route list; price rows come through showOrderDetails.
    showRoutes(order);
  }

  @Override public void showOrderDetails(VanOrder order) {
    showPriceDetails(order);
  }

  @Override public void showTotalAmount(String total) {
    tvTotal.setText(total);
  }

  @Override public void showPaidByCash(String total) {
    // hideProgress hides both payment groups, so only the methods called after the last reset
    // show; for example, a cash-only order leaves the credit group gone.
    vgCashPayment.setVisibility(View.VISIBLE);
    tvCashTotal.setText(total);
  }

  @Override public void showPaidByCredits(String total, String email) {
    vgCreditPayment.setVisibility(View.VISIBLE);
    // The email argument is not displayed.
    tvCreditTotal.setText(total);
  }

  /**
   * The day label and its colour go on the category badge, the pick-up time on the date field.
   */
  @Override public void showOrderTime(long orderTime) {
    // tvTimeCategory is passed twice, once for the label text and once for its colour.
    historyProvider.get().bindOrderTime(orderTime, tvTimeCategory, tvTimeCategory, tvDate);
  }

  public void showPassengers(int passengers) {
    tvPassengers.setVisibility(View.VISIBLE);
    // passengers both selects the plural form and fills the format; for example, 1 picks the
    // singular resource with 1 in it.
    tvPassengers.setText(getResources()
        .getQuantityString(R.plurals.order_passenger, passengers, passengers));
  }

  public void showTunnel(String tunnelTicket) {
    vgTunnel.setVisibility(View.VISIBLE);
    tvTunnel.setText(tunnelTicket);
  }

  /**
   * The price rows are added to vgPriceDetails without clearing it first. hideProgress clears it,
   * so it must run before this on every reload, or rows will repeat.
   */
  public void showPriceDetails(VanOrder vanOrder) {
    // A null list leaves the section empty; an empty list adds no rows either.
    if (vanOrder.getSurcharges() == null) {
      return;
    }
    // One row per surcharge of the order, its name and its charge.
    for (OrderSurchargeDetail surcharge : vanOrder.getSurcharges()) {
      TextView row = new TextView(getActivity());
      // For example, a surcharge named Toll gives a row of "Toll: " followed by the formatted
      // charge.
      row.setText(surcharge.getName() + ": " + currencyFormatter.get().format(surcharge.getCharge()));
      vgPriceDetails.addView(row);
    }
  }

  public void showRoutes(VanOrder vanOrder) {
    // The host activity must be an AppCompatActivity or the cast throws; passing this sends
    // address taps back to the two click callbacks above.
    routesProvider.get()
        .bindVanLocations((AppCompatActivity) getActivity(), vanOrder, vgRoutes, OrderRequestDetailFragment.this);
    vgRoutes.setExpanded(true);
  }

  @Override public void showServiceType(String serviceType) {
    tvServiceType.setText(serviceType);
  }

  @Override public void showRemarksAndAddOns(String remarks, List<String> addresses) {
    // Null or empty remarks leave the card hidden as hideProgress left it, and the address list is
    // not shown.
    if (!TextUtils.isEmpty(remarks)) {
      cardRemarks.setVisibility(View.VISIBLE);
      tvRemarks.setVisibility(View.VISIBLE);
      tvRemarks.setText(remarks);
    }
  }

  @Override public void showOrderRevoked() {
    // Any open dialog, such as the confirmation, is closed first so it does not stay under the
    // message.
    dismissAllDialogs();
    // Not cancelable, so only OK closes it, through revokeDialogListener.
    showMessage(getString(R.string.app_name_client), revokedTitle, false, revokeDialogListener);
  }

  @Override public void showProgress() {
    // The action bar with the pick-up button is hidden too, so no pick-up can start while loading.
    vgAction.setVisibility(View.GONE);
    vgContainer.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideProgress() {
    vgContainer.setVisibility(View.VISIBLE);
    vgAction.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);

    // The optional sections are hidden again before each load so values from an earlier order do
    // not linger; the show methods reveal them.
    tvPassengers.setVisibility(View.GONE);
    cardRemarks.setVisibility(View.GONE);
    vgTunnel.setVisibility(View.GONE);

    vgCashPayment.setVisibility(View.GONE);
    vgCreditPayment.setVisibility(View.GONE);
    vgPriceDetails.removeAllViews();
  }

  @Override public void showPickupSuccess() {
    // Uses the same tag as showMessage's dialogs; being non-cancelable, it is closed only by OK,
    // which also hands control back to the presenter.
    MessageDialog dialog = new MessageDialog.Builder(this)
        .setTitle(getString(R.string.app_name_client)).setMessage(pickupSuccessTitle)
        .setPositiveButton(R.string.btn_ok).setCancelable(false)
        .show(getChildFragmentManager(), "LegacyPickupDetailFragment_message_dialog");
    dialog.setOnPositiveClickListener(d -> {
        d.dismissAllowingStateLoss();
        requestProvider.get().onConfirmClicked();
    });
  }

  @Override public void showLoadError(Throwable throwable) {
    // Load and pick-up errors are both handed unchanged to the error provider.
    errorProvider.get().process(requireActivity(), getChildFragmentManager(), throwable);
  }

  @Override public void showPickupError(Throwable throwable) {
    errorProvider.get().process(requireActivity(), getChildFragmentManager(), throwable);
  }

  /**
   * The driver is marked offline; confirming the error closes the screen and tells the list it
   * went off duty.
   */
  @Override public void showOffDutyError(Throwable throwable) {
    // The driver is marked offline before the error dialog appears, even if the screen is left
    // without confirming.
    appPreference.setIsDriverOnline(false);
    errorProvider.get().process(requireActivity(), getChildFragmentManager(), throwable, dialog -> {
      Activity activity = requireActivity();
      // The caller reads this extra from the result to learn the driver went off duty.
      activity.setResult(Activity.RESULT_OK, new Intent().putExtra("error_driver_off_duty", true));
      activity.finish();
    });
  }

  @Override public void showMissingOrderId() {
    finishOrGoBack(true);
  }

  /**
   * The beacon check-in reminder answers through onBeaconCheckinRetry or onBeaconCheckinSkipped.
   */
  @Override public void showProofOfArrivalRequired() {
    OrderRequestListView dialog = OrderRequestListView.Companion.newInstance();
    // The target fragment lets the dialog call back this fragment's listener methods; it is shown
    // in the parent manager, so dismissAllDialogs does not reach it.
    dialog.setTargetFragment(this, 0);
    dialog.show(getParentFragmentManager(), "LegacyPickupDetailFragment_beacon_checkin_dialog");
  }

  @Override public void onBeaconCheckinRetry() {
    // Retry and skip both continue to the order detail through the presenter.
    requestProvider.get().openOrderDetail();
  }

  @Override public void onBeaconCheckinSkipped() {
    requestProvider.get().openOrderDetail();
  }

  @Override public void showPickedByOthers(boolean taken) {
    // true shows a message and leaves on OK; false calls finishOrGoBack(false), which outside home
    // only sets the result and inside home does nothing.
    if (taken) {
      dismissAllDialogs();
      showMessage(appName, takenTitle, false, revokeDialogListener);
    } else {
      finishOrGoBack(false);
    }
  }

  @Override public void openOrderDetail(Bundle args) {
    // The parent stack of OrderDetailActivity is rebuilt under it, so back from the detail goes to
    // its declared parents and not to this finished screen.
    TaskStackBuilder.create(getActivity())
        .addNextIntentWithParentStack(new Intent(getActivity(), OrderDetailActivity.class).putExtras(args))
        .startActivities();
    finishOrGoBack(true);
  }

  @Override public void showPickupProgress() {
    // A blocking progress dialog covers the pick-up call until hidePickupProgress.
    showProgressDialog(R.string.app_name_client, R.string.info_progress_general);
  }

  @Override public void hidePickupProgress() {
    hideProgressDialog();
  }

  @Override public void showMaskedRef(String orderId) {
    // The masked reference is formatted through text_hash_id.
    tvOrderId.setText(getString(R.string.text_hash_id, orderId));
  }

  private void showConfirmationDialog() {
    // The cast relies on Builder2.show returning the confirmation dialog; the dialog gets the
    // presenter's current order.
    OrderRequestConfirmationDialog dialog = (OrderRequestConfirmationDialog)
        new OrderRequestConfirmationDialog.Builder2(this, requestProvider.get().getVanOrder())
        .setTitle(R.string.request_pickup_confirmation_title)
        .setPositiveButton(R.string.btn_confirm)
        .setNegativeButton(R.string.btn_cancel)
        .show(getChildFragmentManager(),
            "LegacyPickupDetailFragment_confirmation_dialog");
    dialog.setOnPositiveClickListener(d -> {
            tracker.get().trackEvent("PARTNER PICKUP CONFIRMATION_CONFIRM", Bundle.EMPTY);
            // Only confirm has a listener; cancel just closes the dialog.
            requestProvider.get().requestLocation();
    });
  }

  /**
   * Outside the home activity, the host gets RESULT_OK and finishes only when forceFinish is true.
   * When this screen is the root of its task, finishing opens the home screen on the request
   * list. The activity must not be null here.
   */
  private void finishOrGoBack(boolean forceFinish) {
    Activity activity = getActivity();
    if (!ActivityUtils.isHomeActivity(activity)) {
      // The result is set even when forceFinish is false, so a later finish reports RESULT_OK.
      activity.setResult(Activity.RESULT_OK);
      if (forceFinish) {
        activity.finish();
      }
    } else {
      // Inside the home activity with forceFinish false, nothing happens and the screen stays.
      if (forceFinish) {
        startActivity(new Intent(activity, HomeActivity.class)
            .putExtra("key_target_fragment", "GO_TO_PICKUP_LIST"));
        activity.finish();
      }
    }
  }

  private void showMessage(String title, String message, boolean cancelable, OnClickListener listener) {
    MessageDialog dialog = new MessageDialog.Builder(this)
        .setTitle(title).setMessage(message)
        .setPositiveButton(R.string.btn_ok).setCancelable(cancelable)
        .show(getChildFragmentManager(), "LegacyPickupDetailFragment_message_dialog");
    // The listener is set after show and replaces none, since the dialog is new.
    dialog.setOnPositiveClickListener(listener);
  }

  /**
   * Closes every dialog this screen shows, the confirmation and the progress among them.
   */
  private void dismissAllDialogs() {
    // Only the child manager is scanned, so dialogs shown in the parent manager stay open.
    for (Fragment fragment : getChildFragmentManager().getFragments()) {
      if (fragment instanceof DialogFragment) {
        ((DialogFragment) fragment).dismissAllowingStateLoss();
      }
    }
  }
}
