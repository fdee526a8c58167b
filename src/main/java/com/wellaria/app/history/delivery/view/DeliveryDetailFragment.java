/*
 * Shows one delivery order from the injected presenter. The fragment attaches itself in onCreate,
 * passes its arguments to the presenter, and from then on only reacts to view callbacks. A load
 * should run showProgress, then hideProgress, then the show* calls. hideProgress hides every
 * optional card and empties the row containers, so the show* calls fill a blank screen; calling
 * them in another order leaves wiped or doubled rows. The action buttons, the cancel item and the
 * contact card appear only when a callback asks for them. Stop taps return through onStopClick,
 * and stop details open as a stacked fragment on tablets or as a separate activity.
 */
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
import com.wellaria.app.history.presenter.OrderDetailPresenter;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.history.Stop;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.arch.activity.NavigationActivity;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.chat.ChatActivity;
import com.wellaria.util.DimenUtils;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.util.ShareUtils;
import com.wellaria.core.view.ExpandableView;

import com.zopim.android.sdk.api.ZopimChat;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Order detail screen for a driver's delivery: it renders what the presenter pushes through
 * DeliveryDetailView, turns button and stop clicks into presenter calls, and tracks each action under
 * the "PARTNER ORDER DETAILS" prefix.
 */
public class DeliveryDetailFragment extends AbstractDeliveryFragment<OrderDetailPresenter>
        implements View.OnClickListener, DeliveryDetailView, RoutesProvider.StopClickListener {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework never calls onCreateOptionsMenu, so the cancel item could not
        // appear.
        setHasOptionsMenu(true);
        // The injected fields are read right below, so injection has to happen before the
        // presenter is first used.
        getComponent().inject(this);
        // The view is attached here and detached in onDestroy, not onDestroyView, so the presenter
        // can call back between those two points while the bound view fields are absent.
        // The base class detaches it in onDestroy and pauses and resumes it with the fragment.
        presenter.get().attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_partner_history_detail, container, false);
        bindView(view, getArguments());
        return view;
    }

    @Override
    public void setData(Bundle args) {
        // Arguments go straight to the presenter. onFragmentResult makes the same call, so a
        // result bundle reloads the order the same way.
        presenter.get().with(args);
    }

    @Override
    public void setUI(View view) {
        super.setUI(view);
        // Price and content stay hidden until hideProgress and the vgTotal toggle reveal them, so
        // nothing half-filled shows while loading.
        vgPriceDetail.setVisibility(View.GONE);
        vgContainer.setVisibility(View.GONE);
    }

    @Override
    public void setListener() {
        // The price toggle and the call link are the only views this method points at onClick.
        vgTotal.setOnClickListener(this);
        tvCallContact.setOnClickListener(this);

    }

    /**
     * A returned result is treated like fresh arguments: the bundle goes to the presenter again,
     * and isFinishRequested is not read.
     */
    public void onFragmentResult(Bundle args, boolean isFinishRequested) {
        presenter.get().with(args);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_partner_detail, menu);
        // The cancel item is removed when there is no presenter or cancel is disabled; openDialer
        // invalidates the menu so this check runs again once the order is known.
        if (presenter.get() == null || presenter.get().isNotCancellable()) {
            menu.removeItem(R.id.action_cancel);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cancel item returns true; any other item goes to the superclass, whose answer is
        // returned unchanged.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_cancel:
                tracker.get().trackEvent("PARTNER ORDER DETAILS_CANCEL", Bundle.EMPTY);
                // Only the confirmation dialog opens here; the presenter is called only when its
                // positive button is pressed.
                showCancelConfirmation();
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
        // This if/else and the chain below are separate statements, so a toggle or call tap also
        // reaches the final else, where no id matches and nothing more is tracked.
        if (v.getId() == R.id.vgTotal) {
            tracker.get().trackEvent("PARTNER ORDER DETAILS_TOGGLE DETAILS", Bundle.EMPTY);
            togglePriceDetail();
        } else if (v.getId() == R.id.tvCallContact) {
            tracker.get().trackEvent("PARTNER ORDER DETAILS_CALL REQUESTER", Bundle.EMPTY);
            // The call status is reported before the dialer opens.
            presenter.get().updateCallStatus("DRIVER_ROUTE_REQUESTER");
            // The dialed number is whatever copyToClipboard last wrote into tvContactNumber; it is set
            // only when the phone number was non-empty.
            ShareUtils.dial(getActivity(), tvContactNumber.getText().toString());
        }
        // The action buttons are wired to the base class's own click handlers; these branches
        // only run for views whose listener is this fragment.
        if(v.getId()== R.id.btnArrivedPickup){
            // The three arrival buttons differ only in their event name; each calls the same
            // markArrived.
            tracker.get().trackEvent("PARTNER ORDER DETAILS_ARRIVED PICKUP", Bundle.EMPTY);
            presenter.get().markArrived();
        }else if(v.getId()== R.id.btnArrivedDelivery){
            tracker.get().trackEvent("PARTNER ORDER DETAILS_ARRIVED DELVIERY", Bundle.EMPTY);
            presenter.get().markArrived();
        }else if(v.getId()== R.id.btnArrivedReturn){
            tracker.get().trackEvent("PARTNER ORDER DETAILS_ARRIVED RETURN", Bundle.EMPTY);
            presenter.get().markArrived();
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
            // The base class carries out the action through its own click bindings; this block
            // only adds tracking.
        }
    }

    protected void beginTrip() {
        // Moves the presenter's current stop to the on-the-way state.
        presenter.get().markCurrentStopOnTheWay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter is attached again before super handles the result, so the view is present
        // when, for example, the stop detail activity started with request code 1004 returns.
        presenter.get().attach(this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void togglePriceDetail() {
        // The label always offers the opposite action: while the details are open it reads as
        // hide. Since setUI starts the group hidden, the first tap opens it.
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
        // Reached from the routes provider, which got this fragment as its listener in showRoutes.
        tracker.get().trackEvent("PARTNER ORDER DETAILS_STOP", Bundle.EMPTY);
        presenter.get().showStop(stop);
    }

    @Override
    public void showProgress() {
        // Both the content and the action bar are hidden; hideProgress shows the content again but
        // leaves vgAction to showSnackbar.
        progressBar.setVisibility(View.VISIBLE);
        vgContainer.setVisibility(View.GONE);
        vgAction.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        // Every optional card and row goes back to hidden, so only cards that a later show* call
        // reveals are visible. A show* call made before this would have its card hidden again or
        // its rows removed.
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
        // Emptying these groups keeps a reload from stacking a second copy of the price, payment
        // and add-on rows.
        vgPriceDetail.removeAllViews();
        vgPaymentDetail.removeAllViews();
        flAddOn.removeAllViews();
    }

    public void showCancelConfirmation() {
        // The dialog is shown through the child fragment manager under a fixed tag.
        new MessageDialog.Builder(this)
                .setTitle(R.string.records_cancel_confirmation_title)
                .setMessage(R.string.records_cancel_confirmation_message)
                .setPositiveButton(R.string.btn_cancel)
                // The cancel request goes out only after the user confirms: the presenter hands
                // the driver's reject-order line to showReason, which places the call.
                .setOnPositiveListener(dialog -> presenter.get().refreshView())
                .show(getChildFragmentManager(), "DeliveryDetailFragment");
    }

    @Override
    public void openDialer(String driverId) {
        // The argument only feeds the toolbar title, formatted through the text_hash_orderid
        // string; the menu is rebuilt first.
        getActivity().supportInvalidateOptionsMenu();
        setToolbarTitle(getString(R.string.text_hash_orderid, driverId));
    }

    @Override
    public void showSnackbar(String actionCode) {
        applyAppLocale();
        // vgAction is made visible first and hidden again only by the default branch, so an
        // unrecognised code leaves no action bar.
        vgAction.setVisibility(View.VISIBLE);
        // A String switch throws NullPointerException on a null code. For example, PICKUP shows
        // both the pickup-fail and picked-up buttons, while the other listed codes show one button
        // each.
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
    public void showTimeLabel(long orderTime, String status) {
        // The text, background and order time all come from the same status, so they always stay
        // in step.
        historyProvider.get().bindStatus(orderTime, status, vgStatus, tvStatus, tvTime);
    }

    public void showTime(String orderType, String time) {
        // equals is called on orderType, so it must not be null. Only the exact value URGENT gets
        // the immediate label; any other type shows the given time text as it is.
        if (orderType.equals("URGENT")) {
            //means it is immediate order
            tvTime.setText(getString(R.string.order_immediate));
        } else {
            //means it is schedule order
            tvTime.setText(time);
        }
    }

    public void showPassengerCount(int passengerCount) {
        tvPassenger.setVisibility(View.VISIBLE);
        // passengerCount both picks the plural form for the current locale and is the number
        // formatted into it.
        tvPassenger.setText(getResources().getQuantityString(R.plurals.order_passenger, passengerCount, passengerCount));
    }

    @Override
    public void showTitledMessage(String serviceName, String serviceTypeName) {
        // Only serviceName is shown; serviceTypeName does not change the view.
        tvService.setText(serviceName);
    }

    @Override
    public void openLink(String contactName) {
        // Shows the contact card with the name; the number and call link are set separately by
        // copyToClipboard.
        cardContact.setVisibility(View.VISIBLE);
        tvContactName.setText(contactName);
    }

    @Override
    public void copyToClipboard(String phoneNumber) {
        // The card becomes visible whatever the number is; only a non-empty number reveals the
        // call link, otherwise tvContactNumber keeps its earlier text.
        cardContact.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(phoneNumber)) {
            tvCallContact.setVisibility(View.VISIBLE);
            tvContactNumber.setText(phoneNumber);
        }
    }

    public void showAddOns(ArrayList<String> addOns) {
        // Each icon is a 36dp square with 2dp padding on every side, converted to pixels for the
        // current screen; all icons share one LayoutParams object.
        final int iconSize = DimenUtils.dpToPx(getActivity(), Integer.valueOf(36));
        int iconPadding = DimenUtils.dpToPx(getActivity(), Integer.valueOf(2));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(iconSize, iconSize);
        // An empty list adds nothing, so the add-on row and remarks card stay as hideProgress left
        // them.
        for (String rightImg : addOns) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            // Glide loads each string into its ImageView asynchronously, tied to this fragment's
            // lifecycle.
            Glide.with(this).load(rightImg).into(imageView);
            flAddOn.addView(imageView, layoutParams);
        }
        // hideProgress empties flAddOn, so the count here is just this call's icons; a null list
        // throws in the loop before reaching this.
        if (flAddOn.getChildCount() > 0) {
            flAddOn.setVisibility(View.VISIBLE);
            cardRemarks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToast(String remarks) {
        // The remarks card is shared: showAddOns, showDistance and showCount can also reveal it.
        tvRemarks.setVisibility(View.VISIBLE);
        cardRemarks.setVisibility(View.VISIBLE);
        tvRemarks.setText(remarks);
    }

    public void navigateToStop(String orderId, Stop stop) {
        tracker.get().trackEvent("PARTNER ORDER DETAILS_NAVIGATE", Bundle.EMPTY);
        // Only the stop and the host activity go to the routes provider; orderId is not passed on.
        routesProvider.get().navigateToStop(appCompatActivity, stop);
    }

    @Override
    public void showExtras(Bundle args) {
        // on tablets the stop detail opens next to the order inside the hosting activity
        if (ActivityUtils.isTablet(getActivity()) && getActivity() instanceof NavigationActivity) {
            NavigationActivity activity = (NavigationActivity) getActivity();
            StopDetailFragment stopDetailFragment = new StopDetailFragment();
            stopDetailFragment.setArguments(args);
            // Added with a back-stack entry, so Back removes the stop detail and returns to this
            // order.
            activity.getSupportFragmentManager().beginTransaction().add(R.id.container,
                    stopDetailFragment, "_stop_detail").addToBackStack("_stop_detail").commit();

        } else {
            // Request code 1004 sends the result to onActivityResult, which reattaches the
            // presenter; CLEAR_TOP clears anything above an existing StopDetailActivity in the
            // task.
            startActivityForResult(new Intent(getActivity(), StopDetailActivity.class)
                    .putExtras(args)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1004);
            // Applied right after starting, so the new activity slides in from the right.
            getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);

        }
    }

    @Override
    public void showRouteOrder(RouteOrder routeOrder) {
        // Routes are bound before the price; both read the same RouteOrder.
        showRoutes(routeOrder);
        showPrice(routeOrder);
    }

    public void showRoutes(RouteOrder routeOrder) {
        // Passing this makes the fragment the stop click listener, which is how onStopClick is
        // reached.
        routesProvider.get().bindRouteStops(getActivity(), routeOrder, vgRoutes, this);
    }

    public void showPrice(RouteOrder routeOrder) {
        // The total is formatted here; the two detail groups are filled by the money formatter and
        // depend on hideProgress having emptied them.
        tvTotal.setText(moneyFormatterProvider.get().formatPrice(routeOrder.getTotalPrice()));
        moneyFormatterProvider.get().renderPaymentDetail(this, vgPaymentDetail, routeOrder);
        moneyFormatterProvider.get().renderPriceDetail(this, vgPriceDetail, routeOrder);
    }

    /**
     * The cash to collect at its stop (the collect side is FROM or TO), with any confirmed
     * purchase added, as one more payment row.
     */
    @Override
    public void showAmount(double amount, String collectAt) {
        // collectAt does not change the row. The amount is formatted into the payment_detail_cash
        // string and added after any rows already in vgPaymentDetail.
        TextView row = new TextView(getActivity());
        row.setText(getString(R.string.payment_detail_cash, moneyFormatterProvider.get().formatPrice(amount)));
        vgPaymentDetail.addView(row);
    }

    /**
     * The stop rows themselves are drawn by showRouteOrder, which has the whole order they need.
     */
    @Override
    public void showStops(String orderId, List<Stop> stops, boolean active, boolean started,
                          boolean pickupPending) {
    }

    @Override
    public void startChatSession(ZopimChat.SessionConfig sessionConfig, Bundle extraInfoBundle) {
        // requireActivity throws IllegalStateException when the fragment is not attached;
        // extraInfoBundle is not passed on.
        ChatActivity.Companion.startChat(requireActivity(), sessionConfig);
    }

    /**
     * Chat is off for this city, so there is nothing to open.
     */
    @Override
    public void showEmptyState() {
    }

    public void onOrderUpdated(int type, RouteOrder routeOrder) {
        // Result code 1001 is set on the host activity whatever type and order arrive, and the
        // caller receives it once the activity finishes.
        getActivity().setResult(1001);
    }

    @Override
    public void showDistance(Double purchaseAmount) {
        // null means no purchase and changes nothing; any other value, zero included, shows the
        // purchase row and the remarks card.
        if (purchaseAmount != null) {
            cardRemarks.setVisibility(View.VISIBLE);
            vgPurchase.setVisibility(View.VISIBLE);
            vgDeliveryPurchaseAmount.setVisibility(View.VISIBLE);
            tvPurchaseAmount.setText(moneyFormatterProvider.get().formatPrice(purchaseAmount));
        }
    }

    @Override
    public void showCount(Integer waitingTime) {
        // The null check comes first so unboxing cannot throw. Zero or negative minutes show
        // nothing; a value of 5 shows the row with the plural minutes text for 5.
        if (waitingTime != null && waitingTime > 0) {
            cardRemarks.setVisibility(View.VISIBLE);
            vgPurchase.setVisibility(View.VISIBLE);
            vgDeliveryWaitingTime.setVisibility(View.VISIBLE);
            tvWaitingTime.setText(getActivity().getResources().getQuantityString(R.plurals.records_minute, waitingTime, waitingTime));
        }
    }

    /**
     * These fields are package-private so the binding class in the same package can assign and
     * clear them; they are null before binding and after unbind.
     */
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

    /**
     * Besides showing the number, this view is where the call link reads the number to dial.
     */
    @BindView(R.id.tvContactNumber)
    TextView tvContactNumber;

    @BindView(R.id.tvWaitingTime)
    TextView tvWaitingTime;

    @BindView(R.id.tvPurchaseAmount)
    TextView tvPurchaseAmount;

    @BindView(R.id.ivStatus)
    ImageView ivStatus;

    /**
     * Add-on icons wrap across lines in this FlowLayout.
     */
    @BindView(R.id.flAddOn)
    FlowLayout flAddOn;
}
