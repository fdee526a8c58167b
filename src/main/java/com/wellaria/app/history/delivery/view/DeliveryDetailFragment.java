package com.wellaria.app.history.delivery.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.wellaria.app.R;
import com.wellaria.app.history.presenter.DeliveryDetailPresenter;
import com.wellaria.base.history.Delivery;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.history.Stop;
import com.wellaria.base.history.status.OrderDetail;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.wellaria.base.dialog.MessageDialog;
import com.nornefen.app.core.activity.BaseActivity2;
import com.wellaria.util.DimenUtils;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.util.ShareUtils;
import com.wellaria.core.view.ExpandableView;

import java.util.ArrayList;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Order detail screen for a driver's delivery: it renders what the presenter pushes through
 * DeliveryHistoryView, turns button and stop clicks into presenter calls, and tracks each action under
 * the "PARTNER ORDER DETAILS" prefix.
 */
public class DeliveryDetailFragment extends AbstractDeliveryFragment<DeliveryDetailPresenter>
        implements View.OnClickListener, DeliveryHistoryView, RoutesProvider.StopClickListener {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getComponent().inject(this);
        // The view is attached here and detached in onDestroy, not onDestroyView, so the presenter
        // can call back between those two points while the bound view fields are absent.
        presenter.get().attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.get().detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_history_detail, container, false);
        setupView(view, getArguments());
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.get().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.get().resume();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Price and content stay hidden until showContent and the vgTotal toggle reveal them, so
        // nothing half-filled shows while loading.
        vgPriceDetail.setVisibility(View.GONE);
        vgContainer.setVisibility(View.GONE);
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        vgTotal.setOnClickListener(this);
        tvCallContact.setOnClickListener(this);

    }

    @Override
    public void onFragmentResult(Bundle args, boolean isFinishRequested) {
        // Results from child fragments are handed to the presenter as fresh arguments, so the
        // screen reloads from them rather than keeping its old state.
        presenter.get().loadArguments(args);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_partner_detail, menu);
        // The cancel item is removed when there is no presenter or cancel is disabled; showOrderId
        // invalidates the menu so this check runs again once the order is known.
        if (presenter.get() == null || presenter.get().isCancelDisabled()) {
            menu.removeItem(R.id.action_cancel);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_cancel:
                tracker.get().trackEvent("PARTNER ORDER DETAILS_CANCEL", Bundle.EMPTY);
                presenter.get().cancelOrder();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public String getScreenName() {
        return "PARTNER ORDER DETAILS";
    }

    @Override
    public void onClick(View v) {
        // The first chain handles the price toggle and the call link; the second chain runs on its
        // own, so those two ids fall through to its else branch as well.
        if (v.getId() == R.id.vgTotal) {
            tracker.get().trackEvent("PARTNER ORDER DETAILS_TOGGLE DETAILS", Bundle.EMPTY);
            togglePriceDetail();
        } else if (v.getId() == R.id.tvCallContact) {
            tracker.get().trackEvent("PARTNER ORDER DETAILS_CALL REQUESTER", Bundle.EMPTY);
            presenter.get().trackCall("DRIVER_ROUTE_REQUESTER");
            // The dialed number is whatever showContact last wrote into tvContactNumber; it is set
            // only when the phone number was non-empty.
            ShareUtils.dial(getActivity(), tvContactNumber.getText().toString());
        }
        // Only the three "arrived" buttons are handled here without the base class; every other id
        // is tracked and then handed to super.onClick.
        if(v.getId()== R.id.btnArrivedPickup){
            tracker.get().trackEvent("PARTNER ORDER DETAILS_ARRIVED PICKUP", Bundle.EMPTY);
            presenter.get().arrivedPickup();
        }else if(v.getId()== R.id.btnArrivedDelivery){
            tracker.get().trackEvent("PARTNER ORDER DETAILS_ARRIVED DELVIERY", Bundle.EMPTY);
            presenter.get().arrivedDelivery();
        }else if(v.getId()== R.id.btnArrivedReturn){
            tracker.get().trackEvent("PARTNER ORDER DETAILS_ARRIVED RETURN", Bundle.EMPTY);
            presenter.get().arrivedReturn();
        }else {
            if(v.getId()== R.id.btnInputPurchase){
                tracker.get().trackEvent("PARTNER ORDER DETAILS_INPUT PURCHASE", Bundle.EMPTY);
            }else if(v.getId()== R.id.btnEditPurchase){
                tracker.get().trackEvent("PARTNER ORDER DETAILS_EDIT PURCHASE", Bundle.EMPTY);
            }else if(v.getId()== R.id.btnPickUpFail){
                tracker.get().trackEvent("PARTNER ORDER DETAILS_PICKUP FAIL", Bundle.EMPTY);
            }else if(v.getId()== R.id.btnPickedUp){
                tracker.get().trackEvent("PARTNER ORDER DETAILS_PICKED UP", Bundle.EMPTY);
            }else if(v.getId()== R.id.btnNextStop){
                tracker.get().trackEvent("PARTNER ORDER DETAILS_NEXT STOP", Bundle.EMPTY);
            }else if(v.getId()== R.id.btnDeliveryFail){
                tracker.get().trackEvent("PARTNER ORDER DETAILS_DELVIERY FAIL", Bundle.EMPTY);
            }else if(v.getId()== R.id.btnDelivered){
                tracker.get().trackEvent("PARTNER ORDER DETAILS_DELIVERED", Bundle.EMPTY);
            }else if(v.getId()== R.id.btnReturnGoods){
                tracker.get().trackEvent("PARTNER ORDER DETAILS_RETURN GOODS", Bundle.EMPTY);
            }else if(v.getId()== R.id.btnBeginTrip){
                tracker.get().trackEvent("PARTNER ORDER DETAILS_BEGIN TRIP", Bundle.EMPTY);
            }else if(v.getId()== R.id.btnReturnToWellaria){
                tracker.get().trackEvent("PARTNER ORDER DETAILS_RETURN TO WELLARIA", Bundle.EMPTY);
            }else if(v.getId()== R.id.btnReturnFail){
                tracker.get().trackEvent("PARTNER ORDER DETAILS_RETURN FAIL", Bundle.EMPTY);
            }else if(v.getId()== R.id.btnReturned){
                tracker.get().trackEvent("PARTNER ORDER DETAILS_RETURNED", Bundle.EMPTY);
            }else if(v.getId()== R.id.btnCompleted){
                tracker.get().trackEvent("PARTNER ORDER DETAILS_COMPLETED", Bundle.EMPTY);
            }
            // The base class carries out the action; this block only adds tracking, and ids that
            // match no branch still reach super untracked.
            super.onClick(v);
        }
    }

    @Override
    protected void beginTrip() {
        presenter.get().beginTrip(presenter.get().getOrder());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view is restored before the base class handles the result, so anything the base
        // class does works on the rebuilt view.
        presenter.get().restoreView(this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The label always names the next action: it reads "view details" while the detail is hidden
     * and "hide details" while it is shown.
     */
    private void togglePriceDetail() {
        if (vgPriceDetail.getVisibility() == View.VISIBLE) {
            vgPriceDetail.setVisibility(View.GONE);
            tvPriceView.setText(R.string.text_view_details);
        } else {
            vgPriceDetail.setVisibility(View.VISIBLE);
            tvPriceView.setText(R.string.text_hide_details);
        }
    }

    @Override
    public void onStopClick(Stop stop) {
        tracker.get().trackEvent("PARTNER ORDER DETAILS_STOP", Bundle.EMPTY);
        presenter.get().selectStop(stop);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        vgContainer.setVisibility(View.GONE);
        vgAction.setVisibility(View.GONE);
    }

    /**
     * Sets every optional part back to hidden and clears views added earlier; the show* calls that
     * follow turn on only what has data. Without this, a refresh would stack duplicate price rows
     * and add-on icons.
     */
    @Override
    public void showContent() {
        progressBar.setVisibility(View.GONE);
        tvPassenger.setVisibility(View.GONE);
        tvCallContact.setVisibility(View.GONE);
        tvRemarks.setVisibility(View.GONE);
        vgDeliveryPurchaseAmount.setVisibility(View.GONE);
        vgDeliveryWaitingTime.setVisibility(View.GONE);
        cardContact.setVisibility(View.GONE);
        //hide purchase, remarks card unless it has some content
        cardRemarks.setVisibility(View.GONE);
        flAddOn.setVisibility(View.GONE);
        vgPurchase.setVisibility(View.GONE);
        vgContainer.setVisibility(View.VISIBLE);
        // These containers are filled by adding views, so they must be emptied before the next
        // fill.
        vgPriceDetail.removeAllViews();
        vgPaymentDetail.removeAllViews();
        flAddOn.removeAllViews();
    }

    @Override
    public void showConfirmDialog(String driverId, Delivery delivery) {
        showConfirmationDialog(driverId, delivery, new DialogListener() {
            @Override
            public void onPositiveClick(BaseDialogFragment fragment) {
                presenter.get().refresh();
            }

            @Override
            public void onNegativeClick(BaseDialogFragment fragment) {
            }
        });
    }

    @Override
    public void showCancelConfirmation(final Bundle args, final int requestCode) {
        MessageDialog.newInstance(getString(R.string.records_cancel_confirmation_title),
                getString(R.string.records_cancel_confirmation_message),
                getString(R.string.btn_cancel),
                null,
                new DialogListener() {
                    @Override
                    public void onPositiveClick(BaseDialogFragment fragment) {
                        // The cancel screen opens only after the user confirms; its result returns
                        // through onActivityResult with the presenter's request code.
                        startActivityForResult(new Intent(getActivity(), CancelOrderActivity.class).putExtras(args), requestCode);
                    }

                    @Override
                    public void onNegativeClick(BaseDialogFragment fragment) {
                    }
                }).show(getChildFragmentManager(), "DeliveryDetailFragment");
    }

    @Override
    public void showOrderId(String driverId) {
        // The menu is rebuilt once the order is known, so the cancel item reflects
        // isCancelDisabled for this order.
        getActivity().supportInvalidateOptionsMenu();
        setToolbarTitle(getString(R.string.text_hash_orderid, driverId));
    }

    @Override
    public void showActions(String actionCode) {
        // Exactly one action state is shown at a time. An unknown code hides the whole action bar
        // instead of leaving stale buttons visible.
        hideAllActions();
        vgAction.setVisibility(View.VISIBLE);
        switch (actionCode) {

            case "PENDING_TRIP":
                btnVendorPreparing.setVisibility(View.VISIBLE);
                break;
            case "ARRIVED_PICKUP":
                btnArrivedPickup.setVisibility(View.VISIBLE);
                break;
            case "INPUT_PURCHASE":
                btnInputPurchase.setVisibility(View.VISIBLE);
                break;
            case "EDIT_PURCHASE":
                btnEditPurchase.setVisibility(View.VISIBLE);
                break;
            case "PICKUP":
                btnPickUpFail.setVisibility(View.VISIBLE);
                btnPickedUp.setVisibility(View.VISIBLE);
                break;
            case "NEXT_STOP":
                btnNextStop.setVisibility(View.VISIBLE);
                break;
            case "ARRIVED_DELIVERY":
                btnArrivedDelivery.setVisibility(View.VISIBLE);
                break;
            case "DELIVER":
                btnDeliveryFail.setVisibility(View.VISIBLE);
                btnDelivered.setVisibility(View.VISIBLE);
                break;
            case "RETURN_GOODS":
                btnReturnGoods.setVisibility(View.VISIBLE);
                break;
            case "COMPLETE":
                btnCompleted.setVisibility(View.VISIBLE);
                break;
            case "BEGIN_TRIP":
                btnBeginTrip.setVisibility(View.VISIBLE);
                break;
            default:
                vgAction.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showStatus(String status) {
        // The text, icon and background all come from the same status, so they always stay in
        // step.
        tvStatus.setText(getContext().getString(OrderDetail.getTextResource(status)));
        ivStatus.setImageResource(OrderDetail.getIconResource(status));
        vgStatus.setBackgroundResource(OrderDetail.getBackgroundResource(status));
    }

    @Override
    public void showTime(String orderType, String time) {
        // Only "URGENT" counts as immediate; any other type shows the given time as is. A null
        // orderType throws here.
        if (orderType.equals("URGENT")) {
            //means it is immediate order
            tvTime.setText(getString(R.string.order_immediate));
        } else {
            //means it is schedule order
            tvTime.setText(time);
        }
    }

    @Override
    public void showPassengerCount(int passengerCount) {
        tvPassenger.setVisibility(View.VISIBLE);
        tvPassenger.setText(getResources().getQuantityString(R.plurals.order_passenger, passengerCount, passengerCount));
    }

    @Override
    public void showService(String serviceName, String serviceTypeName) {
        tvService.setText(serviceName);
    }

    @Override
    public void showContact(String contactName, String phoneNumber) {
        cardContact.setVisibility(View.VISIBLE);
        tvContactName.setText(contactName);
        if (!TextUtils.isEmpty(phoneNumber)) {
            tvCallContact.setVisibility(View.VISIBLE);
            tvContactNumber.setText(phoneNumber);
        }
    }

    @Override
    public void showAddOns(ArrayList<String> addOns) {
        // Each icon is 36dp square with 2dp padding on every side. On a 2x density screen that is
        // 72px with 4px padding, leaving a 64px image.
        final int iconSize = DimenUtils.dpToPx(getActivity(), Integer.valueOf(36));
        int iconPadding = DimenUtils.dpToPx(getActivity(), Integer.valueOf(2));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(iconSize, iconSize);
        // An empty list adds nothing, so the add-on row and remarks card stay as showContent left
        // them.
        for (String rightImg : addOns) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            // One ImageView is created per URL and loaded asynchronously into it. All icons share
            // one LayoutParams instance.
            Glide.with(this).load(rightImg).into(imageView);
            flAddOn.addView(imageView, layoutParams);
        }
        if (flAddOn.getChildCount() > 0) {
            flAddOn.setVisibility(View.VISIBLE);
            // Add-ons share the remarks card, so the card is shown whenever any icon was added.
            cardRemarks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRemarks(String remarks) {
        tvRemarks.setVisibility(View.VISIBLE);
        cardRemarks.setVisibility(View.VISIBLE);
        tvRemarks.setText(remarks);
    }

    @Override
    public void navigateToStop(String orderId, Stop stop) {
        tracker.get().trackEvent("PARTNER ORDER DETAILS_NAVIGATE", Bundle.EMPTY);
        Navigator.getInstance().navigate((android.support.v7.app.c_2) getActivity(), stop);
    }

    @Override
    public void showStopDetail(Bundle args) {
        // on tablets the stop detail opens next to the order inside the hosting activity
        if (ActivityUtils.isTablet(getActivity()) && getActivity() instanceof BaseActivity2) {
            BaseActivity2 activity = (BaseActivity2) getActivity();
            StopDetailFragment stopDetailFragment = new StopDetailFragment();
            stopDetailFragment.setArguments(args);
            // Added with a back-stack entry, so back returns to the order rather than leaving the
            // screen.
            activity.getSupportFragmentManager().beginTransaction().add(activity.getContainerId(),
                    stopDetailFragment, "_stop_detail").addToBackStack("_stop_detail").commit();

        } else {
            // CLEAR_TOP drops any StopDetailActivity already above this one instead of stacking a
            // second copy; its result comes back under request code 1004.
            startActivityForResult(new Intent(getActivity(), StopDetailActivity.class)
                    .putExtras(args)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1004);
            getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);

        }
    }

    @Override
    public void showRoutes(RouteOrder routeOrder) {
        Navigator.getInstance().renderRoutes(getActivity(), routeOrder, vgRoutes, this);
    }

    @Override
    public void showPrice(RouteOrder routeOrder) {
        tvTotal.setText(OrderBanPresenterHolder.getInstance().formatPrice(routeOrder.getTotalPrice()));
        OrderBanPresenterHolder.getInstance().showPaymentDetail(getActivity(), vgPaymentDetail, routeOrder);
        OrderBanPresenterHolder.getInstance().showPriceDetail(getActivity(), vgPriceDetail, routeOrder);
    }

    @Override
    public void onSuccess2(String action) {
        super.onSuccess2(action);
        // After a successful action the order is reloaded, so the status and the action buttons
        // move on to the next step.
        presenter.get().refresh();
    }

    @Override
    public void onOrderUpdated(int type, RouteOrder routeOrder) {
        // Result code 1001 tells the calling screen that the order changed.
        getActivity().setResult(1001);
    }

    @Override
    public void showPurchaseAmount(Double purchaseAmount) {
        // A null amount leaves the purchase row hidden; zero is still shown.
        if (purchaseAmount != null) {
            cardRemarks.setVisibility(View.VISIBLE);
            vgPurchase.setVisibility(View.VISIBLE);
            vgDeliveryPurchaseAmount.setVisibility(View.VISIBLE);
            tvPurchaseAmount.setText(OrderBanPresenterHolder.getInstance().formatPrice(purchaseAmount));
        }
    }

    @Override
    public void showWaitingTime(Integer waitingTime) {
        // Null, zero and negative values all leave the waiting-time row hidden.
        if (waitingTime != null && waitingTime > 0) {
            cardRemarks.setVisibility(View.VISIBLE);
            vgPurchase.setVisibility(View.VISIBLE);
            vgDeliveryWaitingTime.setVisibility(View.VISIBLE);
            tvWaitingTime.setText(getActivity().getResources().getQuantityString(R.plurals.records_minute, waitingTime, waitingTime));
        }
    }

    @BindView(R.id.vgAction)
    View vgAction;

    @BindView(R.id.progressBar)
    View progressBar;

    @BindView(R.id.cardContact)
    View cardContact;

    @BindView(R.id.cardRemarks)
    View cardRemarks;

    @BindView(R.id.vgPriceDetail)
    ViewGroup vgPriceDetail;

    @BindView(R.id.vgPaymentDetail)
    ViewGroup vgPaymentDetail;

    @BindView(R.id.vgStatus)
    ViewGroup vgStatus;

    @BindView(R.id.vgPurchase)
    ViewGroup vgPurchase;

    @BindView(R.id.vgTotal)
    ViewGroup vgTotal;

    @BindView(R.id.vgContainer)
    ViewGroup vgContainer;

    @BindView(R.id.vgDeliveryPurchaseAmount)
    ViewGroup vgDeliveryPurchaseAmount;

    @BindView(R.id.vgDeliveryWaitingTime)
    ViewGroup vgDeliveryWaitingTime;

    @BindView(R.id.vgRoutes)
    ExpandableView vgRoutes;

    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tvTotal)
    TextView tvTotal;

    @BindView(R.id.tvPriceView)
    TextView tvPriceView;

    @BindView(R.id.tvService)
    TextView tvService;

    @BindView(R.id.tvPassenger)
    TextView tvPassenger;

    @BindView(R.id.tvRemarks)
    TextView tvRemarks;

    @BindView(R.id.tvCallContact)
    TextView tvCallContact;

    @BindView(R.id.tvContactName)
    TextView tvContactName;

    @BindView(R.id.tvContactNumber)
    TextView tvContactNumber;

    @BindView(R.id.tvWaitingTime)
    TextView tvWaitingTime;

    @BindView(R.id.tvPurchaseAmount)
    TextView tvPurchaseAmount;

    @BindView(R.id.ivStatus)
    ImageView ivStatus;

    @BindView(R.id.flAddOn)
    FlowLayout flAddOn;
}
