/*
 * Renders the order-placing screen and forwards each user action to an injected OrderPresenter,
 * which drives the screen back through the OrderConfigurationView methods. Injection runs in
 * onCreate and views are bound with the presenter attached in onCreateView; the presenter is
 * paused with the fragment and destroyed with it. Route rows in vgRoutes and service options in
 * the two radio groups keep their holders in the view tag, and index lookups read them back, so
 * the child order of those containers is the route and option order the presenter refers to.
 * resetViews hides the price, add-on, tunnel, coupon and remarks sections, and they reappear as
 * the presenter pushes data. The tunnel, add-on and promo code dialogs report their results
 * straight to the presenter.
 */
package com.nornefen.app.arch.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nornefen.app.R;
import com.nornefen.app.arch.launcher.model.NormalRequestOption;
import com.nornefen.app.arch.launcher.model.SpecialRequestOption;
import com.nornefen.app.arch.location.search.view.LocationSelectionActivity;
import com.nornefen.app.arch.order.OrderPresenter;
import com.nornefen.app.arch.order.model.DeliveryRequest;
import com.wellaria.base.order.IRemarksStore;
import com.nornefen.app.arch.order.model.NormalRequestQuote;
import com.nornefen.app.arch.order.model.SpecialRequestQuote;
import com.nornefen.app.permission.LocationSelector;
import com.nornefen.app.permission.PermissionHelper;
import com.nornefen.app.permission.PermissionRequest;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.nornefen.app.config.provider.RouteUIProvider;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.InputDialog;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.core.dialog.SpeechDialog;
import com.wellaria.arch.webpage.WebPageActivity;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.data.preferences.AppPreferences;
import com.wellaria.base.order.LocationDetail;
import com.nornefen.app.view.CheckableImageView;
import com.nornefen.app.view.CheckableTextView;
import com.nornefen.app.view.RadioButtonLayout;
import com.nornefen.app.view.SimpleTextWatcher;
import com.google.android.gms.common.GoogleApiAvailability;
import com.wellaria.util.CollectionUtils;
import com.wellaria.common.DialogUtils;
import com.wellaria.utils.ImageUtils;
import com.wellaria.util.ViewUtils;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.util.KeyboardUtils;
import com.wellaria.core.util.ShareUtils;
import com.wellaria.core.view.AnchorableView;

import dagger.Lazy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as its own click, remark item-click and speech-result listener. onClick dispatches by view
 * id and onItemClick by adapter.
 */
public class OrderConfigurationFragment extends BaseFragment<Bundle> implements View.OnClickListener, AdapterView.OnItemClickListener,
        OrderConfigurationView, SpeechDialog.ResultListener {

    @BindView(R.id.btnVoiceRouteInput)
    protected Button btnVoiceRouteInput;
    /**
     * Route rows in the order origin, waypoints, destination; a child index is the route index
     * used with the presenter.
     */
    @BindView(R.id.vgRoutes)
    protected LinearLayout vgRoutes;
    @BindView(R.id.btnAdvance)
    protected View btnAdvance;
    @BindView(R.id.cardDate)
    protected View cardDate;
    @BindView(R.id.cardAddon)
    protected View cardAddon;
    @BindView(R.id.cardBtnAddon)
    protected View cardBtnAddon;
    @BindView(R.id.vgAddOns)
    protected ViewGroup vgAddOns;
    @BindView(R.id.btnImmediate)
    protected View btnImmediate;
    @BindView(R.id.tvDate)
    protected TextView tvDate;
    @BindView(R.id.ivClearRemarks)
    protected View ivClearRemarks;
    @BindView(R.id.ivVoiceRemarks)
    protected View ivVoiceRemarks;
    @BindView(R.id.cardBtnTunnel)
    protected View cardBtnTunnel;
    @BindView(R.id.ivTunnelAdd)
    protected View ivTunnelAdd;
    @BindView(R.id.tvTunnel)
    protected TextView tvTunnel;
    /**
     * Top-level service options. Each child is a RadioButtonLayout tagged with its
     * ServiceViewHolder, and the sub-option group below follows the same rule.
     */
    @BindView(R.id.rgNormalRequestOptions)
    protected RadioGroup rgNormalRequestOptions;
    @BindView(R.id.rgNormalRequestSubOptions)
    protected RadioGroup rgNormalRequestSubOptions;
    @BindView(R.id.tvNormalRequestsHelp)
    protected TextView tvNormalRequestsHelp;
    /**
     * Panel shown under a top-level option that has sub-options; setOptionClickListener and
     * showSubOptions anchor it to the tapped row.
     */
    @BindView(R.id.avNormalRequests)
    protected AnchorableView avNormalRequests;
    @BindView(R.id.tvRemarks)
    protected AutoCompleteTextView tvRemarks;
    @BindView(R.id.tvPrice)
    protected TextView tvPrice;
    @BindView(R.id.tvTotalPrice)
    protected TextView tvTotalPrice;
    @BindView(R.id.tvPriceToggle)
    protected TextView tvPriceToggle;
    /**
     * Receives the price breakdown rows built by addPriceItem.
     */
    @BindView(R.id.vgAddonAdvance)
    protected ViewGroup vgAddonAdvance;
    @BindView(R.id.vgBasicPrice)
    protected ViewGroup vgBasicPrice;
    @BindView(R.id.vgOrderPlacingBtns)
    protected ViewGroup vgOrderPlacingBtns;
    @BindView(R.id.vgPricingAll)
    protected ViewGroup vgPricingAll;
    @BindView(R.id.vgPricing)
    protected ViewGroup vgPricing;
    @BindView(R.id.pbCalculating)
    protected View pbCalculating;
    @BindView(R.id.tvCoupon)
    protected TextView tvCoupon;
    @BindView(R.id.vgContainer)
    protected ScrollView vgContainer;
    @BindView(R.id.vgRemarks)
    protected ViewGroup vgRemarks;
    @BindView(R.id.vgServiceIndicatorLeft)
    protected ViewGroup vgServiceIndicatorLeft;
    @BindView(R.id.vgServiceIndicatorRight)
    protected ViewGroup vgServiceIndicatorRight;
    /**
     * Size, right margin and padding of each add-on icon drawn in showAddOns.
     */
    @BindDimen(R.dimen.item_height)
    protected int iconSize;
    @BindDimen(R.dimen.item_margin_medium)
    protected int iconMargin;
    @BindDimen(R.dimen.card_padding_small)
    protected int iconPadding;
    /**
     * Colours for filled and placeholder text in setOriginRoute.
     */
    @BindColor(R.color.color_black)
    protected int textColorBlack;
    @BindColor(R.color.color_gray_disabled)
    protected int textColorInfo;
    /**
     * Each Lazy creates its dependency on the first get(), and every call site goes through get().
     */
    @Inject
    protected Lazy<OrderPresenter> presenter;
    @Inject
    protected Lazy<RouteUIProvider> routeUiProvider;
    @Inject
    protected Lazy<ConfigProvider2> configProvider;
    @Inject
    protected Lazy<AppPreferences> dataStore;
    @BindView(R.id.hsvNormalRequest)
    protected HorizontalScrollView hsvNormalRequest;

    /**
     * Stands in for btnAdvance on tablets; tablet paths null-check it before changing its
     * visibility.
     */
    @BindView(R.id.cardAdvance)
    CardView cardAdvance;
    /**
     * When true, styleRoute disables the origin row and leaves its locate button hidden.
     */
    protected boolean readOnly;

    /**
     * Suggestion adapter for the remarks field. onItemClick compares against it to tell remark
     * picks from other item clicks.
     */
    protected RemarksAdapter remarksAdapter;

    public OrderConfigurationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything touches presenter or the other Lazy fields.
        getComponent().inject(this);
        // Keeps the soft keyboard hidden when the screen opens, and pans the window rather than
        // resizing it when the keyboard appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Needed so onCreateOptionsMenu is called and the reset action appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter lives as long as the fragment, not its view: it is attached in
        // onCreateView but destroyed only here.
        presenter.get().destroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_configuration, container, false);
        // Binding comes before attach, because the presenter may call view methods that write into
        // the bound fields.
        ButterKnife.bind(this, view);

        presenter.get().attach(this);
        initData(view, getArguments());
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.get().pause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_order, menu);
        // Forces the reset action to be visible whatever its state in the menu resource.
        menu.findItem(R.id.action_reset).setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // Reset consumes the event; any other item falls back to the base fragment.
            case R.id.action_reset:
                analyticsProvider.get().track("PLACE_ORDER_RESET");
                presenter.get().reset();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    protected void resetViews(View view) {
        vgPricing.setVisibility(View.GONE);
        vgPricingAll.setVisibility(View.GONE);
        vgRemarks.setVisibility(View.GONE);
        vgOrderPlacingBtns.setVisibility(View.GONE);
        cardAddon.setVisibility(View.GONE);
        cardBtnAddon.setVisibility(View.GONE);
        cardBtnTunnel.setVisibility(View.GONE);
        btnVoiceRouteInput.setVisibility(View.GONE);
        tvTunnel.setVisibility(View.GONE);
        tvNormalRequestsHelp.setVisibility(View.GONE);
        ivVoiceRemarks.setVisibility(View.GONE);
        ivTunnelAdd.setVisibility(View.GONE);
        avNormalRequests.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the coupon view's space, so neighbouring views do not
        // shift when setCouponVisible toggles it.
        tvCoupon.setVisibility(View.INVISIBLE);
        vgAddonAdvance.removeAllViews();
        tvPrice.setText(R.string.text_dash);
        tvTotalPrice.setText(R.string.text_dash);
        tvRemarks.setText("");
        rgNormalRequestOptions.clearCheck();
        rgNormalRequestSubOptions.clearCheck();
        // Phones hide the advance button; tablets hide the advance card instead, and only if it is
        // bound.
        if (!ActivityUtils.isTablet(getActivity())) {
            btnAdvance.setVisibility(View.GONE);
        } else {
            if (cardAdvance != null) {
                cardAdvance.setVisibility(View.GONE);
            }
            vgPricingAll.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setUpListeners() {
        btnAdvance.setOnClickListener(this);
        btnImmediate.setOnClickListener(this);
        btnVoiceRouteInput.setOnClickListener(this);
        ivClearRemarks.setOnClickListener(this);
        ivVoiceRemarks.setOnClickListener(this);
        vgPricingAll.setOnClickListener(this);
        cardBtnAddon.setOnClickListener(this);
        cardAddon.setOnClickListener(this);
        cardBtnTunnel.setOnClickListener(this);
        tvCoupon.setOnClickListener(this);
        tvNormalRequestsHelp.setOnClickListener(this);
        // Suggestion picks arrive in onItemClick. Typed text goes through textWatcher, which
        // filters suggestions and refreshes the clear and voice buttons.
        tvRemarks.setOnItemClickListener(this);
        tvRemarks.addTextChangedListener(textWatcher);
        // Computes the indicator alphas once now, then again on every scroll change.
        setupScrollIndicators(hsvNormalRequest, vgServiceIndicatorRight, vgServiceIndicatorLeft);
    }

    /**
     * The listener sits on the view tree observer of the options strip, so it fires on scroll
     * changes in that tree and recomputes the fade of both edge indicators each time.
     */
    private void setupScrollIndicators(final HorizontalScrollView scrollView, final ViewGroup
            rightIndicator, final ViewGroup leftIndicator) {
        updateScrollIndicators(scrollView, rightIndicator, leftIndicator);

        hsvNormalRequest.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        updateScrollIndicators(scrollView, rightIndicator, leftIndicator);
                    }
                });
    }

    /**
     * Fades the right indicator out and the left one in as the strip scrolls toward its end. max
     * is the scrollable distance, content width minus viewport width. Example: content 600px and
     * viewport 400px give max 200; at scrollX 50 the right alpha is 1 - 50/200 = 0.75 and the left
     * alpha is 0.25.
     */
    private void updateScrollIndicators(HorizontalScrollView scrollView, ViewGroup
            rightIndicator, ViewGroup leftIndicator) {
        int max = scrollView.getChildAt(0).getMeasuredWidth() - scrollView.getMeasuredWidth();
        // When the viewport is as wide as the sub-option group, there is nothing to scroll, so
        // both indicators are hidden.
        if (scrollView.getMeasuredWidth() == rgNormalRequestSubOptions.getWidth()) {
            rightIndicator.setAlpha(0);
            leftIndicator.setAlpha(0);
        } else if (max != 0) {
            float alpha = 1.0f - (float) (scrollView.getScrollX()) / (float) max;
            rightIndicator.setAlpha(alpha);
            leftIndicator.setAlpha((float) (scrollView.getScrollX()) / (float) max);
        }
    }

    @Override
    protected void restoreState(Bundle savedInstanceState, boolean restore) {
        // The presenter owns the order state, so restoration is handed to it whole; the restore
        // flag is not consulted here.
        presenter.get().restore(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.vgPricingAll) {
            analyticsProvider.get().track("PLACE ORDER_TOGGLE PRICE DETAILS");
            togglePriceDetails();
        } else if (v.getId() == R.id.btnAdvance) {
            analyticsProvider.get().track("PLACE ORDER_ADVANCED ORDER");
            // FUTURE and NOW are the order-type values the presenter receives for advance and
            // immediate orders.
            presenter.get().setOrderType("FUTURE");
        } else if (v.getId() == R.id.btnImmediate) {
            analyticsProvider.get().track("PLACE ORDER_IMMEDIATE ORDER");
            presenter.get().setOrderType("NOW");
        } else if (v.getId() == R.id.tvCoupon) {
            analyticsProvider.get().track("PLACE ORDER_PROMO CODE");
            showPromoCodeDialog();
        } else if (v.getId() == R.id.cardBtnAddon || v.getId() == R.id.cardAddon) {
            analyticsProvider.get().track("PLACE ORDER_SET ADDITIONAL SERVICES");
            showAddonDialog(presenter.get().getDeliveryRequest());
        } else if (v.getId() == R.id.tvNormalRequestsHelp) {
            analyticsProvider.get().track("PLACE ORDER_MORE INFO");
            presenter.get().onNormalRequestsHelpClick();
        } else if (v.getId() == R.id.ivVoiceRemarks) {
            analyticsProvider.get().track("PLACE ORDER_SET REMARKS");
            Intent intent = ShareUtils.createSpeechIntent(getActivity(), presenter.get().getRemarksPrompt());
            // The recognised speech comes back through onActivityResult under request code 1009,
            // which passes it to the presenter.
            startActivityForResult(intent, 1009);
        } else if (v.getId() == R.id.ivClearRemarks) {
            analyticsProvider.get().track("PLACE ORDER_CLEAR REMARKS");
            presenter.get().clearRemarks();
        } else if (v.getId() == R.id.cardBtnTunnel) {
            analyticsProvider.get().track("PLACE ORDER_SET TUNNEL");
            showTunnelDialog(presenter.get().getTunnelQuote());
        } else if (v.getId() == R.id.btnVoiceRouteInput) {
            analyticsProvider.get().track("PLACE ORDER_VOICE ROUTE INPUT");
            startVoiceRouteInput();
        }
    }

    /**
     * Phone only: flips the price breakdown between shown and hidden and relabels the toggle;
     * tablets keep it shown (see showPrices). The flip is skipped while tvPrice is empty, which
     * showPriceLoading causes during a calculation, but the scroll to the bottom still runs.
     */
    private void togglePriceDetails() {
        if (!ActivityUtils.isTablet(getActivity())) {
            if (!TextUtils.isEmpty(tvPrice.getText().toString())) {
                if (vgPricing.getVisibility() == View.GONE) {
                    vgPricing.setVisibility(View.VISIBLE);
                    tvPriceToggle.setText(R.string.text_hide_details);
                } else {
                    vgPricing.setVisibility(View.GONE);
                    tvPriceToggle.setText(R.string.text_view_details);
                }
            }
            scrollToBottom(vgContainer);
        }
    }

    /**
     * With the speech permission granted, opens the speech dialog with this fragment as its
     * target, so onSpeechResult receives the text. Otherwise it requests the permission, and the
     * grant result arrives in onRequestPermissionsResult.
     */
    private void startVoiceRouteInput() {
        if (PermissionHelper.speech.isGranted(getActivity())) {
            SpeechDialog speechDialog = new SpeechDialog();
            speechDialog.setTargetFragment(this, 0);
            speechDialog.show(getChildFragmentManager(), "OrderConfigurationFragment_speech_dialog");
        } else {
            PermissionHelper.speech.request(this, presenter.get());
        }
    }

    @Override
    public void onSpeechResult(String value) {
        presenter.get().onSpeechResult(value);
    }

    @Override
    public void onSpeechDismissed() {
    }

    /**
     * Routes only the speech and location request codes, giving each helper the fragment and the
     * presenter to act on the grant; other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        if (requestCode == PermissionHelper.speech.getRequestCode()) {
            PermissionHelper.speech.handleResult(requestCode, permissions, grantResults, this,
                    presenter.get());
        } else if (requestCode == PermissionHelper.location.getRequestCode()) {
            PermissionHelper.location.handleResult(requestCode, permissions, grantResults, this,
                    presenter.get());
        }
    }

    /**
     * Cancelling selects null, so dismissing the dialog clears the tunnel. Both outcomes pass true
     * as the second argument to selectTunnel.
     */
    private void showTunnelDialog(NormalRequestQuote tunnelQuote) {
        TunnelSelectionDialog dialog = TunnelSelectionDialog.newInstance(new TunnelSelectionDialog.ResultListener() {
            @Override
            public void onSelected(NormalRequestOption tunnel) {
                presenter.get().selectTunnel(tunnel, true);
            }

            @Override
            public void onCancel() {
                presenter.get().selectTunnel(null, true);
            }
        }, tunnelQuote);
        dialog.show(getActivity().getSupportFragmentManager(),
                "OrderConfigurationFragment_tunnel_dialog");
    }

    /**
     * Short snackbar on the activity's root view, used for the empty service type and empty route
     * warnings.
     */
    private void showSnackbar(String message) {
        Snackbar.make(getActivity().getWindow().getDecorView().getRootView(), message,
                Snackbar.LENGTH_SHORT)
                .show();
    }

    /**
     * Add-ons need a normal request first. When the presenter's delivery request has none, the
     * top-level options are highlighted and no dialog opens. onClick supplies that same presenter
     * request as the argument.
     */
    private void showAddonDialog(DeliveryRequest deliveryRequest) {
        if (CollectionUtils.isEmpty(presenter.get().getDeliveryRequest().getNormalRequests())) {
            KeyboardUtils.highlightView(getActivity(), rgNormalRequestOptions);
            return;
        }
        SpecialRequestSelectionDialog dialog = SpecialRequestSelectionDialog.newInstance(new SpecialRequestSelectionDialog.SpecialRequestSelectionListener() {
            @Override
            public void onSelected(HashMap<SpecialRequestOption, SpecialRequestQuote> quotes) {
                presenter.get().selectSpecialRequests(quotes);
            }
        }, deliveryRequest);
        dialog.show(getActivity().getSupportFragmentManager(),
                "OrderConfigurationFragment_addon_dialog");
    }

    /**
     * onBind fills the field with the current promo code. Only confirm applies the text; cancel
     * and dismiss leave the order unchanged.
     */
    private void showPromoCodeDialog() {
        InputDialog inputDialog = InputDialog.newInstance(R.string.order_promocode,
                R.string.btn_ok, null,
                R.string.order_title_promocode, new InputDialog.InputListener() {
                    @Override
                    public void onConfirm(InputDialog dialog, EditText et) {
                        presenter.get().applyPromoCode(et.getText().toString());
                    }

                    @Override
                    public void onCancel(BaseDialogFragment dialog) {

                    }

                    @Override
                    public void onDismiss(BaseDialogFragment dialog) {

                    }

                    @Override
                    public void onBind(EditText editText) {
                        editText.setText(presenter.get().getPromoCode());
                    }
                });
        inputDialog.show(getActivity().getSupportFragmentManager(),
                "OrderConfigurationFragment_promo_dialog");
    }

    /**
     * Returns the holder in the tag of the route row at index. It returns null when the container
     * is unbound, when the index is at or past the row count, or when the tag is not a
     * RouteHolder. Callers pass non-negative indexes.
     */
    private RouteHolder getRouteHolder(int index) {
        if (vgRoutes != null && index < vgRoutes.getChildCount()) {
            Object object = vgRoutes.getChildAt(index).getTag();
            if (object instanceof RouteHolder) {
                return (RouteHolder) object;
            }
        }
        return null;
    }

    /**
     * View holder for one route row. addRoute stores it in the row's tag so index lookups can find
     * it later.
     */
    public static class RouteHolder {

        @BindView(R.id.vgFrom)
        public View fromIndicator;
        @BindView(R.id.vgTo)
        public View toIndicator;
        @BindView(R.id.vgWp)
        public View wpIndicator;
        @BindView(R.id.route)
        public TextView route;
        @BindView(R.id.ivRemove)
        public ImageView routeRemove;
        @BindView(R.id.ivAdd)
        public ImageView routeAdd;
        @BindView(R.id.ivLocate)
        public ImageView routeLocate;
        @BindView(R.id.route_divider)
        public View divider;

        /**
         * The whole row; removal, highlighting and the entry animation act on it.
         */
        public View itemView;

        public RouteHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one selectable service option. option is the model it renders, and optionView is
     * the radio row whose tag points back to this holder.
     */
    public static class ServiceViewHolder {

        @BindView(R.id.iv_option)
        public CheckableImageView ivOption;
        @BindView(R.id.tv_option)
        public CheckableTextView tvOption;

        public RadioButtonLayout optionView;
        public NormalRequestOption option;

        public ServiceViewHolder(RadioButtonLayout rbl) {
            optionView = rbl;
            ButterKnife.bind(this, rbl);
        }
    }

    /**
     * Filters remark suggestions as the user types, then re-evaluates which of the clear and voice
     * buttons to show.
     */
    private final TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // setRemarksStore must have run before the field is edited, since filtering goes
            // through remarksAdapter.
            remarksAdapter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateRemarkButtons();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the presenter unchanged. That includes speech (1009),
        // location selection (the route index is the request code) and the result screen (1010).
        presenter.get().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showPriceLoading() {
        vgAddonAdvance.removeAllViews();
        tvPriceToggle.setVisibility(View.INVISIBLE);
        vgPricingAll.setVisibility(View.VISIBLE);
        pbCalculating.setVisibility(View.VISIBLE);
        tvTotalPrice.setVisibility(View.GONE);
        vgAddonAdvance.setVisibility(View.GONE);
        vgBasicPrice.setVisibility(View.GONE);
        tvPrice.setText("");
        tvTotalPrice.setText(getString(R.string.text_dash));
    }

    @Override
    public void hidePriceLoading() {
        // Hides only the spinner; showPrices restores the other price views.
        pbCalculating.setVisibility(View.GONE);
    }

    @Override
    public void requestPermission(PermissionRequest<LocationSelector> locationSelectorPermissionRequest) {
        // The presenter builds the request; the fragment supplies itself as host and the presenter
        // as the receiver of the result.
        locationSelectorPermissionRequest.request(this, presenter.get());
    }

    @Override
    public void showLocationDetectFailure() {
        DialogUtils.showMessage(getActivity(), R.string.info_locationdetect_failure);
    }

    @Override
    public void showError(Throwable throwable) {
        errorHandlerProvider.get().handle(getActivity(), throwable);
    }

    @Override
    public void showError(Exception exception) {
        errorHandlerProvider.get().handle(getActivity(), exception);
    }

    @Override
    public void addPriceItem(final String title, String price, final String helpUrl, String type) {
        // Inflating against the container without attaching gives the row the container's layout
        // params; addView attaches it at the end.
        View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_pricecal, vgAddonAdvance, false);
        TextView tvPriceDesc = (TextView) item.findViewById(R.id.tvPriceDesc);
        TextView tvPriceValue = (TextView) item.findViewById(R.id.tvPrice);
        tvPriceDesc.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_black));
        tvPriceValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_black));
        tvPriceDesc.setText(title);
        tvPriceValue.setText(price);
        if (!TextUtils.isEmpty(helpUrl)) {
            tvPriceDesc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_help, 0, 0, 0);
            tvPriceDesc.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    WebPageActivity.startWebPage(getActivity(), helpUrl, title);
                }
            });
        }
        if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("DISCOUNT")) {
            tvPriceDesc.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red));
            tvPriceValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red));
        }
        vgAddonAdvance.addView(item);
    }

    @Override
    public void showPrices(double basicPrice, double totalPrice) {
        tvPrice.setText(configProvider.get().formatPrice(basicPrice));
        tvTotalPrice.setText(configProvider.get().formatPrice(totalPrice));
        tvTotalPrice.setVisibility(View.VISIBLE);
        vgBasicPrice.setVisibility(View.VISIBLE);
        vgAddonAdvance.setVisibility(View.VISIBLE);
        vgPricingAll.setVisibility(View.VISIBLE);
        tvPriceToggle.setVisibility(View.VISIBLE);

        if (ActivityUtils.isTablet(getActivity())) {
            vgPricing.setVisibility(View.VISIBLE);
        }
        // The scroll is posted so the newly shown price area is brought into view after layout.
        scrollToBottom(vgContainer);
    }

    @Override
    public void onPriceError(Throwable throwable) {
    }

    @Override
    public void showLocationEnableDialog() {
        MessageDialog dialog = MessageDialog.newInstance(getString(R.string.location_enable),
                getString(R.string.location_enable_message),
                getString(R.string.location_enable),
                getString(R.string.text_donotshowagain), new DialogListener() {
                    @Override
                    public void onPositive(BaseDialogFragment dialog) {
                        ShareUtils.openLocationSettings(getActivity());
                    }

                    @Override
                    public void onNegative(BaseDialogFragment dialog) {
                        presenter.get().onLocationDialogDismissed();
                    }
                });
        dialog.setRequestCode(1);
        dialog.show(getChildFragmentManager(), "LocationEnableHelper_enable_location_dialog");
    }

    @Override
    public void showGooglePlayError(int errorCode, int reqCode) {
        // Google Play services shows its own resolution dialog for errorCode, and any activity it
        // starts reports back under reqCode.
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        api.showErrorDialogFragment(getActivity(), errorCode, reqCode);
    }

    @Override
    public void setOriginRoute(String text) {
        RouteHolder holder = getRouteHolder(0);
        if (holder != null) {
            if (TextUtils.isEmpty(text)) {
                holder.route.setTextColor(textColorInfo);
                holder.route.setText(R.string.location_title_origin);
            } else {
                holder.route.setTextColor(textColorBlack);
                holder.route.setText(text);
            }
        }
    }

    @Override
    public void showNormalRequestsHelp(String moreInfo) {
        tvNormalRequestsHelp.setVisibility(View.VISIBLE);
    }

    @Override
    public void openWebPage(String url, String title) {
        WebPageActivity.startWebPage(getActivity(), url, title);
    }

    @Override
    public void showSpeechNotSupported() {
        DialogUtils.showMessage(getActivity(), "Speech recognization not supported, therefore it has been disabled", 1);
    }

    @Override
    public void showVoiceRouteButton() {
        btnVoiceRouteInput.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCouponVisible(boolean visible) {
        tvCoupon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setAdvanceVisible(boolean visible) {
        if (ActivityUtils.isTablet(getActivity())) {
            if (cardAdvance != null) {
                cardAdvance.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        } else {
            btnAdvance.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setRemarksVisible(boolean visible) {
        vgRemarks.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOrderPlacingVisible(boolean visible) {
        vgOrderPlacingBtns.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addNormalRequestOption(NormalRequestOption option, NormalRequestOption parent, boolean
            shouldExpandSubServices) {
        ServiceViewHolder holder = new ServiceViewHolder((RadioButtonLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_normalrequest_option,
                rgNormalRequestOptions, false));
        holder.option = option;
        // setParent changes the passed model, so the option itself carries the parent that
        // selectNormalRequests looks up.
        holder.option.setParent(parent);
        setOptionClickListener(holder);
        // Runs before the row is checked, so the image reflects the unchecked state of a fresh
        // row.
        bindOptionImage(holder);
        bindOptionName(holder);
        holder.optionView.setTag(holder);

        if (shouldExpandSubServices) {
            rgNormalRequestOptions.addView(holder.optionView);
        } else {
            rgNormalRequestSubOptions.addView(holder.optionView);
        }
    }

    @Override
    public void setTunnelText(String tunnel) {
        cardBtnTunnel.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(tunnel)) {
            ivTunnelAdd.setVisibility(View.VISIBLE);
            tvTunnel.setText("");
        } else {
            tvTunnel.setText(tunnel);
            tvTunnel.setVisibility(View.VISIBLE);
            ivTunnelAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRemarksText(String remarks) {
        if (remarks != null) {
            tvRemarks.setText(remarks);
        }
        updateRemarkButtons();
    }

    /**
     * Shows at most one button. Clear shows when the field has text; otherwise voice shows if the
     * presenter reports it available. With empty text and no voice, both stay hidden.
     */
    private void updateRemarkButtons() {
        ivClearRemarks.setVisibility(View.GONE);
        ivVoiceRemarks.setVisibility(View.GONE);

        if (TextUtils.isEmpty(tvRemarks.getText().toString())) {
            if (presenter.get().isVoiceAvailable()) {
                ivVoiceRemarks.setVisibility(View.VISIBLE);
            }
        } else {
            ivClearRemarks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCouponText(String couponCode) {
        // An empty or null code falls back to the promo code label.
        if (TextUtils.isEmpty(couponCode)) {
            tvCoupon.setText(getString(R.string.order_promocode));
        } else {
            tvCoupon.setText(couponCode);
        }
    }

    @Override
    public void showSpeechError(int errorCode) {
        if (errorCode == 5) {
            DialogUtils.showMessage(getActivity(), R.string.speech_error);
        } else if (errorCode == 2) {
            DialogUtils.showMessage(getActivity(), R.string.speech_client_error);
        } else if (errorCode == 4) {
            DialogUtils.showMessage(getActivity(), R.string.speech_network_error);
        } else if (errorCode == 1) {
            DialogUtils.showMessage(getActivity(), R.string.speech_no_match);
        } else if (errorCode == 3) {
            DialogUtils.showMessage(getActivity(), R.string.speech_server_error);
        }
    }

    @Override
    public void clearRoutes() {
        vgRoutes.removeAllViews();
    }

    @Override
    public void showNormalRequestOptions() {
        KeyboardUtils.highlightView(getActivity(), rgNormalRequestOptions);
    }

    @Override
    public void showNormalRequestSubOptions() {
        KeyboardUtils.highlightView(getActivity(), rgNormalRequestSubOptions);
    }

    @Override
    public void addRoute(final LocationDetail location) {
        final RouteHolder routeHolder = new RouteHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_route_selection_orderplacing, vgRoutes, false));
        if (!TextUtils.isEmpty(location.getAddress())) {
            routeHolder.route.setText(location.getAddress());
            routeHolder.route.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_black));
        } else {
            if (vgRoutes.getChildCount() == 0) {
                routeHolder.route.setText(getString(R.string.location_title_origin));
                routeHolder.route.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_disabled));
            }
        }
        // Each listener captures this row's location, or acts on the whole route through the
        // presenter.
        routeHolder.route.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsProvider.get().track("PLACE ORDER_ADD STOP");
                presenter.get().addLocation(location);
            }
        });
        routeHolder.routeRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsProvider.get().track("PLACE ORDER_REMOVE STOP");
                presenter.get().removeLocation(location);
            }
        });
        routeHolder.routeAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.get().addEmptyStop();
            }
        });
        routeHolder.routeLocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsProvider.get().track("PLACE ORDER_LOCATE ME");
                presenter.get().locateMe();
            }
        });
        // The tag is what getRouteHolder reads back by index.
        routeHolder.itemView.setTag(routeHolder);
        vgRoutes.addView(routeHolder.itemView);
        // Animates after the add, once the row is in the hierarchy.
        KeyboardUtils.animateIn(routeHolder.itemView);
    }

    @Override
    public void startLocationSelection(Bundle arguments, int idx) {
        // The route index doubles as the request code, so the presenter's result handler receives
        // the row index as requestCode.
        startActivityForResult(new Intent(getActivity(), LocationSelectionActivity.class).putExtras(arguments), idx);
    }

    @Override
    public void removeRoute(int idx) {
        RouteHolder holder = getRouteHolder(idx);
        if (holder != null) {
            vgRoutes.removeViewAt(vgRoutes.indexOfChild(holder.itemView));
        }
    }

    @Override
    public void updateRoute(LocationDetail location, int idx) {
        RouteHolder holder = getRouteHolder(idx);
        if (holder != null) {
            if (!TextUtils.isEmpty(location.getAddress())) {
                holder.route.setText(location.getAddress());
                holder.route.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_black));
            } else {
                holder.route.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gray_disabled));
            }
        }
    }

    @Override
    public void scrollToRoute(int location) {
        RouteHolder holder = getRouteHolder(location);
        if (holder != null) {
            KeyboardUtils.highlightView(getActivity(), holder.itemView);
        }
    }

    @Override
    public void showServiceTypeEmpty() {
        showSnackbar(getString(R.string.order_servicetype_empty));
    }

    @Override
    public void showRouteEmpty() {
        showSnackbar(getString(R.string.order_route_empty));
    }

    @Override
    public void openResultScreen(Bundle arguments) {
        // The result screen returns under request code 1010 through onActivityResult.
        startActivityForResult(new Intent(getActivity(), OrderResultActivity.class).putExtras(arguments), 1010);
    }

    @Override
    public void showAddOns(HashMap<SpecialRequestOption, SpecialRequestQuote> addOns) {
        vgAddOns.removeAllViews();
        cardAddon.setVisibility(View.GONE);
        cardBtnAddon.setVisibility(View.VISIBLE);

        if (!CollectionUtils.isEmpty(addOns)) {
            cardAddon.setVisibility(View.VISIBLE);
            cardBtnAddon.setVisibility(View.GONE);

            Set<Map.Entry<SpecialRequestOption, SpecialRequestQuote>> entrySet =
                    addOns.entrySet();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);
            params.setMargins(0, 0, iconMargin, 0);

            for (Map.Entry<SpecialRequestOption, SpecialRequestQuote> addon : entrySet) {

                SpecialRequestOption option = addon.getKey();
                if (option != null && !TextUtils.isEmpty(option.getImageUri())) {
                    ImageView iv = new ImageView(getActivity());
                    iv.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);

                    Glide.with(getContext())
                            .load(option.getImageUri())
                            .into(iv);
                    vgAddOns.addView(iv, params);
                }
            }
        }
    }

    @Override
    public boolean hasNormalRequestSelected() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, so any other id counts as a
        // selection.
        return rgNormalRequestOptions.getCheckedRadioButtonId() > -1;
    }

    @Override
    public boolean hasNormalSubRequestSelected() {
        return rgNormalRequestSubOptions.getCheckedRadioButtonId() > -1;
    }

    @Override
    public void updateRouteHolders(List<LocationDetail> destinations) {
        int count = vgRoutes.getChildCount();
        for (int i = 0; i < count; i++) {
            RouteHolder holder = getRouteHolder(i);
            if (holder != null) {
                styleRoute(i, holder);
            }
        }
    }

    @Override
    public void clearNormalRequests(boolean isTopLevel) {
        // true empties the top-level group; false empties the sub-option group.
        if (isTopLevel) {
            rgNormalRequestOptions.removeAllViews();
        } else {
            rgNormalRequestSubOptions.removeAllViews();
        }
    }

    @Override
    public void selectNormalRequests(HashMap<NormalRequestOption, NormalRequestQuote> normalRequestOptions) {
        int count = rgNormalRequestOptions.getChildCount();
        for (int i = 0; i < count; i++) {
            ServiceViewHolder holder = getServiceViewHolder(rgNormalRequestOptions, i);
            if (holder != null && normalRequestOptions.containsKey(holder.option.getParent())) {

                NormalRequestQuote quote = normalRequestOptions.get(holder.option.getParent());
                NormalRequestOption option = quote.getSubOption();

                // A quote without a sub-option selects nothing for that row.
                if (option != null) {
                    NormalRequestOption subOption = option.getParent();
                    // Example: row A, quote sub-option S with parent A. A matches through S's
                    // parent, is checked if A has options, and showSubOptions checks S in the
                    // sub-group.
                    if ((subOption != null && subOption.equals(holder.option)) || option.equals(holder.option)) {
                        if (subOption == null || !CollectionUtils.isEmpty(subOption.getOptions())) {
                            holder.optionView.setChecked(true);
                        }
                        if (subOption != null && subOption.equals(holder.option)) {
                            showSubOptions(holder, option);
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void selectNormalRequestsFromQuotes(HashMap<NormalRequestOption, NormalRequestQuote> normalRequestOptions) {
        int count = rgNormalRequestOptions.getChildCount();
        for (int i = 0; i < count; i++) {
            ServiceViewHolder holder = getServiceViewHolder(rgNormalRequestOptions, i);
            if (holder != null && normalRequestOptions.containsKey(holder.option.getParent())) {

                NormalRequestQuote quote = normalRequestOptions.get(holder.option.getParent());
                NormalRequestOption option = quote.getSubOption();

                if (option != null) {
                    NormalRequestOption subOption = option.getParent();
                    if ((subOption != null && subOption.equals(holder.option)) || option.equals(holder.option)) {
                        if (subOption == null || !CollectionUtils.isEmpty(subOption.getOptions())) {
                            holder.optionView.setChecked(true);
                        }
                        if (subOption != null && subOption.equals(holder.option)) {
                            showSubOptions(holder, option);
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void setRemarksStore(IRemarksStore remarksStore) {
        remarksAdapter = new RemarksAdapter(getActivity(), R.layout.item_remark, R.id.tvName, remarksStore);
        tvRemarks.setAdapter(remarksAdapter);
    }

    @Override
    public String getRemarksText() {
        return tvRemarks.getText().toString();
    }

    @Override
    public void showVoiceRemarksButton() {
        ivVoiceRemarks.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVoiceRemarksButton() {
        ivVoiceRemarks.setVisibility(View.GONE);
    }

    @Override
    public void hideRouteLocate() {
        RouteHolder holder = getRouteHolder(0);
        if (holder != null) {
            holder.routeLocate.setVisibility(View.GONE);
        }
    }

    @Override
    public String getScreenName() {
        return "PLACE ORDER";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getAdapter() == remarksAdapter) {
            tvRemarks.setText(remarksAdapter.getRemark(position));
            KeyboardUtils.hideKeyboard(getActivity(), tvRemarks);
        }
    }

    /**
     * Shows the sub-option panel for holder's row, tells the presenter to select the parent, and
     * checks the matching sub-option row. Anchoring and indicator measuring wait 250 ms on the
     * current thread's looper, giving layout time to place the panel first.
     */
    private void showSubOptions(final ServiceViewHolder holder, NormalRequestOption option) {
        avNormalRequests.setVisibility(View.VISIBLE);
        presenter.get().selectParentOption(option.getParent());
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                avNormalRequests.anchorTo(holder.optionView);
                updateScrollIndicators(hsvNormalRequest, vgServiceIndicatorRight, vgServiceIndicatorLeft);
            }
        }, 250);

        // Scans the sub-option group as it is now, checking each row whose option equals option.
        int subCount = rgNormalRequestSubOptions.getChildCount();
        for (int j = 0; j < subCount; j++) {
            ServiceViewHolder subHolder = getServiceViewHolder(rgNormalRequestSubOptions, j);
            if (subHolder != null && subHolder.option.equals(option)) {
                subHolder.optionView.setChecked(true);
            }
        }
    }

    /**
     * Same tag lookup as getRouteHolder, for an option group; returns null past the end or for
     * untagged children.
     */
    private ServiceViewHolder getServiceViewHolder(ViewGroup vg, int idx) {
        if (idx < vg.getChildCount()) {
            Object object = vg.getChildAt(idx).getTag();
            if (object instanceof ServiceViewHolder) {
                return (ServiceViewHolder) object;
            }
        }
        return null;
    }

    /**
     * Hides every control and indicator, then styles the row by position: index 0 is the origin,
     * the last index the destination, and anything between a waypoint. It reports that type to the
     * presenter and replaces the row's text with the role title.
     */
    private void styleRoute(int i, final RouteHolder holder) {
        ViewUtils.hideViews(new View[]{holder.routeAdd, holder.routeRemove, holder.routeLocate,
                holder.fromIndicator, holder.toIndicator, holder.wpIndicator});
        holder.divider.setVisibility(View.VISIBLE);
        // With a single row, index 0 wins, so that row is styled as origin and there is no
        // destination.
        if (i == 0) {
            holder.routeLocate.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            holder.fromIndicator.setVisibility(View.VISIBLE);
            holder.route.setText(getString(R.string.location_title_origin));
            if (!readOnly) {
                holder.routeLocate.setVisibility(View.VISIBLE);
                holder.route.setEnabled(true);
            } else {
                holder.route.setEnabled(false);
            }
            presenter.get().setRouteType(i, "FROM");
        } else if (i == vgRoutes.getChildCount() - 1) {
            // The add-stop button appears only below 20 rows: at 19 rows the last row offers it,
            // at 20 it does not.
            if (vgRoutes.getChildCount() < 20) {
                holder.routeAdd.setVisibility(View.VISIBLE);
            }
            holder.toIndicator.setVisibility(View.VISIBLE);
            holder.route.setText(getString(R.string.location_title_destination));
            presenter.get().setRouteType(i, "TO");
        } else {
            // Only waypoints get a remove button.
            holder.wpIndicator.setVisibility(View.VISIBLE);
            holder.routeRemove.setVisibility(View.VISIBLE);
            holder.route.setText(getString(R.string.location_title_waypoint));
            presenter.get().setRouteType(i, "WAYPOINT");
        }
    }

    /**
     * An option without children is checked and sent with false; if it sits in the top-level
     * group, the sub-option panel closes. An option with children is sent with true and opens the
     * panel anchored to its row, and the indicators refresh 150 ms later.
     */
    private void setOptionClickListener(final ServiceViewHolder holder) {
        holder.optionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CollectionUtils.isEmpty(holder.option.getOptions())) {
                    // getParent can return a ViewParent that is not a View, hence the instanceof
                    // check before reading the id.
                    if (holder.optionView.getParent() instanceof View && ((View) holder.optionView.getParent()).getId() == R.id.rgNormalRequestOptions) {
                        avNormalRequests.setVisibility(View.GONE);
                    }
                    holder.optionView.setChecked(true);
                    presenter.get().selectNormalRequest(holder.option, false);
                } else {
                    holder.optionView.setChecked(true);
                    presenter.get().selectNormalRequest(holder.option, true);
                    avNormalRequests.setVisibility(View.VISIBLE);
                    avNormalRequests.anchorTo(holder.optionView);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateScrollIndicators(hsvNormalRequest, vgServiceIndicatorRight, vgServiceIndicatorLeft);
                        }
                    }, 150);
                }
            }
        });
    }

    /**
     * With both URIs, the checkable image swaps between on and off pictures. With only the on URI,
     * the image is greyed while unchecked. With neither, the icon is hidden.
     */
    private void bindOptionImage(final ServiceViewHolder holder) {
        String stateUri = holder.option.getImageUri();
        String stateOffUri = holder.option.getImageOffUri();

        if (!TextUtils.isEmpty(stateUri) && !TextUtils.isEmpty(stateOffUri)) {
            holder.ivOption.setVisibility(View.VISIBLE);
            holder.ivOption.setImageStateUrl(stateUri, stateOffUri);
            holder.ivOption.setChecked(holder.optionView.isChecked());
        } else if (!TextUtils.isEmpty(stateUri)) {
            holder.ivOption.setVisibility(View.VISIBLE);
            ImageUtils.setGrayscale(holder.ivOption, !holder.optionView.isChecked());
        } else {
            holder.ivOption.setVisibility(View.GONE);
        }
    }

    private void bindOptionName(final ServiceViewHolder holder) {
        // Falls back to the display name when the name is empty.
        String optionTitle = holder.option.getName();
        if (TextUtils.isEmpty(optionTitle)) {
            optionTitle = holder.option.getDisplayName();
        }
        holder.tvOption.setText(optionTitle);
    }

    protected void scrollToBottom(final ScrollView sv) {
        // fullScroll is posted so it runs after pending layout, when the content height includes
        // newly shown views.
        sv.post(new Runnable() {
            @Override
            public void run() {
                sv.fullScroll(View.FOCUS_DOWN);
            }
        });
    }
}
