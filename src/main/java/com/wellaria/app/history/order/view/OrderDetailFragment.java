package com.wellaria.app.history.order.view;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import dagger.Lazy;

import com.wellaria.app.R;
import com.nornefen.app.arch.history.order.OrderStatusUtils;
import com.wellaria.app.history.detail.OrderDetailPresenter;
import com.wellaria.base.order.VanOrder;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.nornefen.app.core.activity.BaseActivity2;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.wellaria.base.dialog.MessageDialog;
import com.nornefen.app.data.IntentExtras;
import com.wellaria.base.order.LocationDetail;
import com.etiennelawlor.quickreturn.library.views.NotifyingScrollView;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.view.ExpandableView;
import com.wellaria.util.ViewUtils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Order-history detail screen for a pickup order. It draws the state the presenter reports and
 * passes taps, the called-client switch, address clicks and rating results back to it.
 */
public class OrderDetailFragment extends OrderDetailBaseFragment<OrderDetailPresenter> implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, OrderRateClientDialog.RatingCallback, PickupDetailView, RoutesProvider.AddressClickListener {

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
    @BindView(R.id.tvPriceToggle)
    TextView tvPriceToggle;
    @BindView(R.id.vgOrderPrice)
    LinearLayout vgOrderPrice;
    @BindView(R.id.vgContainer)
    LinearLayout vgContainer;
    @BindView(R.id.svContainer)
    NotifyingScrollView svContainer;

    @BindView(R.id.btnPickedUp)
    Button btnPickedUp;
    @BindView(R.id.btnComplete)
    Button btnComplete;
    @BindView(R.id.vgOrderAction)
    LinearLayout vgOrderAction;
    @BindView(R.id.vgTunnel)
    LinearLayout vgTunnel;

    @Inject
    Lazy<ConfigProvider2> orderDetailRenderer;
    @Inject
    Lazy<RoutesProvider> routesProvider;

    public OrderDetailFragment() {

    }

    @Override
    protected void initViews(View root) {

    }

    @Override
    protected void setupListeners() {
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
        // Injection must happen before attach, because presenterProvider and the lazy renderers
        // are only set once inject runs.
        getComponent().inject(this);
        setHasOptionsMenu(true);
        // The presenter is attached in onCreate and destroyed in onDestroy, so it outlives view
        // recreation between those two calls.
        presenterProvider.get().attach(this);
    }

    @Override
    protected void loadData(Bundle args, boolean newOrder) {
        presenterProvider.get().loadOrder(args);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenterProvider.get().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenterProvider.get().resume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenterProvider.get().destroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pickup_history_detail, container, false);
        // Binding has to come before setupView, because setupListeners and the later show calls
        // use the bound fields.
        ButterKnife.bind(this, rootView);

        setupView(rootView, getArguments());

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_pickup_history_detail, menu);

        // The options menu is rebuilt each time it is inflated, so showOrderStatus calls
        // invalidateOptionsMenu to add or remove Cancel once the status is known.
        if (!presenterProvider.get().canCancel()) {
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
                Tracker.getInstance().trackEvent("RECORDS ORDER DETAILS_CANCEL ORDER");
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
            Tracker.getInstance().trackEvent("RECORDS ORDER DETAILS_TOGGLE PRICE DETAILS");
            togglePriceDetails();
        } else if (view.getId() == R.id.btnPickedUp) {
            Tracker.getInstance().trackEvent("RECORDS ORDER DETAILS_PICKUP ITEM");
            presenterProvider.get().pickUp();
        } else if (view.getId() == R.id.btnComplete) {
            Tracker.getInstance().trackEvent("RECORDS ORDER DETAILS_COMPLETE ORDER");
            presenterProvider.get().complete();
        } else if (view.getId() == R.id.vgRating) {
            Tracker.getInstance().trackEvent("RECORDS ORDER DETAILS_RATE USER");
            showRateDialog(presenterProvider.get().getOrder());
        } else if (view.getId() == R.id.tvCallClient) {
            Tracker.getInstance().trackEvent("RECORDS ORDER DETAILS_CALL USER");
            presenterProvider.get().callUser();
        }
    }

    protected void showRateDialog(VanOrder order) {
        OrderRateClientDialog rateClientDialog = new OrderRateClientDialog();
        rateClientDialog.setArguments(new IntentExtras()
                .put("key_order", order)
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

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        svContainer.setVisibility(View.GONE);
    }

    /**
     * Every optional section is reset to GONE and both detail containers are emptied. The show
     * methods that follow then reveal only what applies, and a refresh does not duplicate rows.
     */
    @Override
    public void showContent() {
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

    @Override
    public void showRetryError(Throwable throwable) {
        ErrorDialogHelper.getInstance().show(getActivity(),
                throwable,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenterProvider.get().refresh(true);
                    }
                });
    }

    @Override
    public void navigateBack() {
        goBack();
    }

    @Override
    public void showProgressDialog() {
        showProgress(R.string.app_name_client, R.string.info_progress_general);
    }

    @Override
    public void showErrorDialog(Throwable throwable) {
        ErrorDialogHelper.getInstance().show(getActivity(), throwable);
    }

    @Override
    public void showClientInfo(String name, String phone) {
        tvClientName.setText(name);
        // An empty phone leaves the previous text in place instead of clearing it.
        if (!TextUtils.isEmpty(phone))
            tvClientNumber.setText(phone);
    }

    @Override
    public void showRating(float rating) {
        vgRating.setVisibility(View.VISIBLE);
        rbOrderRating.setRating(rating);
    }

    /**
     * The listener is detached while setting the value, so a programmatic check does not fire
     * toggleCalledClient. Once the switch is on it stops being clickable, so it cannot be turned
     * back off from the UI.
     */
    @Override
    public void setCalledClient(boolean calledClient) {
        swCalledClient.setOnCheckedChangeListener(null);
        swCalledClient.setClickable(!calledClient);
        swCalledClient.setChecked(calledClient);
        swCalledClient.setOnCheckedChangeListener(this);
    }

    @Override
    public void showOrderDetails(VanOrder order) {
        orderDetailRenderer.get().renderOrder(getActivity(),
                vgOrderDetails,
                order);
        orderDetailRenderer.get().renderExpandable(getActivity(),
                vgOrderDetailsExpandable,
                order);
        // Special requirements are appended to the same container as the expandable details, so
        // they show or hide together.
        orderDetailRenderer.get().renderSpecialReq(getActivity(),
                vgOrderDetailsExpandable,
                order.getSpecialReq());
    }

    @Override
    public void showRoutes(VanOrder order) {
        routesProvider.get().bindVanLocations((AppCompatActivity) getActivity(),
                order, vgRoutes, this);
    }

    @Override
    public void showTunnel(String tunnel) {
        vgTunnel.setVisibility(View.VISIBLE);
        tvTunnel.setText(tunnel);
    }

    @Override
    public void showPassengers(int passengers) {
        tvPassenger.setVisibility(View.VISIBLE);
        // The count is passed twice. The first picks the plural form and the second fills the
        // format argument, e.g. 2 gives the plural "2 ..." string.
        tvPassenger.setText(getResources().getQuantityString(
                R.plurals.order_passenger, passengers, passengers));
    }

    @Override
    public void showSubtype(String text) {
        tvSubtype.setText(text);
    }

    @Override
    public void showOrderStatus(String status) {
        tvOrderStatus.setText(OrderStatusUtils.getStatusText(status));
        vgOrderStatus.setBackgroundResource(OrderStatusUtils.getStatusBackground(status));
        ivOrderStatus.setImageResource(OrderStatusUtils.getStatusIcon(status));

        // The action bar is hidden by default. It only becomes visible for in_process (Picked Up
        // button) and picked_up (Complete button). showContent has already hidden both buttons and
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
                vgRating.setVisibility(View.VISIBLE);
                break;
        }

        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void showOrderId(String orderId) {
        setTitle(getString(R.string.text_hash_orderid, orderId));
    }

    @Override
    public void showDate(String date) {
        tvDate.setText(date);
    }

    @Override
    public void openDetailScreen(Bundle args) {
        // On tablets the detail replaces the content of the hosting activity's container
        if (ActivityUtils.isTablet(getActivity())
                && getActivity() instanceof BaseActivity2) {
            PickupDeliveryFragment fragment = new PickupDeliveryFragment();
            fragment.setArguments(args);
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(((BaseActivity2) getActivity()).getContainerId(),
                            fragment,
                            "_order_detail")
                    .addToBackStack("_order_detail")
                    .setCustomAnimations(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
                    .commit();
        } else {
            // Request code 1003 identifies this launch when a result comes back in
            // onActivityResult.
            startActivityForResult(new Intent(getActivity(), PickupDeliveryActivity.class)
                            .putExtras(args),
                    1003);
            getActivity().overridePendingTransition(R.anim.activity_slide_in_right,
                    R.anim.activity_slide_out_left);
        }
    }

    @Override
    public void showCancelError(Throwable e) {
        ErrorDialogHelper.getInstance().show(getActivity(), e);
    }

    @Override
    public void showToastError(Throwable e) {
        ErrorDialogHelper.getInstance().show(getActivity(), e);
    }

    @Override
    public void showRemark(String remark) {
        cardExtras.setVisibility(View.VISIBLE);
        tvRemark.setText(remark);
    }

    public void confirmCancel() {
        EventBusProvider.showConfirmDialog(new EventBusProvider.ConfirmCallback() {
            @Override
            public void onConfirm(boolean isSuccess) {
                // Confirming the first dialog only opens a second one. The order is cancelled only
                // after that second dialog's positive button.
                showCancelClientDialog();
            }

            @Override
            public void onCancel() {
            }
        }).show(getActivity().getSupportFragmentManager(),
                "PickupDetailFragment_cancel_order_dialog");
    }

    protected void showCancelClientDialog() {
        MessageDialog.newInstance(getString(R.string.records_cancelorder),
                getString(R.string.info_cancel_clienthint_message),
                getString(R.string.text_callnow),
                getString(R.string.btn_cancel),
                new DialogListener() {
                    @Override
                    public void onPositive(BaseDialogFragment dialog) {
                        // notifyCancelled is called right after cancelOrder returns, without
                        // waiting for any result from it.
                        presenterProvider.get().cancelOrder();
                        presenterProvider.get().notifyCancelled();
                    }

                    @Override
                    public void onNegative(BaseDialogFragment dialog) {
                    }
                })
                .show(getActivity().getSupportFragmentManager(),
                        "PickupDetailFragment_message_dialog");
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        if (view.getId() == R.id.swCalledClient) {
            Tracker.getInstance().trackEvent("RECORDS ORDER DETAILS_CALL USER SWITCH");
            presenterProvider.get().toggleCalledClient();
        }
    }

    @Override
    public boolean onLocationHolderClick(String s, RoutesProvider.LocationHolder locationHolder) {
        Tracker.getInstance().trackEvent("RECORDS ORDER DETAILS_ADDRESS");
        // Returning false leaves the click unhandled, so the provider's default behaviour runs.
        // Only the tracking event is added here.
        return false;
    }

    @Override
    public boolean onLocationClick(String s, LocationDetail locationDetail) {
        Tracker.getInstance().trackEvent("RECORDS ORDER DETAILS_ADDRESS");
        presenterProvider.get().openLocation(locationDetail);
        // Returning true marks the click as consumed after the presenter opens the location.
        return true;
    }

    @Override
    public void onRated(Float rating, String remark) {
        // Argument order differs between the two methods: the callback gives rating, remark, while
        // rateOrder takes remark, rating.
        presenterProvider.get().rateOrder(remark, rating);
    }

}
