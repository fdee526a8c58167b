/*
 * Shows the detail screen for one stop, which the presenter fills in one callback at a time. The
 * arguments reach the presenter through with(), from both setData and openDeliveryDetail. The
 * presenter is attached in onCreate and again before each activity result is handled. hideProgress
 * collapses the optional cards and clears the runtime price rows, and each later callback turns on
 * only the views it fills. Button clicks are reported to the tracker, and the next stop opens
 * either as a back-stack fragment or as a new activity.
 */
package com.wellaria.app.history.delivery.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.wellaria.app.R;
import com.wellaria.app.history.presenter.DeliveryDetailPresenter;
import com.wellaria.arch.activity.NavigationActivity;
import com.wellaria.base.history.Stop;
import com.wellaria.base.history.status.StopDetail;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.util.ShareUtils;
import com.wellaria.core.view.PriceRowBuilder;

import dagger.Lazy;

/**
 * Screen for a single stop of an order. The presenter drives it through the DeliveryHistoryView
 * callbacks, and it is attached for the whole fragment lifetime, from onCreate to onDestroy.
 */
public class StopDetailFragment extends AbstractDeliveryFragment<DeliveryDetailPresenter>
        implements View.OnClickListener, DeliveryHistoryView {

    /**
     * Read only in showName, which uses it to turn a status string into a background resource and
     * a text resource for tvStatus. Being Lazy, it is resolved on the first get().
     */
    Lazy<StopDetail> stopDetail;

    /**
     * The view fields below are assigned by StopDetailFragment_ViewBinding and set back to null by
     * its unbind, so the callbacks may touch them only while a binding is live.
     */
    @BindView(R.id.vgAction)
    View vgAction;
    @BindView(R.id.cardContact)
    View cardContact;
    @BindView(R.id.cardDelivery)
    View cardDelivery;
    @BindView(R.id.cardPrice)
    View cardPrice;
    @BindView(R.id.tvContactTitle)
    View tvContactTitle;
    @BindView(R.id.tvCallContact)
    View tvCallContact;
    @BindView(R.id.tvPriceTitle)
    View tvPriceTitle;
    @BindView(R.id.vgPurchase)
    View vgPurchase;
    @BindView(R.id.fabNavigate)
    View fabNavigate;
    @BindView(R.id.progressBar)
    View progressBar;

    /**
     * vgPriceDetail is the parent of the rows that addPriceRow builds at runtime. hideProgress
     * empties it.
     */
    @BindView(R.id.vgPaymentDetail)
    ViewGroup vgPaymentDetail;
    @BindView(R.id.vgPriceDetail)
    ViewGroup vgPriceDetail;
    @BindView(R.id.vgContainer)
    ViewGroup vgContainer;
    @BindView(R.id.vgDeliveryPurchaseAmount)
    ViewGroup vgDeliveryPurchaseAmount;
    @BindView(R.id.vgDeliveryWaitingTime)
    ViewGroup vgDeliveryWaitingTime;
    @BindView(R.id.vgTotalPrice)
    ViewGroup vgTotalPrice;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvContactName)
    TextView tvContactName;
    @BindView(R.id.tvContactNumber)
    TextView tvContactNumber;
    @BindView(R.id.tvDeliveryRemarks)
    TextView tvDeliveryRemarks;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.tvDeliveryPurchaseAmount)
    TextView tvDeliveryPurchaseAmount;
    @BindView(R.id.tvDeliveryWaitingTime)
    TextView tvDeliveryWaitingTime;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvRemarksTitle)
    TextView tvRemarksTitle;
    @BindView(R.id.tvRoute)
    TextView tvRoute;

    /**
     * These are filled from the bound view's context when the binding is created. deliveryFeeTitle
     * is the title of the fee rows, and creditTitle is used as a row's value text in
     * clearSelection.
     */
    @BindString(R.string.payment_amount_by_credit) String creditTitle;
    @BindString(R.string.payment_delivery_fee) String deliveryFeeTitle;
    @BindString(R.string.records_purchase_goods_amount) String goodsAmountTitle;
    /**
     * The binding resolves this colour, so it is still 0 until binding has run.
     */
    @BindColor(R.color.color_primary_dark) int totalTextColor;

    /**
     * Created in setUI and shared by every price row. Each use retargets it at a new value view
     * and then applies it. It is null until setUI runs, so every price callback depends on setUI
     * having run first.
     */
    private PriceRowBuilder priceRowBuilder;

    @Override
    public String getScreenName() {
        // The same text, followed by an underscore, begins every tracking event name sent from
        // this class.
        return "PARTNER STOP DETAILS";
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The presenter is attached again before super handles the result, so this view is
        // attached while the result is processed.
        presenter.get().attach(this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void openDeliveryDetail(final Bundle deliveryBundle, final boolean isOrderDetail) {
        // Loads the bundle through the presenter in place of opening another screen. Both the
        // order and the stop routes end up in this fragment.
        presenter.get().with(deliveryBundle);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        // Attach right after injection. The presenter is only usable once inject has run; the
        // base class detaches it in onDestroy.
        presenter.get().attach(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_partner_stop_detail, container, false);
        // bindView gets the inflated view before it is returned, so bound fields exist before any
        // presenter callback runs.
        bindView(view, getArguments());
        return view;
    }

    @Override
    public void setData(final Bundle args) {
        // This takes the same path as openDeliveryDetail: the bundle goes to presenter.with()
        // unchanged.
        presenter.get().with(args);
    }

    @Override
    public void setUI(final View view) {
        super.setUI(view);
        // Built once and then reused for every price row, which gets bold text in totalTextColor.
        // totalTextColor must already be bound at this point, or the colour captured here is 0.
        priceRowBuilder = new PriceRowBuilder()
                .textColor(totalTextColor)
                .textStyle(Typeface.BOLD);
    }

    @Override
    public void setListener() {
        // This default listener routes tvRoute clicks through onClick. showStop later
        // replaces it.
        tvRoute.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // Clicks are only tracked here. The actions behind them are handled by the base class's
        // click bindings.
        if (v.getId() == R.id.btnInputPurchase) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_INPUT PURCHASE", Bundle.EMPTY);
        } else if (v.getId() == R.id.btnEditPurchase) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_EDIT PURCHASE", Bundle.EMPTY);
        } else if (v.getId() == R.id.btnPickUpFail) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_PICKUP FAIL", Bundle.EMPTY);
        } else if (v.getId() == R.id.btnPickedUp) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_PICKED UP", Bundle.EMPTY);
        } else if (v.getId() == R.id.btnNextStop) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_NEXT STOP", Bundle.EMPTY);
        } else if (v.getId() == R.id.btnDeliveryFail) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_DELVIERY FAIL", Bundle.EMPTY);
        } else if (v.getId() == R.id.btnDelivered) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_DELIVERED", Bundle.EMPTY);
        } else if (v.getId() == R.id.btnReturnGoods) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_RETURN GOODS", Bundle.EMPTY);
        } else if (v.getId() == R.id.btnBeginTrip) {
            // The event depends on the string from refreshView(): for example, "RETURN_TO_SENDER"
            // sends the sender begin-trip event. Any other value sends nothing. A null value would
            // make this String switch throw NullPointerException.
            switch (presenter.get().refreshView()) {
                case "DELIVERY_TO_DESTINATION":
                    tracker.get().trackEvent("PARTNER STOP DETAILS_DESTINATION_BEGIN TRIP", Bundle.EMPTY);
                    break;
                case "RETURN_TO_SENDER":
                    tracker.get().trackEvent("PARTNER STOP DETAILS_SENDER_BEGIN TRIP", Bundle.EMPTY);
                    break;
                case "RETURN_TO_WELLARIA":
                    tracker.get().trackEvent("PARTNER STOP DETAILS_ACME_BEGIN TRIP", Bundle.EMPTY);
                    break;
                default:
                    break;
            }
        } else if (v.getId() == R.id.btnReturnToWellaria) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_RETURN TO ACME", Bundle.EMPTY);
        } else if (v.getId() == R.id.btnReturnFail) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_RETURN FAIL", Bundle.EMPTY);
        } else if (v.getId() == R.id.btnReturned) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_RETURNED", Bundle.EMPTY);
        } else if (v.getId() == R.id.btnCompleted) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_COMPLETED", Bundle.EMPTY);
        } else if (v.getId() == R.id.btnArrivedPickup) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_ARRIVED PICKUP", Bundle.EMPTY);
        } else if (v.getId() == R.id.btnArrivedDelivery) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_ARRIVED DELVIERY", Bundle.EMPTY);
        } else if (v.getId() == R.id.btnArrivedReturn) {
            tracker.get().trackEvent("PARTNER STOP DETAILS_ARRIVED RETURN", Bundle.EMPTY);
        }
    }

    @Override
    public void showProgress() {
        // While loading, both the content and the action area are hidden and only the progress bar
        // shows.
        progressBar.setVisibility(View.VISIBLE);
        vgContainer.setVisibility(View.GONE);
        vgAction.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        // The optional sections are reset to GONE here, and the earlier price rows are removed.
        // Without removeAllViews, every reload would add the fee, goods and credit rows again
        // beneath the old ones. Most callbacks only set views VISIBLE, so this reset is what keeps
        // a section hidden when its data is missing on a reload.
        progressBar.setVisibility(View.GONE);

        vgPurchase.setVisibility(View.GONE);
        cardDelivery.setVisibility(View.GONE);
        cardContact.setVisibility(View.GONE);
        cardPrice.setVisibility(View.GONE);
        tvContactTitle.setVisibility(View.GONE);
        tvCallContact.setVisibility(View.GONE);
        tvRemarksTitle.setVisibility(View.GONE);
        tvDeliveryRemarks.setVisibility(View.GONE);
        tvPriceTitle.setVisibility(View.GONE);
        vgTotalPrice.setVisibility(View.GONE);

        vgPriceDetail.removeAllViews();
        vgPaymentDetail.setVisibility(View.GONE);
        vgDeliveryPurchaseAmount.setVisibility(View.GONE);
        vgDeliveryWaitingTime.setVisibility(View.GONE);

        vgContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPhone(final String remarks) {
        // Only the text of tvRemarks changes; no visibility is touched.
        tvRemarks.setText(remarks);
    }

    @Override
    public void showStatus(final String title) {
        // The toolbar always gets the same fixed string resource.
        setToolbarTitle(R.string.records_stop_details);
    }

    @Override
    public void showTime(final String status) {
        applyAppLocale();
        // The action area is shown first, and the default branch hides it again. An unknown status
        // therefore leaves no action area, while a known one shows its buttons: for example,
        // "PICKUP" shows both the pick-up-fail and picked-up buttons. Buttons are only ever made
        // visible here, so buttons shown by an earlier call stay visible. A null status makes the
        // switch throw NullPointerException.
        vgAction.setVisibility(View.VISIBLE);
        switch (status) {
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
            case "BEGIN_TRIP":
                btnBeginTrip.setVisibility(View.VISIBLE);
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
            case "ARRIVED_RETURN":
                btnArrivedReturn.setVisibility(View.VISIBLE);
                break;
            case "RETURN":
                btnReturnFail.setVisibility(View.VISIBLE);
                btnReturned.setVisibility(View.VISIBLE);
                break;
            case "RETURN_WAREHOUSE":
                btnReturnToWellaria.setVisibility(View.VISIBLE);
                break;
            case "COMPLETE":
                btnCompleted.setVisibility(View.VISIBLE);
                break;
            default:
                vgAction.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showName(final String status) {
        // A status of "UNDEFINED" hides the status label. Any other status is mapped through
        // stopDetail to a background and a text resource. status must be non-null, since equals is
        // called on it.
        if (status.equals("UNDEFINED")) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setBackgroundResource(stopDetail.get().getBackgroundResource(status));
            tvStatus.setText(stopDetail.get().getTextResource(status));
        }
    }

    @Override
    public void showNextStop(final Stop stop) {
        // routesProvider writes the stop's address into tvAddress, using the activity as context.
        routesProvider.get().setStopAddressText(getActivity(), stop, tvAddress);
    }

    /**
     * Called only for a stop with coordinates, so there is somewhere to navigate to.
     */
    @Override
    public void showStop(final Stop stop) {
        // One listener, holding this stop, serves both tvRoute and fabNavigate. Each tap sends the
        // navigate event and then asks routesProvider to navigate to that stop. A later showStop
        // call replaces the listener with one for the newer stop.
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                tracker.get().trackEvent("PARTNER STOP DETAILS_NAVIGATE", Bundle.EMPTY);
                routesProvider.get().navigateToStop(appCompatActivity, stop);
            }
        };
        tvRoute.setOnClickListener(onClickListener);
        fabNavigate.setOnClickListener(onClickListener);
    }

    /**
     * The presenter sends the name here and the phone to showContact, each only when present, so
     * the contact card shows when either is there.
     */
    @Override
    public void showAddress(final String name) {
        // For a null or empty name the card is still shown, and tvContactName keeps whatever text
        // it had before.
        tvContactTitle.setVisibility(View.VISIBLE);
        cardContact.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(name)) {
            tvContactName.setText(name);
        }
    }

    @Override
    public void showContact(final String phone, final String label) {
        tvContactTitle.setVisibility(View.VISIBLE);
        cardContact.setVisibility(View.VISIBLE);
        // For an empty phone the card shows with no number and no call action. For a non-empty
        // phone, a new listener that holds this phone and label replaces any earlier one on
        // tvCallContact.
        if (!TextUtils.isEmpty(phone)) {
            tvContactNumber.setText(phone);
            tvCallContact.setVisibility(View.VISIBLE);
            tvCallContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The label is used to choose the tracking event and is also passed to the
                    // presenter as the call status. An unknown label still dials.
                    switch (label) {
                        case "DELIVERY_SENDER":
                            tracker.get().trackEvent("PARTNER STOP DETAILS_CALL SENDER", Bundle.EMPTY);
                            break;
                        case "DELIVERY_RECIPIENT":
                            tracker.get().trackEvent("PARTNER STOP DETAILS_CALL RECIPIENT", Bundle.EMPTY);
                            break;
                        case "DELIVERY_WELLARIA":
                            tracker.get().trackEvent("PARTNER STOP DETAILS_CALL ACME", Bundle.EMPTY);
                            break;
                        default:
                            break;
                    }
                    // The call status is updated before ShareUtils.dial opens the dialer with the
                    // same phone.
                    presenter.get().updateCallStatus(label);
                    ShareUtils.dial(getActivity(), phone);
                }
            });
        }
    }

    @Override
    public void showNote(final String remarks) {
        // Null or empty remarks still make the remarks title, the text view and the delivery card
        // visible.
        tvRemarksTitle.setVisibility(View.VISIBLE);
        tvDeliveryRemarks.setVisibility(View.VISIBLE);
        cardDelivery.setVisibility(View.VISIBLE);
        tvDeliveryRemarks.setText(remarks);
    }

    @Override
    public void showWeight(final double deliveryFee) {
        // Each call appends one fee row, such as the fee title next to formatPrice(deliveryFee).
        // Two calls before a hideProgress give two fee rows.
        final TextView priceRow = addPriceRow(
                R.drawable.ic_icon_cash,
                deliveryFeeTitle,
                moneyFormatterProvider.get().formatPrice(deliveryFee));
        // The style is applied to the value view that addPriceRow returns, after the row has been
        // added.
        priceRowBuilder.target(priceRow).apply();
        cardPrice.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearSelection() {
        // This is the same fee title as showWeight but with a wallet icon, and the value shown is
        // the creditTitle text rather than an amount.
        final TextView priceRow = addPriceRow(
                R.drawable.ic_icon_wallet,
                deliveryFeeTitle,
                creditTitle);
        priceRowBuilder.target(priceRow).apply();
        cardPrice.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDuration(final double deliveryPurchaseAmount) {
        // The presenter sends only a non-null amount. A zero amount is still shown.
        cardDelivery.setVisibility(View.VISIBLE);
        // The purchase group and the amount row inside the delivery card are turned on. The
        // waiting-time row stays as hideProgress left it unless showIndex shows it.
        vgPurchase.setVisibility(View.VISIBLE);
        vgDeliveryPurchaseAmount.setVisibility(View.VISIBLE);
        tvDeliveryPurchaseAmount.setText(moneyFormatterProvider.get().formatPrice(deliveryPurchaseAmount));
    }

    @Override
    public void showIndex(final Integer waitingTime) {
        // A null, zero or negative waiting time changes nothing. For 5, the plural form chosen for
        // quantity 5 is formatted with 5 as its argument. The null check runs first, so the
        // unboxing in the comparison never sees null.
        if (waitingTime != null && waitingTime > 0) {
            cardDelivery.setVisibility(View.VISIBLE);
            vgPurchase.setVisibility(View.VISIBLE);
            vgDeliveryWaitingTime.setVisibility(View.VISIBLE);
            tvDeliveryWaitingTime.setText(getActivity().getResources().getQuantityString(R.plurals.records_minute, waitingTime, waitingTime));
        }
    }

    @Override
    public void showTotal(final Double goodsAmount) {
        // Adds the goods-amount row with the purchase icon, styled like the fee rows.
        final TextView priceRow = addPriceRow(
                R.drawable.ic_detail_purchase,
                goodsAmountTitle,
                moneyFormatterProvider.get().formatPrice(goodsAmount));
        priceRowBuilder.target(priceRow).apply();
        cardPrice.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDistance(final double total) {
        // The total is not a runtime row. It goes into the fixed tvTotal and reveals the price
        // title and the total group as well as the card.
        cardPrice.setVisibility(View.VISIBLE);
        tvPriceTitle.setVisibility(View.VISIBLE);
        vgTotalPrice.setVisibility(View.VISIBLE);
        tvTotal.setText(moneyFormatterProvider.get().formatPrice(total));
    }

    /**
     * Adds a row under vgPriceDetail: the icon and title on the left, the value on the right.
     * Returns the value view, which the price row builder styles.
     */
    private TextView addPriceRow(final int icon, final String title, final String value) {
        // The row and both text views use the activity as context, so this must run while the
        // fragment is attached.
        final LinearLayout row = new LinearLayout(getActivity());
        row.setOrientation(LinearLayout.HORIZONTAL);
        final TextView titleView = new TextView(getActivity());
        titleView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        titleView.setText(title);
        // The title gets width 0 and weight 1, so it takes all the width the value does not need,
        // which pushes the value to the right end of the row.
        row.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        final TextView valueView = new TextView(getActivity());
        valueView.setText(value);
        row.addView(valueView);
        vgPriceDetail.addView(row);
        return valueView;
    }

    @Override
    public void showExtras(final Bundle arguments) {
        // On a tablet hosted by NavigationActivity, the next stop is pushed as a fragment onto the
        // back stack under "_stop_detail". Otherwise a new activity is opened.
        if (ActivityUtils.isTablet(getActivity()) && getActivity() instanceof NavigationActivity) {
            final NavigationActivity localActivity = (NavigationActivity) getActivity();
            // A new instance gets the same arguments bundle. add, rather than replace, keeps the
            // current fragment underneath, so popping the back stack returns to it.
            final StopDetailFragment deliveryFragment = new StopDetailFragment();
            deliveryFragment.setArguments(arguments);
            localActivity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, deliveryFragment, "_stop_detail")
                    .addToBackStack("_stop_detail")
                    .commit();
        } else {
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing StopDetailActivity in the task by
            // clearing the activities above it. FLAG_ACTIVITY_FORWARD_RESULT passes this
            // activity's result target on to the new one.
            startActivity(new Intent(getActivity(), StopDetailActivity.class)
                    .putExtras(arguments)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT));
            // Called right after startActivity so the slide animation applies to this transition.
            getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
        }
    }
}
