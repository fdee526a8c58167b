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

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaria.app.R;
import com.wellaria.base.order.VanOrder;
import com.wellaria.app.request.h.PickupPresenter;
import com.nornefen.app.bus.event.FragmentEvent;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.wellaria.base.dialog.MessageDialog;
import app.di.inject.BaseFragment;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.view.ExpandableView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.List;

/**
 * Screen showing one open order request with a pick-up button. It is driven by the presenter,
 * which it attaches in onCreate and detaches in onDestroy.
 */
public class OrderRequestDetailFragment extends BaseFragment<Bundle>
    implements View.OnClickListener, PickupDetailView, RoutesProvider.AddressClickListener {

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

  @BindView(R.id.vgRoutes)
  ExpandableView vgRoutes;

  @BindView(R.id.tvRemarks)
  TextView tvRemarks;

  @BindView(R.id.cardRemarks)
  CardView cardRemarks;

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
   * Used for both the revoked and the taken-by-other messages. Confirming either one closes or
   * leaves this screen, forcing the host activity to finish.
   */
  final DialogListener
      revokeDialogListener = new DialogListener() {

    @Override public void onPositive(BaseDialogFragment dialog) {
      dialog.dismiss();
      finishOrGoBack(true);
    }

    @Override public void onNegative(BaseDialogFragment dialog) { }
  };

  @Override protected void onViewInflated(View v) {

  }

  @Override protected void setupListeners() {
    btnPickUp.setOnClickListener(this);
  }

  /**
   * Every result bundle is passed to the presenter to reload the order. toShow is ignored, so a
   * reload happens even when the screen is not meant to show.
   */
  protected void onResultReceived(Bundle args, boolean toShow) {
    pickupPresenterProvider.get().loadOrder(args);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnPickUp:
        tracker.get().trackEvent("PICKUP ORDER DETAILS_PICKUP", Bundle.EMPTY);
        showConfirmationDialog();
        break;
    }
  }

  @Override public String getScreenName() {
    return "PICKUP ORDER DETAILS";
  }

  /**
   * Returning false in both address callbacks only records the tap. The route binder is left to
   * handle it.
   */
  @Override
  public boolean onLocationHolderClick(String listKey, RoutesProvider.LocationHolder locHolder) {
    tracker.get().trackEvent("PICKUP ORDER DETAILS_ADDRESS", Bundle.EMPTY);
    return false;
  }

  @Override public boolean onLocationClick(String listKey, LocationDetail locationDetail) {
    tracker.get().trackEvent("PICKUP ORDER DETAILS_SUB_PAGE", Bundle.EMPTY);
    return false;
  }

  @Override public void onRoutesCleared() { }

  Lazy<PickupPresenter> pickupPresenterProvider;

  Lazy<ConfigProvider2> priceUiProvider;

  Lazy<RoutesProvider> routesProvider;

  /**
   * Injection has to come before attach, because the presenter provider is null until
   * getComponent().inject(this) runs.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
    pickupPresenterProvider.get().attach(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    pickupPresenterProvider.get().detach();
  }

  @Override public void onPause() {
    super.onPause();
    pickupPresenterProvider.get().pause();
  }

  @Override public void onResume() {
    super.onResume();
    pickupPresenterProvider.get().resume();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // setupView runs before ButterKnife.bind, so the bound fields are still null inside it. Any
    // view access there must go through rootView.
    View rootView = inflater.inflate(R.layout.fragment_order_pickup_detail, container, false);
    setupView(rootView, getArguments());
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override public void showOrder(Object order) {
    showRoutes((VanOrder) order);
  }

  @Override public void showOrderDetail(Object order) {
    showPriceDetails((VanOrder) order);
  }

  @Override public void showTotal(String total) {
    tvTotal.setText(total);
  }

  @Override public void showCashTotal(String total) {
    vgCashPayment.setVisibility(View.VISIBLE);
    tvCashTotal.setText(total);
  }

  /**
   * The email argument is not shown anywhere on this screen.
   */
  @Override public void showCreditTotal(String total, String email) {
    vgCreditPayment.setVisibility(View.VISIBLE);
    tvCreditTotal.setText(total);
  }

  @Override public void showDateAndTime(String timeType, String dateTime) {
    tvDate.setText(dateTime);
    tvTimeCategory.setText(RequestListAdapter.getTimeCategoryLabel(timeType));
    tvTimeCategory.setBackgroundResource(RequestListAdapter.getTimeCategoryIcon(timeType));
  }

  @Override public void showPassengers(int passengers) {
    tvPassengers.setVisibility(View.VISIBLE);
    tvPassengers.setText(getResources()
        .getQuantityString(R.plurals.order_passenger, passengers, passengers));
  }

  @Override public void showTunnel(String tunnelTicket) {
    vgTunnel.setVisibility(View.VISIBLE);
    tvTunnel.setText(tunnelTicket);
  }

  /**
   * The price rows are added to vgPriceDetails without clearing it first. showContent clears it,
   * so it must run before this on every reload, or rows will repeat.
   */
  public void showPriceDetails(VanOrder vanOrder) {
    priceUiProvider.get().bindPriceDetails(getActivity(), vgPriceDetails, vanOrder);
    priceUiProvider.get().bindSpecialRequests(getActivity(), vgPriceDetails, vanOrder.getSpecialReq());
  }

  public void showRoutes(VanOrder vanOrder) {
    routesProvider.get()
        .bindVanLocations((AppCompatActivity) getActivity(), vanOrder, vgRoutes, OrderRequestDetailFragment.this);
    // Forces the route list open each time routes are bound.
    vgRoutes.setIsInfoExpanded(true);
  }

  @Override public void showServiceType(String serviceType) {
    tvServiceType.setText(serviceType);
  }

  /**
   * Nothing is hidden when remarks is null or empty. The card only stays hidden because
   * showContent hides it beforehand. The addresses argument is not used.
   */
  @Override public void showRemarks(String remarks, List addresses) {
    if (!TextUtils.isEmpty(remarks)) {
      cardRemarks.setVisibility(View.VISIBLE);
      tvRemarks.setVisibility(View.VISIBLE);
      tvRemarks.setText(remarks);
    }
  }

  /**
   * Open dialogs, such as the confirmation or progress dialog, are dismissed first so the revoked
   * notice is the only one left on screen.
   */
  @Override public void showRevoked() {
    dismissAllDialogs();
    showMessage(getString(R.string.app_name_client), revokedTitle, false, revokeDialogListener);
  }

  @Override public void showLoading() {
    vgAction.setVisibility(View.GONE);
    vgContainer.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
  }

  /**
   * This resets every optional section to hidden and clears the price rows. The show* calls that
   * follow then reveal only what the current order has, so no stale content remains from an
   * earlier load.
   */
  @Override public void showContent() {
    vgContainer.setVisibility(View.VISIBLE);
    vgAction.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);

    tvPassengers.setVisibility(View.GONE);
    cardRemarks.setVisibility(View.GONE);
    vgTunnel.setVisibility(View.GONE);

    vgCashPayment.setVisibility(View.GONE);
    vgCreditPayment.setVisibility(View.GONE);
    vgPriceDetails.removeAllViews();
  }

  /**
   * The dialog cannot be cancelled, so the presenter always hears about the dismissal through
   * onPositive. dismissAllowingStateLoss avoids a crash if the state was already saved when the
   * user taps.
   */
  @Override public void showPickupSuccess() {
    MessageDialog dialog = MessageDialog.newInstance(getString(R.string.app_name_client), pickupSuccessTitle,
        btnOkTitle, null, new DialogListener() {
      @Override public void onPositive(BaseDialogFragment dialog) {
        dialog.dismissAllowingStateLoss();
        pickupPresenterProvider.get().onPickupSuccessDismissed();
      }

      @Override public void onNegative(BaseDialogFragment dialog) {
      }
    });
    dialog.setCancelable(false);
    dialog.show(getActivity().getSupportFragmentManager(),
        "LegacyPickupDetailFragment_message_dialog");
  }

  @Override public void showError(Throwable throwable) {
    ErrorHandler2.getInstance().handleError(getActivity(), throwable);
  }

  /**
   * When taken is true, the order went to someone else and a message is shown. When it is false,
   * the screen closes without finishing the activity.
   */
  @Override public void onOrderTakenResult(boolean taken) {
    if (taken) {
      dismissAllDialogs();
      showMessage(appName, takenTitle, false, revokeDialogListener);
    } else {
      finishOrGoBack(false);
    }
  }

  /**
   * The detail activity is launched on a new back stack built by TaskStackBuilder. This screen
   * then finishes or routes back.
   */
  @Override public void openPickupDetail(Bundle args) {
    TaskStackBuilder.create(getActivity())
        .addNextIntentWithParentStack(new Intent(getActivity(), OrderDetailActivity.class).putExtras(args))
        .startActivities();
    finishOrGoBack(true);
  }

  @Override public void showProgress() {
    showProgressDialog(R.string.app_name_client, R.string.info_progress_general);
  }

  @Override public void dismissProgress() {
    hideProgressDialog();
  }

  @Override public void showOrderId(String orderId) {
    tvOrderId.setText(getString(R.string.text_hash_id, orderId));
  }

  /**
   * The confirmation dialog shows the presenter's current order. The pick-up request only goes out
   * when the user confirms.
   */
  private void showConfirmationDialog() {
    OrderRequestConfirmationDialog.newInstance(pickupPresenterProvider.get().getOrder(),
        new DialogListener() {
          @Override public void onPositive(BaseDialogFragment dialog) {
            tracker.get().trackEvent("PARTNER PICKUP CONFIRMATION_CONFIRM", Bundle.EMPTY);
            pickupPresenterProvider.get().pickUpOrder();
          }

          @Override public void onNegative(BaseDialogFragment dialog) {
          }
        })
        .show(getActivity().getSupportFragmentManager(),
            "LegacyPickupDetailFragment_confirmation_dialog");
  }

  /**
   * Outside the home activity, the host gets RESULT_OK and finishes only when forceFinish is true.
   * Inside the home activity, a FragmentEvent naming RequestListFragment is posted instead. The
   * activity must not be null here.
   */
  private void finishOrGoBack(boolean forceFinish) {
    Activity activity = getActivity();
    if (!ActivityUtils.isHomeActivity(activity)) {
      activity.setResult(Activity.RESULT_OK);
      if (forceFinish) {
        activity.finish();
      }
    } else {
      postEvent(new FragmentEvent(RequestListFragment.class.getSimpleName()));
    }
  }
}
