/*
 * Shows a pickup request to a partner and lets them take it. The lifecycle callbacks attach,
 * resume, pause and detach a PickupDetailPresenter, which calls back through the PickupDetailView
 * methods to fill in status, route, payment, remarks and add-ons and to switch between loading and
 * content. The take-order button opens DeliveryRequestConfirmationDialog with the presenter's
 * current order; confirming calls takeOrder, and the outcome comes back through onTakeOrderResult,
 * showSuccess or showRevoked. closeScreen ends the flow: single-pane hosts get RESULT_OK, and
 * dual-pane hosts get a FragmentEvent naming RequestListFragment.
 */
package com.nornefen.app.arch.pickup.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nornefen.app.R;
import com.nornefen.app.arch.history.delivery.model.RouteOrder;
import com.nornefen.app.arch.history.delivery.model.Stop;
import com.nornefen.app.arch.history.order.view.DeliveryDetailActivity;
import com.nornefen.app.arch.pickup.PickupDetailPresenter;
import com.nornefen.app.bus.event.FragmentEvent;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.nornefen.app.config.provider.RouteUIProvider;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.core.fragment.BaseFragment;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.view.ExpandableView;
import com.wellaria.util.CollectionUtils;
import com.wellaria.util.DimenUtils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class DeliveryRequestDetailFragment extends BaseFragment<Bundle> implements View.OnClickListener, PickupDetailView, RouteUIProvider.StopClickListener {

    @BindView(R.id.vg_container)
    ScrollView vgContainer;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

    @BindView(R.id.tvStatus)
    protected TextView tvStatus;
    @BindView(R.id.tvTime)
    protected TextView tvTime;
    @BindView(R.id.tvService)
    protected TextView tvService;
    @BindView(R.id.tvPriceView)
    protected TextView tvPriceView;
    @BindView(R.id.btnPickupOrder)
    protected Button btnPickupOrder;

    @BindView(R.id.vgRoutes)
    protected ExpandableView vgRoutes;

    @BindView(R.id.tvTotal)
    protected TextView tvTotal;

    @BindView(R.id.cardRemarks)
    protected View cardRemarks;
    @BindView(R.id.flAddOn)
    protected FlowLayout flAddOn;
    @BindView(R.id.dividerRemarks)
    protected View dividerRemarks;
    @BindView(R.id.tvRemarks)
    protected TextView tvRemarks;

    @BindView(R.id.vgPriceDetail)
    protected ViewGroup vgPriceDetail;
    @BindView(R.id.vgPaymentDetail)
    protected ViewGroup vgPaymentDetail;
    @BindView(R.id.vgOrderTunnel)
    protected ViewGroup vgOrderTunnel;
    @BindView(R.id.tvOrderTunnel)
    protected TextView tvOrderTunnel;
    @BindView(R.id.tvPassenger)
    protected TextView tvPassenger;
    @BindView(R.id.vgAction)
    LinearLayout vgAction;

    /**
     * Lazy providers filled by inject in onCreate; presenter must not be touched before that.
     */
    dagger.Lazy<ConfigProvider2> configProvider;
    dagger.Lazy<PickupDetailPresenter> presenter;
    dagger.Lazy<RouteUIProvider> routeUiProvider;

    /**
     * String resources bound by Butter Knife and used as dialog titles, message texts and toggle
     * labels.
     */
    @BindString(R.string.app_name_client)
    String appName;
    @BindString(R.string.text_view_details)
    String viewDetailTitle;
    @BindString(R.string.text_hide_details)
    String hideDetailTitle;
    @BindString(R.string.request_takenbyother)
    String takenTitle;
    @BindString(R.string.request_pickup_success)
    String pickupSuccessTitle;
    @BindString(R.string.request_revoked)
    String revokedTitle;
    @BindString(R.string.order_immediate)
    String immediateTitle;
    @BindString(R.string.btn_ok)
    String btnOkTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setHasOptionsMenu(true);
        // Attached right after injection, so the presenter has its view before any resume call
        // reaches it.
        presenter.get().attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.get().detach();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_pickup_detail, container, false);
        setupView(view, getArguments());
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View rootView) {
        // Every optional section starts hidden and appears only when the presenter supplies data,
        // or through the price toggle.
        cardRemarks.setVisibility(View.GONE);
        flAddOn.setVisibility(View.GONE);
        dividerRemarks.setVisibility(View.GONE);
        tvRemarks.setVisibility(View.GONE);
        vgPriceDetail.setVisibility(View.GONE);
        vgOrderTunnel.setVisibility(View.GONE);
        tvPassenger.setVisibility(View.GONE);
    }

    @Override
    protected void setupListeners() {
        tvPriceView.setOnClickListener(this);
        btnPickupOrder.setOnClickListener(this);
    }

    protected void fetchOrder(Bundle arguments, boolean isStatusUpdate) {
        // Delegates the fetch to the presenter with the request arguments.
        presenter.get().fetchOrder(arguments);
    }

    @Override
    public void onClick(View v) {
        // Each branch records its tracking event before it acts.
        if (v.getId() == R.id.tvPriceView) {
            trackerProvider.get().track("PARTNER PICKUP DETAILS_TOGGLE DETAILS");
            toggleDetails();
        } else if (v.getId() == R.id.btnPickupOrder) {
            trackerProvider.get().track("PARTNER PICKUP DETAILS_TAKE ORDER");
            confirmTakeOrder();
        }
    }

    /**
     * Flips the price breakdown between shown and hidden and sets the link text to the opposite
     * action.
     */
    private void toggleDetails() {
        if (vgPriceDetail.getVisibility() == View.VISIBLE) {
            vgPriceDetail.setVisibility(View.GONE);
            tvPriceView.setText(viewDetailTitle);
        } else {
            vgPriceDetail.setVisibility(View.VISIBLE);
            tvPriceView.setText(hideDetailTitle);
        }
    }

    private void confirmTakeOrder() {
        // The order is read from the presenter at click time; cancelling does nothing, so the
        // screen stays as it was.
        DeliveryRequestConfirmationDialog.newInstance(presenter.get().getOrder(), new DialogListener() {
            @Override
            public void onPositiveClick(BaseDialogFragment fragment) {
                trackerProvider.get().track("PARTNER PICKUP CONFIRMATION_CONFIRM");
                presenter.get().takeOrder();
            }

            @Override
            public void onNegativeClick(BaseDialogFragment fragment) {
            }
        }).show(getActivity().getSupportFragmentManager(), "PickupDetailFragment_confirmation_dialog");
    }

    @Override
    public String getScreenName() {
        return "PARTNER PICKUP DETAILS";
    }

    @Override
    public void onStopClick(Stop stop) {
        trackerProvider.get().track("PARTNER PICKUP DETAILS_NAVIGATE");
        // The cast requires the hosting activity to be an AppCompatActivity.
        routeUiProvider.get().navigateToStop((android.support.v7.app.AppCompatActivity) getActivity(), stop);
    }

    @Override
    public void finishIfNeeded() {
        // Only single-pane hosts are finished; in dual-pane the host stays open.
        if (!ActivityUtils.isDualPane(getActivity())) {
            getActivity().finish();
        }
    }

    @Override
    public void showTotal(String total) {
        tvTotal.setText(total);
    }

    @Override
    public void showSubtotal(String subtotal) {

    }

    @Override
    public void showDiscount(String discount) {

    }

    @Override
    public void showStatus(String timeCategory, String orderDate) {
        // The label and background come from RequestListAdapter for the same category. "URGENT"
        // replaces the date with the immediate label.
        tvStatus.setText(RequestListAdapter.getTimeCategoryLabel(timeCategory));
        tvStatus.setBackgroundResource(RequestListAdapter.getTimeCategoryIcon(timeCategory));
        if (timeCategory.equals("URGENT")) {
            tvTime.setText(immediateTitle);
        } else {
            tvTime.setText(orderDate);
        }
    }

    @Override
    public void showPassengers(int passengers) {
        tvPassenger.setVisibility(View.VISIBLE);
        // The count selects the plural form and is also the format argument, so 1 and 3 can use
        // different wording while showing their number.
        tvPassenger.setText(getResources().getQuantityString(R.plurals.order_passenger, passengers, passengers));
    }

    @Override
    public void showTunnel(String loadTime) {
        // The value named loadTime is shown as the tunnel text, and the row is revealed.
        vgOrderTunnel.setVisibility(View.VISIBLE);
        tvOrderTunnel.setText(loadTime);
    }

    @Override
    public void bindRoutes(RouteOrder order) {
        // This fragment is passed as the stop listener, so taps on stops come back to onStopClick;
        // the route list starts expanded.
        routeUiProvider.get().bindRouteStops(getActivity(), order, vgRoutes, this);
        vgRoutes.setIsInfoExpanded(true);
    }

    @Override
    public void bindPayment(RouteOrder order) {
        configProvider.get().bindPaymentDetail(getActivity(), vgPaymentDetail, order);
        // The price detail is filled even while hidden; toggleDetails only changes its visibility.
        configProvider.get().bindPriceDetail(getActivity(), vgPriceDetail, order);
    }

    @Override
    public void showService(String service) {
        tvService.setText(service);
    }

    @Override
    public void showTunnelDetail(String tunnel) {

    }

    @Override
    public void showRemarksAndAddOns(String remarks, List imageUrls) {
        // The divider appears only when there are both remarks and add-on icons.
        if (!CollectionUtils.isEmpty(imageUrls) && !TextUtils.isEmpty(remarks)) {
            dividerRemarks.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(remarks)) {
            tvRemarks.setText(remarks);
        }
        // imageUrls must be non-null here, since isEmpty is called on it directly.
        if (!imageUrls.isEmpty()) {
            flAddOn.setVisibility(View.VISIBLE);
        }
        // Each icon is a 36dp square with 2dp padding on every side, converted to pixels for this
        // screen.
        int iconSize = DimenUtils.dpToPx(getActivity(), 36);
        int spacing = DimenUtils.dpToPx(getActivity(), 2);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(iconSize, iconSize);
        for (String imageUrl : (List<String>) imageUrls) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setPadding(spacing, spacing, spacing, spacing);
            Glide.with(getContext()).load(imageUrl).into(imageView);
            flAddOn.addView(imageView, layoutParams);
        }
        // The card is shown if there are remarks or if at least one icon was added.
        if (!TextUtils.isEmpty(remarks) || flAddOn.getChildCount() > 0) {
            cardRemarks.setVisibility(View.VISIBLE);
            tvRemarks.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Shared by the revoked and taken-by-other messages: OK dismisses the message and closes the
     * screen with finishing allowed.
     */
    final DialogListener dismissListener = new DialogListener() {
        @Override
        public void onPositiveClick(BaseDialogFragment fragment) {
            fragment.dismiss();
            closeScreen(true);
        }

        @Override
        public void onNegativeClick(BaseDialogFragment fragment) {
        }
    };

    @Override
    public void showRevoked() {
        dismissProgress();
        showMessage(getString(R.string.app_name_client), revokedTitle, false, dismissListener);
    }

    @Override
    public void showLoadingState() {
        vgAction.setVisibility(View.GONE);
        vgContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        vgContainer.setVisibility(View.VISIBLE);
        vgAction.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showSuccess() {
        // The dialog is not cancelable, so the only way out is OK, which dismisses it even after
        // state is saved and tells the presenter the order was taken.
        final MessageDialog dialog = MessageDialog.newInstance(getString(R.string.app_name_client), pickupSuccessTitle, btnOkTitle, null, new DialogListener() {
            @Override
            public void onPositiveClick(BaseDialogFragment fragment) {
                fragment.dismissAllowingStateLoss();
                presenter.get().onOrderTaken();
            }

            @Override
            public void onNegativeClick(BaseDialogFragment fragment) {
            }
        });
        dialog.setCancelable(false);
        dialog.show(getActivity().getSupportFragmentManager(), "PickupDetailFragment_message_dialog");
    }

    @Override
    public void showError(Throwable t) {
        errorHandler.get().handle(getActivity(), t);
    }

    @Override
    public void onTakeOrderResult(boolean takenByOther) {
        // Taken by someone else: the message closes the screen on OK. Otherwise the result is set
        // without finishing the activity.
        if (takenByOther) {
            dismissProgress();
            showMessage(appName, takenTitle, false, dismissListener);
        } else {
            closeScreen(false);
        }
    }

    @Override
    public void openOrderDetail(Bundle bundle) {
        // Hands an intent for DeliveryDetailActivity, carrying the bundle, to the support
        // TaskStackBuilder, then closes this screen with finishing allowed.
        TaskStackBuilder.a((Context) getActivity()).b(new Intent(getActivity(), DeliveryDetailActivity.class).putExtras(bundle)).a();
        closeScreen(true);
    }

    @Override
    public void showProgress() {
        showLoading(R.string.app_name_client, R.string.info_progress_general);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    /**
     * Single-pane hosts get RESULT_OK and finish only when canFinish is true, so
     * closeScreen(false) sets the result but leaves the activity open. Dual-pane hosts instead
     * receive an event naming RequestListFragment.
     */
    private void closeScreen(boolean canFinish) {
        Activity activity = getActivity();
        if (!ActivityUtils.isDualPane(activity)) {
            activity.setResult(Activity.RESULT_OK);
            if (canFinish) {
                activity.finish();
            }
        } else {
            sendEvent(new FragmentEvent(RequestListFragment.class.getSimpleName()));
        }
    }
}
