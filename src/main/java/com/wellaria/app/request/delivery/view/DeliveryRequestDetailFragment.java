/*
 * Shows one pending delivery request to a driver and lets them take it. A PickupPresenter,
 * attached in onCreate and detached in onDestroy, drives the screen through the
 * DeliveryRequestDetailView callbacks, which fill the route, time, price and remarks views and
 * raise result dialogs. Taking an order goes from the button to the confirmation dialog, then
 * takeOrder, then presenter.requestPickup. The presenter's answer arrives as a success,
 * taken-by-others, expiry or error dialog. Message and confirmation dialogs are shown under fixed
 * tags so onViewCreated can find and rewire them after recreation, and most outcomes end by
 * finishing the host activity with RESULT_OK.
 */
package com.wellaria.app.request.delivery.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.TaskStackBuilder;
import androidx.core.text.util.LinkifyCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.wellaria.app.R;
import com.wellaria.app.history.OrderTimeStatusBinder;
import com.wellaria.app.history.delivery.view.DeliveryDetailActivity;
import com.wellaria.app.request.h.PickupPresenter;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.app.viewmodel.DialogEventViewModel;
import com.wellaria.app.viewmodel.dialog.RequestDialogFactory;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.routes.NavigateListener;
import com.wellaria.arch.provider.routes.RouteRenderer;
import com.wellaria.arch.provider.routes.RouteUIBuilder;
import com.wellaria.base.api.NoNetworkException;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.base.dialog.OnClickListener;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.local.AppPreference;
import com.wellaria.core.utils.ValidationUtils;
import com.wellaria.core.view.ExpandableContentView;

import app.di.inject.BaseFragment;

import java.util.List;
import java.util.Objects;

public class DeliveryRequestDetailFragment extends BaseFragment<Bundle> implements
        NavigateListener, DeliveryRequestDetailView {

    /**
     * Prefix for the child-fragment tags below. The tags are how onViewCreated finds dialogs again
     * after the fragment is recreated.
     */
    private static final String TAG = "DeliveryRequestDetailFragment_";

    private static final String TAG_PICKUP_DETAIL_FAIL = TAG + "pickup_detail_fail_dialog";
    private static final String TAG_CANCELLED_BY_USER = TAG + "cancelled_by_user_dialog";
    private static final String TAG_PICKUP_SUCCESS = TAG + "pickup_success_dialog";
    private static final String TAG_PICKUP_BY_OTHERS = TAG + "pickup_by_others_dialog";
    private static final String TAG_CONFIRMATION_DIALOG = TAG + "confirmation_dialog";
    private static final String TAG_REQUEST_EXPIRED = TAG + "request_expired";

    /**
     * Shared positive-button action for the failure, revoked and taken-by-others dialogs. It
     * closes the dialog, then sets RESULT_OK and finishes the host activity.
     */
    final OnClickListener dismissListener = (dialog) -> {
        dialog.dismiss();
        finishWithResult(true);
    };

    /**
     * Lazy handles resolve their object on the first get(). The field must be injected in onAttach
     * before onCreate calls attach on it.
     */
    protected dagger.Lazy<PickupPresenter> presenter;

    @BindView(R.id.vgContainer)
    protected ScrollView vgContainer;

    @BindView(R.id.cardRemarks)
    protected View cardRemarks;

    @BindView(R.id.vgPriceDetail)
    protected ViewGroup vgPriceDetail;

    @BindView(R.id.vgPaymentDetail)
    protected ViewGroup vgPaymentDetail;

    @BindView(R.id.vgRoutes)
    protected ExpandableContentView vgRoutes;

    @BindView(R.id.btnPickupOrder)
    protected Button btnPickupOrder;

    @BindView(R.id.vgDateTime)
    protected ViewGroup vgDateTime;

    @BindView(hk.nornefen.app.driver2.R.id.tvDate)
    protected TextView tvDate;

    @BindView(R.id.tvTime)
    protected TextView tvTime;

    @BindView(R.id.tvTotal)
    protected TextView tvTotal;

    @BindView(R.id.tvShowHideDetails)
    protected TextView tvShowHideDetails;

    @BindView(R.id.tvService)
    protected TextView tvService;

    @BindView(R.id.tvRemarks)
    protected TextView tvRemarks;

    @BindView(R.id.vgAction)
    protected LinearLayout vgAction;

    @BindString(R.string.order_immediate)
    String immediateTitle;

    @BindString(R.string.order_title_hide_details)
    String hideDetailTitle;

    @BindString(R.string.order_title_show_details)
    String viewDetailTitle;

    protected dagger.Lazy<OrderTimeStatusBinder> dateTimeBinder;
    protected dagger.Lazy<RouteRenderer> routeRenderer;
    protected dagger.Lazy<CurrencyFormatter> orderRenderer;
    protected dagger.Lazy<ErrorProvider> errorHandler;
    protected AppPreference appPreference;

    /**
     * Used once in onCreate to obtain the activity-scoped DialogEventViewModel.
     */
    protected ViewModelProvider.Factory viewModelFactory;
    private DialogEventViewModel viewModel;

    /**
     * Analytics payload carrying only the current order id, read from the presenter at the moment
     * the event is tracked.
     */
    private Bundle orderBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", presenter.get().getOrderId());
        return bundle;
    }

    private void observeBackNavigation() {
        // The view model belongs to the activity, while the observer is tied to this fragment's
        // lifecycle. Each dismiss event delivered while the fragment is at least started therefore
        // sends a back press to the host activity.
        viewModel.getDismissEvent().observe(
                this,
                event -> Objects.requireNonNull(getActivity()).onBackPressed());
    }

    @Override
    public String getScreenName() {
        return "PARTNER PICKUP DETAILS";
    }

    @Override
    public void setData(Bundle args) {
        // Forwards the screen arguments to the presenter unchanged.
        presenter.get().with(args);
    }

    @Override
    public void showAlert(String message) {
        tvTotal.setText(message);
    }

    @Override
    public void hideProgress() {
        globalMessageHelper.dismissProgress(getChildFragmentManager());
        vgPaymentDetail.removeAllViews();
        vgPriceDetail.removeAllViews();
    }

    @Override
    public void onNavigate() {
        // Reached because showItem registers this fragment as the route view's NavigateListener.
        // It only records an analytics event.
        tracker.get().trackEvent("PARTNER PICKUP DETAILS_NAVIGATE", Bundle.EMPTY);
    }

    @OnClick(R.id.btnPickupOrder)
    public void onPickUpOrderClicked() {
        // Tracks the tap first, then opens the confirmation. The order is requested only once that
        // dialog's positive button is pressed.
        tracker.get().trackEvent("PARTNER PICKUP DETAILS_TAKE ORDER", orderBundle());
        showPickupConfirmation();
    }

    @OnClick(R.id.cardPrice)
    public void onPriceClicked() {
        tracker.get().trackEvent("PARTNER PICKUP DETAILS_TOGGLE DETAILS", orderBundle());
        togglePriceDetails();
    }

    /**
     * Positive action of the confirmation dialog. It is wired both when the dialog is first shown
     * and again in onViewCreated after recreation.
     */
    private void takeOrder() {
        tracker.get().trackEvent("BUTTON_PICKUP_ORDER_DETAILS_TAKE_ORDER_CONFIRM", orderBundle());
        presenter.get().requestPickup();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreate, because onCreate immediately uses presenter and
        // viewModelFactory.
        getActivityComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        presenter.get().attach(this);

        // Obtained from the activity rather than the fragment, so the same instance is shared with
        // anything else in this activity that asks for DialogEventViewModel.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(DialogEventViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_pickup_detail, container, false);
        bindView(view, getArguments());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the attach in onCreate, so the presenter stays attached while only the
        // fragment's view is destroyed and recreated.
        presenter.get().detach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // pause here and resume in onResume bracket the time the fragment is in the foreground.
        presenter.get().pause();
    }

    @Override
    public void hideFilter() {
        // Ends the host activity directly, without setting any result.
        appCompatActivity.finish();
    }

    @Override
    public void onRequestExpired() {
        // Back navigation for the expiry case runs through the view model's dismiss event. Its
        // observer is registered here before the expiry dialog is shown, and this dialog is not
        // rewired in onViewCreated.
        observeBackNavigation();
        RequestDialogFactory
                .create(getString(R.string.request_expired_title),
                                 getString(R.string.request_expired_message),
                                 getString(R.string.request_expired_btn_title),
                                 null, true, true)
                .show(getChildFragmentManager(), TAG_REQUEST_EXPIRED);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.get().resume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Dialogs restored by the child fragment manager after recreation come back without the
        // listeners set when they were first shown. Each one is therefore looked up by its tag and
        // given the same action again.
        MessageDialog dialog = (MessageDialog) getChildFragmentManager()
                .findFragmentByTag(TAG_PICKUP_DETAIL_FAIL);

        if (dialog != null) {
            dialog.setOnPositiveClickListener(dismissListener);
        }

        dialog = (MessageDialog) getChildFragmentManager().findFragmentByTag(TAG_CANCELLED_BY_USER);
        if (dialog != null) {
            dialog.setOnPositiveClickListener(dismissListener);
        }

        dialog = (MessageDialog) getChildFragmentManager().findFragmentByTag(TAG_PICKUP_SUCCESS);
        if (dialog != null) {
            // Same action as the listener set in showRefreshing: dismiss allowing state loss, then
            // ask the presenter to open the order details.
            dialog.setOnPositiveClickListener((d) -> {
                d.dismissAllowingStateLoss();
                presenter.get().openOrderDetails();
            });
        }

        dialog = (MessageDialog) getChildFragmentManager().findFragmentByTag(TAG_PICKUP_BY_OTHERS);
        if (dialog != null) {
            dialog.setOnPositiveClickListener(dismissListener);
        }

        DeliveryRequestConfirmationDialog confirmationDialog =
                (DeliveryRequestConfirmationDialog) getChildFragmentManager().findFragmentByTag(TAG_CONFIRMATION_DIALOG);
        if (confirmationDialog != null) {
            confirmationDialog.setOnPositiveClickListener((d) -> takeOrder());
        }
    }

    @Override
    public void setUI(View view) {
        // Remarks and the price breakdown start hidden. showOptions and showRemarks reveal the
        // remarks, and togglePriceDetails reveals the price breakdown.
        cardRemarks.setVisibility(View.GONE);
        tvRemarks.setVisibility(View.GONE);
        vgPriceDetail.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        globalMessageHelper.showProgress(requireActivity(),
                getChildFragmentManager(),
                R.string.app_name,
                R.string.info_progress_general);
    }

    @Override
    public void showOrderTime(long orderTime) {
        dateTimeBinder.get().bindOrderTime(orderTime, vgDateTime, tvDate, tvTime);
    }

    @Override
    public void showRefreshing() {
        // Success dialog after a pickup request. It cannot be cancelled, so the OK button, which
        // opens the order details, is the only way out.
        MessageDialog dialog = new MessageDialog.Builder(this)
                .setMessage(R.string.request_pickup_success)
                .setCancelable(false)
                .setTitle(R.string.app_name)
                .setPositiveButton(R.string.btn_ok)
                .show(getChildFragmentManager(), TAG_PICKUP_SUCCESS);

        dialog.setOnPositiveClickListener((d) -> {
            // dismissAllowingStateLoss lets the dismissal go through even if the fragment state
            // has already been saved.
            d.dismissAllowingStateLoss();
            presenter.get().openOrderDetails();
        });
    }

    @Override
    public void showNetworkError(Throwable error) {
        // The offline flag is written at once, regardless of whether the error dialog's callback
        // ever runs.
        appPreference.setIsDriverOnline(false);
        errorHandler.get().process(requireActivity(),
                getChildFragmentManager(),
                error,
                dialog -> {
                    // Returns RESULT_OK with error_driver_off_duty set to true. This exit carries
                    // data, unlike the finishWithResult exits, which set RESULT_OK with no intent.
                    Intent intent = new Intent();
                    intent.putExtra("error_driver_off_duty", true);
                    finishWithIntent(intent);
                });
    }

    @Override
    public void hideRefreshing() {
        globalMessageHelper.dismissProgress(getChildFragmentManager());
    }

    @Override
    public void showTitle(String title) {
        tvService.setText(title);
    }

    @Override
    public void showItem(RouteOrder item) {
        // The route is rendered from the order id and stops with stop details hidden. This
        // fragment is the navigate listener, so navigation taps reach onNavigate.
        routeRenderer.get().render(new RouteUIBuilder(
                item.getId(),
                null,
                item.getStops(),
                null,
                vgRoutes)
                .setNavigateListener(this)
                .setShowStops(false)
        );

        // Expanded after rendering so the route info starts open.
        vgRoutes.setIsInfoExpanded(true);
    }

    @Override
    public void showRetryError(Throwable error) {
        errorHandler.get().process(requireActivity(),
                getChildFragmentManager(),
                error);
    }

    @Override
    public void showOptions(String remarks, List<String> options) {
        boolean isEmptyOptions = ValidationUtils.isEmpty(options);

        // Non-empty remarks or at least one option make both remark views visible here.
        // showRemarks below then sets the card's visibility again from the remarks text alone.
        if (!TextUtils.isEmpty(remarks) || !isEmptyOptions) {
            cardRemarks.setVisibility(View.VISIBLE);
            tvRemarks.setVisibility(View.VISIBLE);
        }

        showRemarks(remarks);
    }

    @Override
    public void removeItem(RouteOrder item) {
        // Fills the payment and price containers for the given order. The price one stays hidden
        // until togglePriceDetails shows it.
        orderRenderer.get().renderPaymentDetail(this, vgPaymentDetail, item);
        orderRenderer.get().renderPriceDetail(this, vgPriceDetail, item);
    }

    @Override
    public void showEmpty() {
        // Revoked-request dialog. It is not cancellable, and OK finishes the activity through
        // dismissListener.
        MessageDialog dialog = new MessageDialog.Builder(this)
                .setMessage(R.string.request_revoked)
                .setCancelable(false)
                .setTitle(R.string.app_name)
                .setPositiveButton(R.string.btn_ok)
                .show(getChildFragmentManager(), TAG_CANCELLED_BY_USER);

        dialog.setOnPositiveClickListener(dismissListener);
    }

    @Override
    public void showToast(String hashId) {
        // Puts the order's hash id into the activity title through the text_hash_id format string.
        requireActivity().setTitle(getString(R.string.text_hash_id, hashId));
    }

    @Override
    public void showError(Throwable error) {
        // The default pair is the app name and a general network error. A NoNetworkException
        // switches both to the enable-network texts.
        @StringRes int title = R.string.app_name;
        @StringRes int message = R.string.info_network_error;
        if (error instanceof NoNetworkException) {
            title = R.string.info_enable_network_title;
            message = R.string.info_enable_network;
        }

        MessageDialog dialog = new MessageDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setTitle(title)
                .setPositiveButton(R.string.btn_ok)
                .show(getChildFragmentManager(), TAG_PICKUP_DETAIL_FAIL);

        dialog.setOnPositiveClickListener(dismissListener);
    }

    @Override
    public void hideEmpty() {
        globalMessageHelper.showProgress(requireActivity(),
                getChildFragmentManager(),
                R.string.app_name,
                R.string.info_progress_general);
    }

    @Override
    public void setEnabled(boolean isRequestFail) {
        // With true, the taken-by-others dialog is shown and finishing is left to its OK button.
        // With false, RESULT_OK is set at once but the activity stays open.
        if (isRequestFail) {
            MessageDialog dialog = new MessageDialog.Builder(this)
                    .setMessage(R.string.request_taken_by_other)
                    .setCancelable(false)
                    .setTitle(R.string.app_name)
                    .setPositiveButton(R.string.btn_ok)
                    .show(getChildFragmentManager(), TAG_PICKUP_BY_OTHERS);

            dialog.setOnPositiveClickListener(dismissListener);
        } else {
            finishWithResult(false);
        }

        // Recorded in both branches.
        tracker.get().trackEvent("PARTNER_PICKUP_TAKE_ORDER_FAIL", orderBundle());
    }

    @Override
    public void restoreState(Bundle args) {
        // Builds a two-entry back stack: HomeActivity carrying key_target_fragment set to
        // GO_TO_ORDERS, then DeliveryDetailActivity with the same arguments. Back from the details
        // therefore lands in HomeActivity instead of this screen, which finishes right after.
        TaskStackBuilder.create(appCompatActivity)
                .addNextIntent(new Intent(appCompatActivity, HomeActivity.class)
                        .putExtra("key_target_fragment",
                                "GO_TO_ORDERS"))
                .addNextIntent(new Intent(appCompatActivity, DeliveryDetailActivity.class).putExtras(args))
                .startActivities();

        finishWithResult(true);
    }

    private void showRemarks(@Nullable String remarks) {
        // Null and empty remarks are treated alike; both hide the card and clear the text.
        if (!TextUtils.isEmpty(remarks)) {
            cardRemarks.setVisibility(View.VISIBLE);
            tvRemarks.setText(remarks);
            // web URLs, e-mail addresses and phone numbers
            LinkifyCompat.addLinks(tvRemarks, 7);
        } else {
            cardRemarks.setVisibility(View.GONE);
            tvRemarks.setText(null);
        }
    }

    private void showPickupConfirmation() {
        // Built around the presenter's current order, from which the dialog's overrides read cost,
        // remarks, service key and add-ons.
        DeliveryRequestConfirmationDialog dialog =
                (DeliveryRequestConfirmationDialog) new DeliveryRequestConfirmationDialog.Builder2(this, presenter.get().getOrder())
                        .setTitle(R.string.request_pickup_confirmation_title)
                        .setPositiveButton(R.string.btn_confirm)
                        .setNegativeButton(R.string.btn_cancel)
                        .show(getChildFragmentManager(), TAG_CONFIRMATION_DIALOG);

        dialog.setOnPositiveClickListener((d) -> takeOrder());
    }

    private void togglePriceDetails() {
        // The visibility of the price container is the toggle state. The label always names the
        // next action, for example "hide" while the details are shown.
        if (vgPriceDetail.getVisibility() == View.VISIBLE) {
            vgPriceDetail.setVisibility(View.GONE);
            tvShowHideDetails.setText(viewDetailTitle);
        } else {
            vgPriceDetail.setVisibility(View.VISIBLE);
            tvShowHideDetails.setText(hideDetailTitle);
            // Posted so the scroll to the top runs after the newly shown content has been handled,
            // rather than in the same pass as the visibility change.
            vgContainer.post(() -> vgContainer.smoothScrollTo(0, 0));
        }
    }

    private void finishWithResult(boolean finish) {
        // RESULT_OK is set in every case. The flag only decides whether the activity also
        // finishes, so finishWithResult(false) reports success but leaves the screen up.
        appCompatActivity.setResult(Activity.RESULT_OK);
        if (finish) {
            appCompatActivity.finish();
        }
    }

    private void finishWithIntent(Intent intent) {
        appCompatActivity.setResult(Activity.RESULT_OK, intent);
        appCompatActivity.finish();
    }

}
