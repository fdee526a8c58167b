/*
 * Confirmation dialog that shows a pending order's summary (time, date, id, cost, subtype,
 * add-ons, passengers, tunnel, remarks and routes) with confirm and cancel buttons. newInstance
 * stores the order and listener in static fields; onCreate injects dependencies, onCreateDialog
 * configures the dialog with that listener and locale-aware date formats, and bindViews binds the
 * layout and renders the stored order. Because the order and listener are static, newInstance must
 * be called before the dialog is created, and each call replaces them for every instance. Option
 * lookups for subtype, tunnel and add-ons go through requestOptionsProvider; clicks on route
 * addresses only record tracking events.
 */
package com.nornefen.app.arch.pickup.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.wellaria.base.order.OrderAddOn;
import com.nornefen.app.arch.history.order.model.VanOrder;
import com.nornefen.app.arch.launcher.model.NormalRequest;
import com.nornefen.app.arch.launcher.model.NormalRequestOption;
import com.nornefen.app.arch.launcher.model.SpecialRequestOption;
import com.nornefen.app.arch.launcher.model.SpecialRequestSubOption;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.nornefen.app.config.provider.RouteUIProvider;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.data.store.PhoneValidator;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.util.CollectionUtils;
import com.wellaria.core.view.ExpandableView;

import dagger.Lazy;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class OrderRequestConfirmationDialog extends BaseDialogFragment implements RouteUIProvider.AddressClickListener {

    /**
     * Static, so the values outlive the instance and are read back in onCreateDialog and bindViews
     * rather than from fragment arguments.
     */
    private static VanOrder pendingOrder;
    private static DialogListener pendingListener;

    /**
     * Stores the arguments before constructing the dialog; the returned instance holds no
     * reference of its own to them.
     */
    public static OrderRequestConfirmationDialog newInstance(VanOrder order, DialogListener listener) {
        pendingOrder = order;
        pendingListener = listener;
        return new OrderRequestConfirmationDialog();
    }

    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvSubtype)
    TextView tvSubtype;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvAddon)
    TextView tvAddon;
    @BindView(R.id.tvPassenger)
    TextView tvPassenger;
    @BindView(R.id.tvTunnel)
    TextView tvTunnel;
    @BindView(R.id.vgRemark)
    ViewGroup vgRemark;
    @BindView(R.id.vgAddon)
    ViewGroup vgAddon;
    @BindView(R.id.vgTunnel)
    ViewGroup vgTunnel;
    @BindView(R.id.vgPassenger)
    ViewGroup vgPassenger;
    @BindView(R.id.vgRoutes)
    ExpandableView vgRoutes;
    /**
     * Dagger Lazy wrappers: each value is obtained on the first get() call.
     */
    protected Lazy<Locale> localeProvider;
    protected Lazy<PhoneValidator> requestOptionsProvider;
    protected Lazy<ConfigProvider2> priceFormatterProvider;
    protected Lazy<RouteUIProvider> routeProvider;

    /**
     * Placeholders only; onCreateDialog replaces both with patterns from resources and the
     * injected locale.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM (EEE)", Locale.getDefault());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection follows super.onCreate, so every provider used by later lifecycle methods is
        // set before onCreateDialog runs.
        getComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The confirm and cancel actions are reported to pendingListener, the listener given to
        // the latest newInstance call.
        setupDialog(R.string.request_pickup_confirmation_title,
                null,
                R.string.btn_confirm,
                R.string.btn_cancel,
                R.layout.dialog_legacy_pickup_confirmation, pendingListener);

        // Replaces the default-locale formats before the dialog, and so showOrder, uses them.
        dateFormat = new SimpleDateFormat(getString(R.string.dateformat_historydetail), localeProvider.get());
        timeFormat = new SimpleDateFormat(getString(R.string.timeformat_historydetail), localeProvider.get());

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void bindViews() {
        super.bindViews();

        // Views are looked up inside contentView, so this must follow super.bindViews();
        // LinkMovementMethod makes links in the remark text respond to taps.
        ButterKnife.bind(this, contentView);
        tvRemark.setMovementMethod(LinkMovementMethod.getInstance());
        //if pending order exists, show the order first
        showOrder(pendingOrder);
    }

    /**
     * A null order leaves every view as the layout defines it. Fields are filled in a fixed order,
     * and the id row is set only when getOrderId() is non-empty, though it shows getMaskedRef().
     */
    public void showOrder(VanOrder order) {
        if (order != null) {
            showSubtype(order.getServiceType());
            showAddons(order.getSpecialReq());
            showPassenger(order.getPassenger());
            showTunnel(order.getTunnel());
            routeProvider.get().setupRoutes((AppCompatActivity) getActivity(), order, vgRoutes, this);
            // Time and date come from the same order time, formatted twice with the two patterns
            // set in onCreateDialog.
            tvTime.setText(timeFormat.format(order.getOrderTime()));
            tvDate.setText(dateFormat.format(order.getOrderTime()));

            if (!TextUtils.isEmpty(order.getOrderId())) {
                tvOrderId.setText(getString(R.string.text_hash_id, order.getMaskedRef()));
            }
            tvCost.setText(priceFormatterProvider.get().formatPrice(order.getTotalAmountPaid()));
            tvPassenger.setText(Integer.toString(order.getPassenger()));

            // Remarks decide the row's visibility: empty or null hides vgRemark, otherwise it is
            // shown with the text.
            if (!TextUtils.isEmpty(order.getRemarks())) {
                vgRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(order.getRemarks());
            } else {
                vgRemark.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Leaves tvSubtype untouched when the key is empty, no subtype options exist, the key has no
     * match, or the match has no display name; this row's visibility is never changed.
     */
    private void showSubtype(String inputSubtype) {
        if (!TextUtils.isEmpty(inputSubtype)) {
            NormalRequestOption subtypes = requestOptionsProvider.get().getSubtypeOptions();
            if (subtypes != null) {
                NormalRequestOption option = NormalRequest.getOptionFromKey(subtypes, inputSubtype);
                if (option != null && !TextUtils.isEmpty(option.getDisplayName())) {
                    tvSubtype.setText(option.getDisplayName());
                }

            }

        }
    }

    /**
     * Hidden first, then shown only when the built text is non-empty, so a list of only null or
     * option-less entries keeps the row hidden.
     */
    private void showAddons(List<OrderAddOn> addons) {
        vgAddon.setVisibility(View.GONE);
        if (!CollectionUtils.isEmpty(addons)) {
            String text = buildAddonText(addons);
            if (!TextUtils.isEmpty(text)) {
                vgAddon.setVisibility(View.VISIBLE);
                tvAddon.setText(text);
            }
        }
    }

    /**
     * Joins add-ons as "Name (SubName)" with ", " between them. Entries that are null or have an
     * empty option are skipped with no separator. Whether ", " follows an entry depends on its
     * index: every other entry except the one at the last index gets it. Example: options map
     * K1→"Cooler" with sub s1→"Large", K2→"Rack"; addons [K1/s1, K2] gives "Cooler (Large)" then
     * ", " (index 0 of 2) then "Rack", so "Cooler (Large), Rack".
     */
    private String buildAddonText(List<OrderAddOn> addons) {
        StringBuilder builder = new StringBuilder("");
        String text;
        for (int i = 0, j = addons.size(); i < j; i++) {
            OrderAddOn addOn = addons.get(i);
            if (addOn != null && !TextUtils.isEmpty(addOn.getOption())) {
                SpecialRequestOption option = null;
                text = "";
                // An option key absent from the map appends no name, but the separator check below
                // still runs for that entry.
                if (requestOptionsProvider.get().getSpecialRequestConfig().getOptionsMap().containsKey(addOn.getOption())) {
                    option = requestOptionsProvider.get().getSpecialRequestConfig().getOptionsMap().get(addOn.getOption());
                    // A null option name becomes "", so only a matching sub-option, if any, shows
                    // for this entry.
                    text = option.getName() == null ? "" : option.getName();
                    builder.append(text);
                    SpecialRequestSubOption subOption = null;
                    // The sub-option is looked up only when the add-on names one and the option's
                    // map holds that key.
                    if (!TextUtils.isEmpty(addOn.getSubName()) && option.getAsMap().containsKey(addOn.getSubName())) {
                        subOption = option.getAsMap().get(addOn.getSubName());
                    }
                    if (subOption != null && !TextUtils.isEmpty(subOption.getName())) {
                        builder.append(" ").append("(").append(subOption.getName()).append(")");
                    }
                }
                if (i < addons.size() - 1) {
                    builder.append(", ");
                }
            }
        }
        return builder.toString();
    }

    /**
     * Zero or negative counts hide the passenger row; e.g. 0 stays hidden, 3 shows "3".
     */
    private void showPassenger(int passenger) {
        vgPassenger.setVisibility(View.GONE);
        if (passenger > 0) {
            vgPassenger.setVisibility(View.VISIBLE);
            tvPassenger.setText(String.valueOf(passenger));
        }
    }

    /**
     * Shown only when the key is non-empty, tunnel options exist and the matched option has a
     * non-empty getName(); otherwise the row stays hidden.
     */
    private void showTunnel(String inputTunnel) {
        vgTunnel.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(inputTunnel)) {
            NormalRequestOption tunnels = requestOptionsProvider.get().getTunnelOptions();
            if (tunnels != null) {
                NormalRequestOption option = NormalRequest.getOptionFromKey(tunnels, inputTunnel);
                if (option != null && !TextUtils.isEmpty(option.getName())) {
                    vgTunnel.setVisibility(View.VISIBLE);
                    tvTunnel.setText(option.getName());
                }
            }
        }
    }

    /**
     * Both address callbacks only record a tracking event through trackerProvider and return
     * false.
     */
    @Override
    public boolean onLocationHolderClick(String title, RouteUIProvider.LocationHolder item) {
        trackerProvider.get().trackEvent("PICKUP ORDER DETAILS_PICKUP_ADDRESS");
        return false;
    }

    @Override
    public boolean onLocationClick(String title, LocationDetail location) {
        trackerProvider.get().trackEvent("PICKUP ORDER DETAILS_PICKUP_SUB_PAGE");
        return false;
    }
}
