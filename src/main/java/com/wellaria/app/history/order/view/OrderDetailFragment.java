/*
 * The fragment is the view side of an OrderDetailPresenter held in historyRepository. onCreate
 * injects, attaches the presenter and observes two activity-scoped ViewModels; setData hands it
 * the arguments, onResume and onPause are forwarded, and onDestroy detaches it. The presenter then
 * drives the screen through the show methods: hideProgress resets every optional section, and the
 * later calls reveal what the order allows. User actions come back as clicks, the called-client
 * switch, the Cancel menu item, address taps and dialog results, and each is tracked and passed to
 * the presenter. Phone calls go through CallPhonePermissionHelper.
 */
package com.wellaria.app.history.order.view;

import com.wellaria.app.history.order.view.reject.OrderDetailItem;
import com.wellaria.app.history.order.view.reject.RejectHistoryViewModel;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import dagger.Lazy;

import com.wellaria.app.R;
import com.wellaria.app.history.OrderTimeStatusBinder;
import com.wellaria.app.history.detail.OrderDetailPresenter;
import com.wellaria.app.history.detail.PoaTooltipPrefs;
import com.wellaria.app.history.order.pod.view.CollectSignatureActivity;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;
import com.wellaria.base.history.TimeEstimate;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.order.VanOrder;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.chat.ChatActivity;
import com.wellaria.core.BundleBuilder;
import com.wellaria.core.helper.IntentHelper;
import com.wellaria.core.helper.ToastHelper;
import com.etiennelawlor.quickreturn.library.views.NotifyingScrollView;
import com.wellaria.core.view.ExpandableView;
import com.wellaria.util.ViewUtils;
import com.zopim.android.sdk.api.ZopimChat;

import app.di.factory2.BeepManager;
import app.di.factory2.ConfigurationPresenter;
import app.di.inject.BaseFragment;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.List;

import permissions.dispatcher.GrantableRequest;

/**
 * Order-history detail screen for a pickup order. It draws the state the presenter reports and
 * passes taps, the called-client switch, address clicks and rating results back to it.
 */
public class OrderDetailFragment extends BaseFragment<Bundle> implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, OrderRateClientDialog.RatingCallback, OrderDetailView, RoutesProvider.AddressClickListener {

    /**
     * Shown alone while loading; showProgress and hideProgress swap it with svContainer.
     */
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;


    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.ivOrderStatus)
    ImageView ivOrderStatus;
    @BindView(R.id.vgOrderStatus)
    LinearLayout vgOrderStatus;
    @BindView(R.id.tvSubtype)
    TextView tvSubtype;
    @BindView(R.id.tvPassenger)
    TextView tvPassenger;
    @BindView(R.id.tvTunnel)
    TextView tvTunnel;
    /**
     * Filled by RoutesProvider in showRoutes, which reports address taps back through this
     * fragment.
     */
    @BindView(R.id.vgRoutes)
    ExpandableView vgRoutes;

    @BindView(R.id.tvClientName)
    TextView tvClientName;
    @BindView(R.id.tvClientNumber)
    TextView tvClientNumber;
    @BindView(R.id.rb_order_rating)
    RatingBar rbOrderRating;
    @BindView(R.id.vgRating)
    LinearLayout vgRating;
    @BindView(R.id.tvCallClient)
    TextView tvCallClient;
    /**
     * Only changes from off to on reach onCheckedChanged, because setCallClientEnabled makes the
     * switch unclickable once it is on.
     */
    @BindView(R.id.swCalledClient)
    SwitchCompat swCalledClient;
    @BindView(R.id.vgCallClient)
    LinearLayout vgCallClient;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.cardExtras)
    CardView cardExtras;

    @BindView(R.id.vgOrderDetails)
    LinearLayout vgOrderDetails;
    @BindView(R.id.vgOrderDetailsExpandable)
    LinearLayout vgOrderDetailsExpandable;
    /**
     * togglePriceDetails flips its label between the view and hide texts.
     */
    @BindView(R.id.tvPriceToggle)
    TextView tvPriceToggle;
    @BindView(R.id.vgOrderPrice)
    LinearLayout vgOrderPrice;
    @BindView(R.id.vgContainer)
    LinearLayout vgContainer;
    @BindView(R.id.svContainer)
    NotifyingScrollView svContainer;

    /**
     * Shown only for in_process, and btnComplete below only for picked_up, both inside
     * vgOrderAction.
     */
    @BindView(R.id.btnPickedUp)
    Button btnPickedUp;
    @BindView(R.id.btnComplete)
    Button btnComplete;
    @BindView(R.id.vgOrderAction)
    LinearLayout vgOrderAction;
    @BindView(R.id.vgTunnel)
    LinearLayout vgTunnel;

    // Filled by OrderDetailFragmentMembersInjector; the presenter stands in historyRepository.
    ConfigurationPresenter localeProvider;
    /**
     * Each Lazy handle builds its dependency only on its first get().
     */
    Lazy<ContactProvider> contactProvider;
    Lazy<ErrorProvider> provider;
    Lazy<PoaTooltipPrefs> historyProvider;
    Lazy<OrderDetailPresenter> historyRepository;
    Lazy<CurrencyFormatter> archProvider;
    Lazy<RoutesProvider> routesProvider;
    Lazy<Settings> settings;
    /**
     * Binds the status header in showTimeInfo.
     */
    Lazy<OrderTimeStatusBinder> historyStore;
    /**
     * Used only to show the denied-permission toast.
     */
    ToastHelper toastHelper;
    Lazy<BeepManager> tracker;
    /**
     * Builds the ViewModels with the activity as owner, so dialogs hosted by the same activity
     * share those instances and their events reach this fragment.
     */
    ViewModelProvider.Factory viewModelFactory;
    Cache cache;
    RemoteConfig permissionProvider;

    /**
     * Fragments are recreated through the public no-argument constructor, so data arrives through
     * arguments rather than constructor parameters.
     */
    public OrderDetailFragment() {

    }

    @Override
    public void setUI(View root) {
        // The chat button is looked up by id rather than bound; hideLoading and showRatingSuccess
        // later toggle it the same way.
        root.findViewById(R.id.btnChatClient).setOnClickListener(this);
    }

    @Override
    public void setListener() {
        vgOrderPrice.setOnClickListener(this);
        vgRating.setOnClickListener(this);
        tvCallClient.setOnClickListener(this);
        btnPickedUp.setOnClickListener(this);
        btnComplete.setOnClickListener(this);
        swCalledClient.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before attach, because the presenter and the lazy providers
        // are only set once inject runs.
        getComponent().inject(this);
        // Without this, onCreateOptionsMenu is never called and the Cancel item never appears.
        setHasOptionsMenu(true);
        // The presenter is attached in onCreate and destroyed in onDestroy, so it outlives view
        // recreation between those two calls.
        historyRepository.get().attach(this);
        // The rating dialog posts its result here. Observing with this ties delivery to the
        // fragment's lifecycle, so a result that arrives while the fragment is stopped is
        // delivered, as the latest value, once it starts again.
        new ViewModelProvider(requireActivity(), viewModelFactory).get(RatingEventsViewModel.class).getRating()
                .observe(this, rated -> onRated((float) rated.getRating(), rated.getComment()));
        // A rejected order leaves the driver: the screen closes.
        new ViewModelProvider(requireActivity(), viewModelFactory).get(RejectHistoryViewModel.class).getRejected()
                .observe(this, orderId -> historyRepository.get().closeRejected());
    }

    @Override
    public void setData(Bundle args) {
        historyRepository.get().with(args);
    }

    @Override
    public void onPause() {
        super.onPause();
        historyRepository.get().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        historyRepository.get().resume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        historyRepository.get().detach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_pickup_history_detail, container, false);
        // bindView binds the fields before setListener and the later show calls use them.
        bindView(rootView, getArguments());

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_pickup_history_detail, menu);

        // The options menu is rebuilt each time it is inflated, so setCallClientChecked calls
        // invalidateOptionsMenu to add or remove Cancel once the status is known.
        if (!historyRepository.get().isOrderInProcess()) {
            // Removing the item rather than hiding it means action_cancel can reach
            // onOptionsItemSelected only while the order is in process.
            menu.removeItem(R.id.action_cancel);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem itemId) {
        // Only Cancel is handled here. Any other item falls through to the superclass, for example
        // the up button.
        boolean handled = false;

        switch (itemId.getItemId()) {
            case R.id.action_cancel:
                // Tracked before the confirmation opens, so the event counts taps, not completed
                // cancellations.
                getTracker().get().trackEvent("RECORDS ORDER DETAILS_CANCEL ORDER", Bundle.EMPTY);
                confirmCancel();
                handled = true;
                break;
        }

        if (!handled) {
            handled = super.onOptionsItemSelected(itemId);
        }

        return handled;
    }

    @Override
    public void onClick(View view) {
        // tvPriceToggle is never given this listener in setupListeners, so only a click on
        // vgOrderPrice reaches this branch.
        if (view.getId() == R.id.tvPriceToggle || view.getId() == R.id.vgOrderPrice) {
            // Tracking always comes before the action, so the event is logged even if the
            // presenter then does nothing.
            getTracker().get().trackEvent("RECORDS ORDER DETAILS_TOGGLE PRICE DETAILS", Bundle.EMPTY);
            togglePriceDetails();
        } else if (view.getId() == R.id.btnPickedUp) {
            getTracker().get().trackEvent("RECORDS ORDER DETAILS_PICKUP ITEM", Bundle.EMPTY);
            // Tapping Picked Up asks the presenter for the current location rather than changing
            // the status here.
            historyRepository.get().requestOngoingLocation();
        } else if (view.getId() == R.id.btnChatClient) {
            historyRepository.get().openChat();
        } else if (view.getId() == R.id.btnComplete) {
            // Complete starts proof of arrival through the presenter instead of completing the
            // order directly.
            getTracker().get().trackEvent("RECORDS ORDER DETAILS_COMPLETE ORDER", Bundle.EMPTY);
            historyRepository.get().startProofOfArrival();
        } else if (view.getId() == R.id.vgRating) {
            getTracker().get().trackEvent("RECORDS ORDER DETAILS_RATE USER", Bundle.EMPTY);
            historyRepository.get().showRatingDialog();
        } else if (view.getId() == R.id.tvCallClient) {
            getTracker().get().trackEvent("RECORDS ORDER DETAILS_CALL USER", Bundle.EMPTY);
            historyRepository.get().callCustomer();
        }
    }

    /**
     * The order travels as a Serializable under key_order, and the dialog is shown on the
     * activity's fragment manager, not on this fragment's child manager.
     */
    protected void showRateDialog(VanOrder order) {
        OrderRateClientDialog rateClientDialog = new OrderRateClientDialog();
        rateClientDialog.setArguments(new BundleBuilder()
                .putSerializable("key_order", order)
                .build());
        // The target fragment lets the dialog send onRated back here. The request code -1 is not
        // read by anything in this class.
        rateClientDialog.setTargetFragment(this, -1);
        rateClientDialog.show(getActivity().getSupportFragmentManager(),
                "PickupDetailFragment_order_rating_dialog");
    }

    /**
     * Visibility of the expandable section is the only toggle state. The label always shows the
     * action that the next tap will perform.
     */
    private void togglePriceDetails() {
        if (vgOrderDetailsExpandable.getVisibility() == View.VISIBLE) {
            vgOrderDetailsExpandable.setVisibility(View.GONE);
            tvPriceToggle.setText(getString(R.string.text_view_details));
        } else {
            vgOrderDetailsExpandable.setVisibility(View.VISIBLE);
            tvPriceToggle.setText(getString(R.string.text_hide_details));
            // The scroll happens only on expand, so the newly shown rows come into view.
            ViewUtils.scrollToView(svContainer);
        }
    }

    @Override
    public String getScreenName() {
        return "RECORDS ORDER DETAILS";
    }

    /**
     * progressBar and svContainer are switched together here and in hideProgress, so only one of
     * them is visible at a time.
     */
    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        svContainer.setVisibility(View.GONE);
    }

    /**
     * Every optional section is reset to GONE and both detail containers are emptied. The show
     * methods that follow then reveal only what applies, and a refresh does not duplicate rows.
     */
    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);

        vgRating.setVisibility(View.GONE);
        vgCallClient.setVisibility(View.GONE);
        vgTunnel.setVisibility(View.GONE);
        tvCallClient.setVisibility(View.GONE);
        tvPassenger.setVisibility(View.GONE);
        cardExtras.setVisibility(View.GONE);

        btnPickedUp.setVisibility(View.GONE);
        btnComplete.setVisibility(View.GONE);
        svContainer.setVisibility(View.VISIBLE);

        vgOrderDetails.removeAllViews();
        vgOrderDetailsExpandable.removeAllViews();
    }

    /**
     * The order failed to load; the error dialog's button loads it again.
     */
    @Override
    public void showSubmitError(Throwable throwable) {
        provider.get().process(getActivity(), getChildFragmentManager(),
                throwable,
                dialog -> historyRepository.get().reloadOrder());
    }

    @Override
    public void finishScreen() {
        goBack();
    }

    @Override
    public void showConnecting() {
        // A progress dialog titled with the app name, separate from progressBar.
        showProgress(R.string.app_name_client, R.string.info_progress_general);
    }

    @Override
    public void refreshOrder() {
        // refreshOrder and dismissDialog both only close the dialog that showConnecting opened.
        hideProgressDialog();
    }

    @Override
    public void dismissDialog() {
        hideProgressDialog();
    }

    @Override
    public void showLoadError(Throwable throwable) {
        // Unlike showSubmitError, these error handlers pass no retry action, so the errors are
        // only reported.
        provider.get().process(getActivity(), getChildFragmentManager(), throwable);
    }

    @Override
    public void showRefreshError(Throwable throwable) {
        provider.get().process(getActivity(), getChildFragmentManager(), throwable);
    }

    @Override
    public void showPickupError(Throwable throwable) {
        provider.get().process(getActivity(), getChildFragmentManager(), throwable);
    }

    private void showClientInfo(String name, String phone) {
        tvClientName.setText(name);
        // An empty phone leaves the previous text in place instead of clearing it.
        if (!TextUtils.isEmpty(phone))
            tvClientNumber.setText(phone);
    }

    /**
     * The presenter passes the client's name here and to showToast.
     */
    @Override
    public void showQrCode(String name) {
        tvClientName.setText(name);
    }

    @Override
    public void showToast(String name) {
        // Like showQrCode, this overwrites the client name that showClientInfo set.
        tvClientName.setText(name);
    }

    /**
     * The row itself is shown for completed orders by setCallClientChecked.
     */
    @Override
    public void showRating(String status, float rating) {
        // Only the bar value is set; the status argument is not read.
        rbOrderRating.setRating(rating);
    }

    @Override
    public void showClientRating(String status, float rating) {
        // The client rating uses the same bar as the order rating.
        showRating(status, rating);
    }

    /**
     * The rating and comment are not read; the dialog receives only the order id.
     */
    @Override
    public void showRatingWithComment(String orderId, float rating, String comment) {
        // The rating with its reasons; a low one for another reason goes on to the comments.
        OrderRatingView.newInstance(orderId).show(getChildFragmentManager(), "_rate_order");
    }

    /**
     * The listener is detached while setting the value, so a programmatic check does not fire
     * markUserCalled. Once the switch is on it stops being clickable, so it cannot be turned
     * back off from the UI.
     */
    @Override
    public void setCallClientEnabled(boolean calledClient) {
        swCalledClient.setOnCheckedChangeListener(null);
        swCalledClient.setClickable(!calledClient);
        swCalledClient.setChecked(calledClient);
        swCalledClient.setOnCheckedChangeListener(this);
    }

    @Override
    public void showOrder(VanOrder order) {
        // Client info, routes and prices all come from this one order; times, status and buttons
        // arrive separately through showTimeInfo and setCallClientChecked.
        showClientInfo(order.getName(), order.getTel());
        showRoutes(order);
        showPrice(order);
    }

    /**
     * The total goes in the order's summary, what is paid in cash and by credit in the part the
     * price toggle expands. hideProgress has emptied both containers before.
     */
    private void showPrice(VanOrder order) {
        // Example: an order paid 25 in cash and 15 by credit, total 40, gives one row in the
        // summary and two in the expandable part.
        addPriceRow(vgOrderDetails, R.string.price_detail_total, order.getTotalAmountPaid());
        addPriceRow(vgOrderDetailsExpandable, R.string.price_detail_cash, order.getTotalPaidByCash());
        addPriceRow(vgOrderDetailsExpandable, R.string.price_detail_credit, order.getTotalPaidByCredits());
    }

    private void addPriceRow(ViewGroup container, int label, double amount) {
        // Each row is a plain TextView whose label string takes the currency formatter's text for
        // the amount as its format argument.
        TextView row = new TextView(getActivity());
        row.setText(getString(label, archProvider.get().formatPrice(amount)));
        container.addView(row);
    }

    private void showRoutes(VanOrder order) {
        // The host activity is cast to AppCompatActivity, so a host of another type throws
        // ClassCastException.
        routesProvider.get().bindVanLocations((AppCompatActivity) getActivity(),
                order, vgRoutes, this);
    }

    /**
     * The parts of the order this screen has views for are drawn in showOrder, showTimeInfo and
     * setCallClientChecked.
     */
    @Override
    public void showOrderDetails(String orderId, String status, long orderTime, List<LocationDetail> locations,
                                 TimeEstimate timeEstimate, boolean active, boolean hasPod) {
    }

    @Override
    public void showMessage(String text) {
        // Text from the presenter goes into the subtype line and replaces what was there.
        tvSubtype.setText(text);
    }

    @Override
    public void showTimeInfo(long orderTime, String status, boolean readyForPickup) {
        // The binder sets the header colour, status text and date from orderTime and status;
        // readyForPickup is not used.
        historyStore.get().bindStatus(orderTime, status, vgOrderStatus, tvOrderStatus, tvDate);
    }

    @Override
    public void setCallClientChecked(String status, boolean readyForPickup) {
        // The action bar is hidden by default. It only becomes visible for in_process (Picked Up
        // button) and picked_up (Complete button). hideProgress has already hidden both buttons and
        // the call views.
        vgOrderAction.setVisibility(View.GONE);

        // A switch on a String throws NullPointerException if status is null. Any status not
        // listed leaves only the header updated.
        switch (status) {
            case "in_process":
                vgOrderAction.setVisibility(View.VISIBLE);
                btnPickedUp.setVisibility(View.VISIBLE);
                vgCallClient.setVisibility(View.VISIBLE);
                tvCallClient.setVisibility(View.VISIBLE);
                break;
            case "picked_up":
                vgOrderAction.setVisibility(View.VISIBLE);
                vgCallClient.setVisibility(View.VISIBLE);
                tvCallClient.setVisibility(View.VISIBLE);
                btnComplete.setVisibility(View.VISIBLE);
                break;
            case "completed":
                // Completed orders show only the rating row, and the action bar stays hidden.
                vgRating.setVisibility(View.VISIBLE);
                break;
        }

        // Rebuilds the options menu, so the Cancel check runs again for the new status.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void showRemark(String orderId) {
        // The order id becomes the screen title, formatted with text_hash_orderid.
        setTitle(getString(R.string.text_hash_orderid, orderId));
    }

    /**
     * The proof-of-delivery signature; its result comes back through onActivityResult.
     */
    @Override
    public void navigateToScreen(Bundle args, int requestCode) {
        // The request code chosen by the presenter is the one handleResult later receives.
        startActivityForResult(new Intent(getActivity(), CollectSignatureActivity.class)
                        .putExtras(args),
                requestCode);
        // The forward slide here pairs with the reverse slide the host activity plays on back.
        getActivity().overridePendingTransition(R.anim.activity_slide_in_right,
                R.anim.activity_slide_out_left);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, including the 1003 result that OrderDetailActivity passes on
        // by tag.
        historyRepository.get().handleResult(requestCode, resultCode, data);
    }

    @Override
    public void showCancelError(Throwable e) {
        provider.get().process(getActivity(), getChildFragmentManager(), e);
    }

    @Override
    public void showClientName(String remark) {
        // Reveals the extras card, which hideProgress hid, and fills it with the given text.
        cardExtras.setVisibility(View.VISIBLE);
        tvRemark.setText(remark);
    }

    public void confirmCancel() {
        // Both cancel dialogs are shown on the child fragment manager, so they belong to this
        // fragment rather than to the activity.
        new MessageDialog.Builder(this)
                .setTitle(R.string.records_cancel_confirmation_title)
                .setMessage(R.string.records_cancel_confirmation_message)
                .setPositiveButton(R.string.btn_yes)
                .setNegativeButton(R.string.btn_no)
                // Confirming the first dialog only opens a second one. The order is cancelled only
                // after that second dialog's positive button.
                .setOnPositiveListener(dialog -> showCancelClientDialog())
                .show(getChildFragmentManager(),
                        "PickupDetailFragment_cancel_order_dialog");
    }

    protected void showCancelClientDialog() {
        new MessageDialog.Builder(this)
                .setTitle(R.string.records_cancelorder)
                .setMessage(R.string.info_cancel_clienthint_message)
                .setPositiveButton(R.string.text_callnow)
                .setNegativeButton(R.string.btn_cancel)
                .setOnPositiveListener(dialog -> {
                    // The rejection's reasons send the reject status, with the reason picked (the
                    // "other" one with the driver's remarks); the reject-order line is called
                    // right away.
                    OrderDetailItem.newInstance(historyRepository.get().getOrderId())
                            .show(getChildFragmentManager(), "_reject_order");
                    historyRepository.get().showDriverRejectMessage();
                })
                .show(getChildFragmentManager(),
                        "PickupDetailFragment_message_dialog");
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        if (view.getId() == R.id.swCalledClient) {
            getTracker().get().trackEvent("RECORDS ORDER DETAILS_CALL USER SWITCH", Bundle.EMPTY);
            // isChecked is not passed on; because the switch locks once it is on, only a user
            // turning it on reaches this call.
            historyRepository.get().markUserCalled();
        }
    }

    @Override
    public boolean onLocationHolderClick(String orderId, RoutesProvider.LocationHolder locationHolder) {
        // Both address callbacks log the same tracking event name.
        getTracker().get().trackEvent("RECORDS ORDER DETAILS_ADDRESS", Bundle.EMPTY);
        // Returning false leaves the click unhandled, so the provider's default behaviour runs.
        // Only the tracking event is added here.
        return false;
    }

    @Override
    public boolean onLocationClick(String orderId, LocationDetail locationDetail) {
        getTracker().get().trackEvent("RECORDS ORDER DETAILS_ADDRESS", Bundle.EMPTY);
        // The order id comes from the presenter, not from the orderId argument.
        routesProvider.get().openPickupDelivery(getActivity(), historyRepository.get().getOrderId(), locationDetail);
        // Returning true marks the click as consumed after the presenter opens the location.
        return true;
    }

    /**
     * A rating can arrive through the dialog's target-fragment callback and through the observer
     * on the activity-scoped RatingEventsViewModel, and either path submits it.
     */
    @Override
    public void onRated(Float rating, String remark) {
        // Argument order differs between the two methods: the callback gives rating, remark, while
        // submitRating takes remark, rating.
        historyRepository.get().submitRating(remark, rating);
    }

    /**
     * Both the client's number and the reject-order line reach the dialer through here.
     */
    @Override
    public void showToolbarTitle(String phone) {
        CallPhonePermissionHelper.callPhone(this, phone);
    }

    @Override
    public void showCallDialog() {
        // Asking for the call dialog starts the same callCustomer flow as the call button.
        historyRepository.get().callCustomer();
    }

    void makePhoneCall(String phone) {
        IntentHelper.launchCallIntent(appCompatActivity, phone);
    }

    void showCallPhoneRationale(GrantableRequest request) {
        // proceed resumes the held permission request and cancel drops it; the dialog is shown
        // with an empty tag.
        new MessageDialog.Builder(this)
                .setMessage(R.string.permission_hint_read_phone_state)
                .setTitle(R.string.permission_required)
                .setPositiveButton(R.string.permission_btn_grant)
                .setNegativeButton(R.string.permission_btn_deny)
                .setOnPositiveListener(dialog -> request.proceed())
                .setOnNegativeListener(dialog -> request.cancel())
                .show(getChildFragmentManager(), "");
    }

    void onCallPhoneNeverAskAgain() {
        // After never-ask-again the hint appears as a dialog, while a plain denial below shows it
        // only as a toast.
        globalMessageHelper.showMessageDialog(requireActivity(), getChildFragmentManager(),
                R.string.permission_hint_read_phone_state);
    }

    void onCallPhoneDenied() {
        toastHelper.showToast(R.string.permission_hint_read_phone_state);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CallPhonePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The result the order list reads when this screen closes (1001 reloads the order).
     */
    @Override
    public void openOrderRequest(int resultCode, OrderRequest orderRequest) {
        // Only the result code is set on the host activity; orderRequest is not attached to the
        // result.
        appCompatActivity.setResult(resultCode);
    }

    /**
     * Opened without an order id: nothing to show.
     */
    @Override
    public void reloadOrders() {
        goBack();
    }

    @Override
    public void openScreen(Class pushClass, String message, String orderId, String type, String source, boolean sameOrder) {
        // Only message and orderId are used; the push class, type, source and sameOrder flag are
        // not read.
        globalMessageHelper.showPushNotification(requireActivity(), getChildFragmentManager(),
                orderId, getString(R.string.app_name), message);
    }

    @Override
    public void showAlert(String message) {
        // A plain message with a single OK button and no listener, so dismissing it does nothing
        // further.
        new MessageDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.btn_ok)
                .show(getChildFragmentManager(), "PickupDetailFragment_message_dialog");
    }

    @Override
    public void showNetworkError() {
        globalMessageHelper.showNoNetworkMessage(requireActivity());
    }

    @Override
    public void startChatSession(ZopimChat.SessionConfig sessionConfig, Bundle bundle) {
        // The bundle argument is not passed to the chat; only the session config is.
        ChatActivity.Companion.startChat(requireActivity(), sessionConfig);
    }

    // The chat with the order's client: the presenter reports whether the order offers it, and once
    // the chat has signed in and found the client, the chat opens. This screen has no
    // proof-of-arrival, cash-on-delivery or connection views; the presenter's calls for them draw
    // nothing here.
    @Override
    public void hideLoading() {
        requireView().findViewById(R.id.btnChatClient).setVisibility(View.VISIBLE);
    }

    @Override
    public void showRatingSuccess() {
        requireView().findViewById(R.id.btnChatClient).setVisibility(View.GONE);
    }

    @Override
    public void showSuccess() {
        Toast.makeText(requireContext(), R.string.records_chat_unavailable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {
        // When the presenter reports this state, the fragment immediately asks it to start the
        // chat.
        historyRepository.get().startChat();
    }

    @Override
    public void showBeaconNotDetected() {
    }

    /**
     * The QR code, code, amount and visibility flag are all ignored.
     */
    @Override
    public void showDriverProfile(android.graphics.Bitmap qrCode, String code, double amount, boolean visible) {
    }

    @Override
    public void setPriceToggled(boolean networkAvailable) {
    }

}
