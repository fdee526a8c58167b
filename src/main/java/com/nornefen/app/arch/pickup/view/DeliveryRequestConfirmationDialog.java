/*
 * A confirmation dialog that summarises a RouteOrder before a partner takes it. newInstance parks
 * the order and listener in static fields. onCreate injects the providers and builds the localized
 * date format. onCreateDialog hands the listener to setupDialog, and onViewBound binds the views
 * and renders the order. showOrder fills the price and time, then delegates service, add-ons,
 * tunnel, passengers and remarks to helpers that resolve option keys through the option catalogs
 * and hide rows that have nothing to show.
 */
package com.nornefen.app.arch.pickup.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nornefen.app.R;
import com.nornefen.app.arch.history.delivery.model.AddOn;
import com.nornefen.app.arch.history.delivery.model.RouteOrder;
import com.nornefen.app.arch.launcher.model.NormalRequest;
import com.nornefen.app.arch.launcher.model.NormalRequestOption;
import com.nornefen.app.arch.launcher.model.SpecialRequestOption;
import com.nornefen.app.arch.launcher.model.SpecialRequestSubOption;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.nornefen.app.config.provider.RouteUIProvider;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.data.local.PhoneValidator;
import com.wellaria.util.CollectionUtils;
import com.wellaria.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class DeliveryRequestConfirmationDialog extends BaseDialogFragment {


    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.ivService)
    ImageView ivService;
    @BindView(R.id.tvService)
    TextView tvService;
    @BindView(R.id.tvTunnel)
    TextView tvTunnel;
        @BindView(R.id.vgTunnel)
    LinearLayout vgTunnel;
    @BindView(R.id.tvPassenger)
    TextView tvPassenger;
    @BindView(R.id.vgPassenger)
    LinearLayout vgPassenger;
    @BindView(R.id.vgAddOns)
    LinearLayout vgAddOns;
    @BindView(R.id.vgAddOn)
    RelativeLayout vgAddOn;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.vgRemarks)
    RelativeLayout vgRemarks;
    /**
     * Placeholder pattern only: onCreate replaces it with the localized pattern from resources,
     * built with the injected locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM (EEE) | hh:mm a", Locale.getDefault());

    /**
     * Lazy providers filled by getComponent().inject in onCreate; none of them can be used before
     * that call. optionProvider supplies the service, tunnel and special add-on catalogs.
     */
    protected dagger.Lazy<Locale> localeProvider;
    protected dagger.Lazy<ConfigProvider2> configProvider;
    protected dagger.Lazy<PhoneValidator> optionProvider;
    protected dagger.Lazy<RouteUIProvider> routeUiProvider;

    // Handed over through static fields and read once the dialog view is bound
    private static DialogListener pendingCallback;
    /**
     * Both statics belong to the class, not to an instance: each newInstance call overwrites them,
     * and onCreateDialog and onViewBound read whatever was set last.
     */
    private static RouteOrder order;

    /**
     * Stores the order and listener in the statics and returns a fragment without arguments, so
     * everything the dialog shows comes from those statics.
     */
    public static DeliveryRequestConfirmationDialog newInstance(RouteOrder order, DialogListener callback) {
        DeliveryRequestConfirmationDialog.order = order;
        pendingCallback = callback;
        return new DeliveryRequestConfirmationDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        // Must follow inject, because localeProvider is unset until then.
        dateFormat = new SimpleDateFormat(getString(R.string.dateformat_pickupdetail), localeProvider.get());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passes the listener captured by newInstance before the base class builds the dialog;
        // confirm and cancel clicks reach it.
        setupDialog(R.string.request_pickup_confirmation_title, null, R.string.btn_confirm, R.string.btn_cancel, R.layout.dialog_pickup_confirmation, pendingCallback);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackerProvider.get().trackScreen("PARTNER PICKUP CONFIRMATION");
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();
        // Views are bound here, before showOrder, because every show helper writes to bound
        // fields.
        ButterKnife.bind(this, rootView);
        showOrder(order);
    }

    /**
     * A null order leaves the inflated layout untouched. For "URGENT" the time row shows the
     * immediate label instead of the formatted order time.
     */
    public void showOrder(RouteOrder order) {
        if (order != null) {
            tvCost.setText(configProvider.get().formatPrice(order.getTotalPrice()));
            if (order.getTimeCategory().equals("URGENT")) {
                tvTime.setText(getString(R.string.order_immediate));
            } else {
                tvTime.setText(dateFormat.format(order.getOrderTime()));
            }
            showService(order.getService());
            showAddOns(order.getAddOns());
            showTunnel(order.getTunnel());
            showPassengers(order.getPassengers());
            showRemarks(order.getRemarks());
        }
    }

    /**
     * Null or empty remarks hide the whole remarks row.
     */
    private void showRemarks(String remarks) {
        if (TextUtils.isEmpty(remarks)) {
            vgRemarks.setVisibility(View.GONE);
        } else {
            vgRemarks.setVisibility(View.VISIBLE);
            tvRemarks.setText(remarks);
        }
    }

    /**
     * Zero or negative counts hide the passenger row; for example, 2 shows the row with the text
     * "2".
     */
    private void showPassengers(int passengers) {
        if (passengers > 0) {
            vgPassenger.setVisibility(View.VISIBLE);
            tvPassenger.setText(String.valueOf(passengers));
        } else {
            vgPassenger.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves the key inside the service catalog with NormalRequest.getOptionFromKey. An empty
     * key, a missing catalog or an unknown key leave the service views as inflated. A blank
     * display name or image URI leaves only that one view unchanged.
     */
    private void showService(String selectedKey) {
        if (!TextUtils.isEmpty(selectedKey)) {
            NormalRequestOption serviceOption=optionProvider.get().getServiceOptions();
            if(serviceOption!=null) {
                serviceOption = NormalRequest.getOptionFromKey(serviceOption, selectedKey);
                if(serviceOption!=null) {
                    if (!TextUtils.isEmpty(serviceOption.getDisplayName())) {
                        tvService.setText(serviceOption.getDisplayName());
                    }
                    if (!TextUtils.isEmpty(serviceOption.getImageUri())) {
                        Glide.with(getContext()).load(serviceOption.getImageUri()).into(ivService);
                    }
                }
            }
        }
    }

    private void showTunnel(String tunnelKey) {
        // Hidden first, so the row appears only when the key resolves to an option with a
        // non-empty name.
        vgTunnel.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(tunnelKey)) {
            NormalRequestOption tunnelOption = optionProvider.get().getTunnelOptions();
            if (tunnelOption != null) {
                tunnelOption = NormalRequest.getOptionFromKey(tunnelOption, tunnelKey);
                if (tunnelOption != null && !TextUtils.isEmpty(tunnelOption.getName())) {
                    vgTunnel.setVisibility(View.VISIBLE);
                    tvTunnel.setText(tunnelOption.getName());
                }
            }
        }
    }

    /**
     * Builds one row per add-on whose option key exists in the special options map; other add-ons
     * are skipped. A sub-option found in the base option's map with a non-empty name is appended
     * in parentheses, so base "Cooler" with sub-option "Large" gives "Cooler (Large)". A null or
     * empty list returns right after hiding vgAddOn.
     */
    private void showAddOns(List<AddOn> addOns) {
        vgAddOn.setVisibility(View.GONE);
        if (CollectionUtils.isEmpty(addOns)) {
            return;
        }
        for (AddOn addOn : addOns) {
            if (!optionProvider.get().getSpecialOptions().getOptionsMap().containsKey(addOn.getOption())) {
                continue;
            }
            final SpecialRequestOption baseOption = optionProvider.get().getSpecialOptions().getOptionsMap().get(addOn.getOption());
            SpecialRequestSubOption subOption = null;
            if (!TextUtils.isEmpty(addOn.getSubOption()) && baseOption.getAsMap().containsKey(addOn.getSubOption())) {
                subOption = baseOption.getAsMap().get(addOn.getSubOption());
            }
            StringBuilder nameBuilder = new StringBuilder(baseOption.getName());
            if (subOption != null && !TextUtils.isEmpty(subOption.getName())) {
                nameBuilder.append(" ").append("(").append(subOption.getName()).append(")");
            }
            // Rows go into vgAddOns, one per matched add-on, in list order.
            addAddOnView(vgAddOns, baseOption.getImageUri(), nameBuilder.toString());
        }
        if (vgAddOn.getChildCount() > 0) {
            ViewUtils.show(vgAddOn);
        }
    }

    /**
     * Inflates with the container so the row gets its layout params, but without attaching, then
     * adds it explicitly. A blank URL or name leaves the icon or text as inflated.
     */
    public void addAddOnView(ViewGroup container, String imageUrl, String name) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_addon_pickup_dialog, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.ivOptionIcon);
        TextView textView = (TextView) view.findViewById(R.id.tvOptionName);
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(getContext()).load(imageUrl).into(imageView);
        }
        if (!TextUtils.isEmpty(name)) {
            textView.setText(name);
        }
        container.addView(view);
    }
}
