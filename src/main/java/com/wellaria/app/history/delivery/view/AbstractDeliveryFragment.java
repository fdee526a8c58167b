/*
 * Base screen for one driver delivery stop. It binds the stop's action buttons, passes each click
 * and lifecycle step to a lazily injected presenter, and implements the view callbacks the
 * presenter uses to open confirmation dialogs, child activities and notification prompts. Dialog
 * taps do not call the presenter directly: each show method stores a lambda in an action field
 * such as cashConfirmAction, and the dialog's listener invokes whatever that field holds. Dialog
 * fragments come back after recreation but their lambda listeners do not, so onViewCreated finds
 * each dialog by tag and rewires it to the same fields. Activities started for a result report
 * back through onActivityResult, which passes the result to the presenter.
 */
package com.wellaria.app.history.delivery.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaria.app.R;
import com.wellaria.app.history.OrderTimeStatusBinder;
import com.wellaria.app.history.presenter.BaseDeliveryPresenter;
import com.wellaria.app.history.order.view.OrderDetailActivity;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.base.dialog.AbstractDialog;
import com.wellaria.base.dialog.DialogBuilder;
import com.wellaria.base.dialog.HorizontalActionMessageDialog;
import com.wellaria.base.dialog.InfoDialog;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.base.dialog.OnClickListener;
import com.wellaria.base.event.push.OrderCancelledByLLMPush;
import com.wellaria.base.event.push.OrderCancelledByUserPush;
import com.wellaria.base.event.push.OrderRejectedByLLMPush;
import com.wellaria.base.event.push.OrderUpdatedPush;
import com.wellaria.base.history.Delivery;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.core.BundleBuilder;
import com.wellaria.core.helper.IntentHelper;
import com.wellaria.core.helper.ToastHelper;

import app.di.factory2.BeepManager;
import app.di.inject.BaseFragment;

/**
 * Generic over the presenter type P, so subclasses reach their own presenter's methods through
 * presenter.get(). The class is also the ReturnStopListener for the return-failure dialog.
 */
public abstract class AbstractDeliveryFragment<P extends BaseDeliveryPresenter> extends BaseFragment<Bundle>
        implements DeliveryBaseView, ReturnStopListener {

    @BindView(R.id.btnArrivedDelivery)
    protected Button btnArrivedDelivery;

    @BindView(R.id.btnArrivedPickup)
    protected Button btnArrivedPickup;

    @BindView(R.id.btnArrivedReturn)
    protected Button btnArrivedReturn;

    @BindView(R.id.btnBeginTrip)
    protected Button btnBeginTrip;

    @BindView(R.id.btnCompleted)
    protected Button btnCompleted;

    @BindView(R.id.btnDelivered)
    protected Button btnDelivered;

    @BindView(R.id.btnDeliveryFail)
    protected Button btnDeliveryFail;

    @BindView(R.id.btnEditPurchase)
    protected Button btnEditPurchase;

    @BindView(R.id.btnInputPurchase)
    protected Button btnInputPurchase;

    @BindView(R.id.btnNextStop)
    protected Button btnNextStop;

    @BindView(R.id.btnPickUpFail)
    protected Button btnPickUpFail;

    @BindView(R.id.btnPickedUp)
    protected Button btnPickedUp;

    @BindView(R.id.btnReturnFail)
    protected Button btnReturnFail;

    @BindView(R.id.btnReturnGoods)
    protected Button btnReturnGoods;

    @BindView(R.id.btnReturnToWellaria)
    protected Button btnReturnToWellaria;
    @BindView(R.id.btnReturned)
    protected Button btnReturned;
    @BindView(R.id.btnVendorPreparing)
    protected Button btnVendorPreparing;

    protected ToastHelper toastHelper;
    /**
     * Collaborators are held as dagger.Lazy, so each one is created on its first get() rather than
     * at injection. Repeated presenter.get() calls return the same instance.
     */
    protected dagger.Lazy<OrderTimeStatusBinder> historyProvider;
    protected dagger.Lazy<ContactProvider> contactProvider;
    protected dagger.Lazy<RoutesProvider> routesProvider;
    protected dagger.Lazy<CurrencyFormatter> moneyFormatterProvider;
    protected dagger.Lazy<P> presenter;
    protected dagger.Lazy<ErrorProvider> errorDialogProvider;
    protected dagger.Lazy<BeepManager> trackerProvider;

    /**
     * showMessage sets this to RESULT_OK and then passes it to the activity's setResult. The
     * onActivityResult parameter of the same name shadows it.
     */
    protected int resultCode;
    /**
     * Assigned in showOrderNotificationDialog and reattached to a restored notification dialog in
     * onViewCreated. It has no initial value.
     */
    protected OnClickListener orderNotificationListener;
    /**
     * The four action fields hold what the next tap on a confirmation dialog should do. Listeners
     * call field.invoke() instead of capturing the work, so a show method can replace the work and
     * onViewCreated can rewire a restored dialog. The defaults do nothing and return null, so a
     * restored dialog tapped before any show method has run in this instance runs a no-op.
     */
    protected kotlin.jvm.functions.Function0<Void> pickupConfirmAction = () -> null;
    protected kotlin.jvm.functions.Function0<Void> cashConfirmAction = () -> null;
    protected kotlin.jvm.functions.Function0<Void> pendingPaymentAction = () -> null;
    /**
     * Receives the cash, toll and parking amounts from the pending-payment dialog, in that order,
     * as doubles.
     */
    protected kotlin.jvm.functions.Function3<Double, Double, Double, Void> cashCollectAction = (cash, toll, parking) -> null;

    /**
     * Sets every bound button to GONE. Nothing in this class sets a button back to visible.
     */
    protected void applyAppLocale() {
        btnVendorPreparing.setVisibility(View.GONE);
        btnArrivedPickup.setVisibility(View.GONE);
        btnInputPurchase.setVisibility(View.GONE);
        btnEditPurchase.setVisibility(View.GONE);
        btnPickUpFail.setVisibility(View.GONE);
        btnPickedUp.setVisibility(View.GONE);
        btnNextStop.setVisibility(View.GONE);
        btnArrivedDelivery.setVisibility(View.GONE);
        btnDeliveryFail.setVisibility(View.GONE);
        btnDelivered.setVisibility(View.GONE);
        btnReturnGoods.setVisibility(View.GONE);
        btnBeginTrip.setVisibility(View.GONE);
        btnReturnToWellaria.setVisibility(View.GONE);
        btnArrivedReturn.setVisibility(View.GONE);
        btnReturnFail.setVisibility(View.GONE);
        btnReturned.setVisibility(View.GONE);
        btnCompleted.setVisibility(View.GONE);
    }

    /**
     * Starts a call intent for the given number through IntentHelper, using the hosting activity.
     */
    public void callPhone(String phone) {
        IntentHelper.launchCallIntent(appCompatActivity, phone);
    }

    public void showPermissionHintToast() {
        toastHelper.showToast(R.string.permission_hint_read_phone_state);
    }

    /**
     * Dismisses the cash, delivery and pending-payment confirmation dialogs by tag, so none of
     * them stays open once the view is finished.
     */
    @Override
    public void finishView() {
        AbstractDialog.dismiss(getChildFragmentManager(), "_dialog_cash_confirmation");
        AbstractDialog.dismiss(getChildFragmentManager(), "_dialog_delivery_confirmation");
        dismissPendingPaymentDialog();
    }

    @Override
    public void navigateTo(Class className, String message, String stopId, String type, boolean clicked) {
        if (className == OrderUpdatedPush.class) {
            showOrderNotificationDialog(R.string.notification_order_updated_for_user_title, message, stopId, type,
                    clicked);
        } else if (className == OrderCancelledByUserPush.class) {
            showOrderNotificationDialog(R.string.notification_order_cancelled_by_user_title, message, stopId, type,
                    clicked);
        } else if (className == OrderCancelledByLLMPush.class) {
            showOrderNotificationDialog(R.string.notification_order_cancelled_by_llm_title, message, stopId, type,
                    clicked);
        } else if (className == OrderRejectedByLLMPush.class) {
            showOrderNotificationDialog(R.string.notification_order_rejected_by_llm_title, message, stopId, type,
                    clicked);
        }
    }

    /**
     * Shows the general progress dialog titled with the app name. showFailure, showMessage and
     * showLabel each dismiss it.
     */
    @Override
    public void onComplete() {
        globalMessageHelper.showProgressDialog(
                requireActivity(),
                getChildFragmentManager(),
                R.string.app_name,
                R.string.info_progress_general
        );
    }

    /**
     * The received result code is copied onto the hosting activity's result before the presenter
     * handles it. Requests started here, such as request code 1004 from showFailureReasons, arrive
     * with their request code so the presenter can tell them apart.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        appCompatActivity.setResult(resultCode);
        presenter.get().handleResult(requestCode, resultCode, data);
    }

    /**
     * All three arrived buttons (delivery, pickup and return) make the same presenter call,
     * markArrived.
     */
    @OnClick({R.id.btnArrivedDelivery})
    public void onArrivedDeliveryClicked() {
        presenter.get().markArrived();
    }

    @OnClick({R.id.btnArrivedPickup})
    public void onArrivedPickupClicked() {
        presenter.get().markArrived();
    }

    @OnClick({R.id.btnArrivedReturn})
    public void onArrivedReturnClicked() {
        presenter.get().markArrived();
    }

    @OnClick({R.id.btnBeginTrip})
    public void onBeginTripClicked() {
        presenter.get().markCurrentStopOnTheWay();
    }

    @OnClick({R.id.btnCompleted})
    public void onCompletedClicked() {
        presenter.get().markCompleted();
    }

    /**
     * Inflates the shared detail layout and passes it, with the fragment arguments, to bindView
     * before returning it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_history_detail, container, false);
        bindView(view, getArguments());
        return view;
    }

    /**
     * The Delivered button does not mark the stop itself; it calls onCashPaid. In this class,
     * setDelivered is called only from cashConfirmAction and pendingPaymentAction.
     */
    @OnClick({R.id.btnDelivered})
    public void onDeliveredClicked() {
        presenter.get().onCashPaid();
    }

    @OnClick({R.id.btnDeliveryFail})
    public void onDeliveryFailClicked() {
        presenter.get().showOrderDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.get().detach();
    }

    @OnClick({R.id.btnEditPurchase})
    public void onEditPurchaseClicked() {
        presenter.get().showPurchaseSummary();
    }

    @OnClick({R.id.btnInputPurchase})
    public void onInputPurchaseClicked() {
        presenter.get().showPurchaseDetails();
    }

    @OnClick({R.id.btnNextStop})
    public void onNextStopClicked() {
        presenter.get().onStartRetry();
    }

    /**
     * Pausing also dismisses the pending-payment dialog, as finishView does, so that dialog is not
     * left open while the presenter is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.get().pause();
        dismissPendingPaymentDialog();
    }

    @OnClick({R.id.btnPickUpFail})
    public void onPickUpFailClicked() {
        presenter.get().showDeliveryInfo();
    }

    @OnClick({R.id.btnPickedUp})
    public void onPickedUpClicked() {
        presenter.get().showCollectCash();
    }

    /**
     * Permission results go to CallPermissionHelper, the counterpart of the request made in
     * showReason.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CallPermissionHelper.onCallPermissionResult(this, requestCode,
                grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.get().resume();
    }

    @OnClick({R.id.btnReturnFail})
    public void onReturnFailClicked() {
        presenter.get().showDelivery();
    }

    @OnClick({R.id.btnReturnGoods})
    public void onReturnGoodsClicked() {
        presenter.get().onReturnRequested();
    }

    /**
     * Both return handlers read the delivery id from the presenter and pass it straight back to
     * the presenter.
     */
    @OnClick({R.id.btnReturnToWellaria})
    public void onReturnToWellariaClicked() {
        presenter.get().markReturnedToWellaria(presenter.get().getDeliveryId());
    }

    @OnClick({R.id.btnReturned})
    public void onReturnedClicked() {
        presenter.get().markReturnDone(presenter.get().getDeliveryId());
    }

    /**
     * The child FragmentManager restores dialog fragments after recreation, but their lambda
     * listeners are lost. Each block below finds a dialog by the tag its show method used and, if
     * one is found, reattaches listeners that read the current action fields.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The restored delivery-failure stop dialog again sends the chosen return point to
        // showFailureReasons.
        ReturnOptionDialog stopDialog = (OrderStopsFragment) getChildFragmentManager()
                .findFragmentByTag("_tag_confirm_delivery_failure_dialog");
        if (stopDialog != null) {
            stopDialog.setListener(this::showFailureReasons);
        }
        // The restored return-failure dialog again reports the chosen stop to this fragment's
        // selectReturnStop.
        ReturnOptionDialog returnFailureDialog = (OrderRouteFragment) getChildFragmentManager()
                .findFragmentByTag("_tag_confirm_return_failure_dialog");
        if (returnFailureDialog != null) {
            returnFailureDialog.setListener(this);
        }

        MessageDialog pickUpMessageDialog = (MessageDialog) getChildFragmentManager()
                .findFragmentByTag("_tag_confirm_pick_up_dialog");
        if (pickUpMessageDialog != null) {
            pickUpMessageDialog.setOnPositiveClickListener(dialog -> pickupConfirmAction.invoke());
        }

        InfoDialog infoDialog = (InfoDialog) getChildFragmentManager()
                .findFragmentByTag("_tag_e_payment_completed_dialog");
        if (infoDialog != null) {
            infoDialog.setOnPositiveClickListener(this::dismissAndAcknowledge);
        }

        MessageDialog messageDialog = (MessageDialog) getChildFragmentManager().findFragmentByTag("_dialog_delivery_confirmation");
        if (messageDialog != null) {
            messageDialog.setOnPositiveClickListener(dialog -> cashConfirmAction.invoke());
        }

        // Besides its positive action, the restored cash dialog gets back its negative action,
        // which requests call permission for the support number.
        DeliveryConfirmationDialog cashConfirmationDialog = (DeliveryConfirmationDialog) getChildFragmentManager()
                .findFragmentByTag("_dialog_cash_confirmation");
        if (cashConfirmationDialog != null) {
            cashConfirmationDialog.setOnPositiveClickListener(dialog -> cashConfirmAction.invoke());
            cashConfirmationDialog.setOnNegativeClickListener(
                    dialog -> showReason(contactProvider.get().getSupportNumber()));
        }

        // After recreation this is a new fragment instance, so pendingPaymentAction and
        // cashCollectAction still hold their no-op defaults unless showLabel has already run on
        // it.
        RouteConfirmDialog pendingPaymentDialog = (RouteConfirmDialog) getChildFragmentManager()
                .findFragmentByTag("_dialog_pending_payment");
        if (pendingPaymentDialog != null) {
            pendingPaymentDialog.setCancelListener(() -> pendingPaymentAction.invoke());
            pendingPaymentDialog.setConfirmListener((cash, toll, parking) -> cashCollectAction.invoke(cash, toll, parking));
        }

        // The negative button only dismisses. The positive button gets whatever
        // showOrderNotificationDialog last stored in orderNotificationListener on this instance.
        HorizontalActionMessageDialog horizontalActionMessageDialog = (HorizontalActionMessageDialog) getChildFragmentManager()
                .findFragmentByTag("_dialog_order_notification");
        if (horizontalActionMessageDialog != null) {
            horizontalActionMessageDialog.setOnPositiveClickListener(orderNotificationListener);
            horizontalActionMessageDialog.setOnNegativeClickListener(DialogFragment::dismiss);
        }
    }

    /**
     * Called with the inflated view; all it does is hide every button through applyAppLocale.
     */
    @Override
    public void setUI(View view) {
        applyAppLocale();
    }

    @Override
    public void showBundle(Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(appCompatActivity, PickupFailureActivity.class).putExtras(bundle),
                requestCode);
        appCompatActivity.overridePendingTransition(R.anim.activity_slide_in_right,
                R.anim.activity_slide_out_left);
    }

    @Override
    public void showBundleResult(Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(appCompatActivity, PurchaseDetailActivity.class).putExtras(bundle),
                requestCode);
        appCompatActivity.overridePendingTransition(R.anim.activity_slide_in_right,
                R.anim.activity_slide_out_left);
    }

    @Override
    public void showBundleSummary(Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(appCompatActivity, PurchaseDetailActivity.class).putExtras(bundle),
                requestCode);
        appCompatActivity.overridePendingTransition(R.anim.activity_slide_in_right,
                R.anim.activity_slide_out_left);
    }

    /**
     * Confirming calls setDelivered(stopId, true) and logs PARTNER_DELIVERY_CONFIRM_WITH_CASH with
     * the presenter's order id. The dialog has only a Yes button and can be cancelled, and
     * cancelling leaves cashConfirmAction unrun.
     */
    @Override
    public void showConfirmation(boolean cash, String orderId, String stopId) {
        cashConfirmAction = () -> {
            presenter.get().setDelivered(stopId, true);
            getTracker().get()
                    .trackEvent("PARTNER_DELIVERY_CONFIRM_WITH_CASH",
                            createOrderBundle());
            return null;
        };

        new MessageDialog.Builder(getContext())
                .setMessage(R.string.records_delivery_confirmation_message)
                .setTitle(R.string.records_delivery_confirmation_title)
                .setPositiveButton(R.string.btn_yes)
                .setCancelable(true)
                .show(getChildFragmentManager(), "_dialog_delivery_confirmation")
                .setOnPositiveClickListener(dialog -> cashConfirmAction.invoke());
    }

    /**
     * Reached from the pending-payment dialog's confirm through cashCollectAction. For example,
     * confirming there with cash 50.0, toll 5.0 and parking 2.0 arrives here as price 50.0, toll
     * 5.0 and parking 2.0, which go to the DeliveryConfirmationDialog builder. The dialog cannot
     * be cancelled: its positive button runs the same setDelivered(stopId, true) and tracking as
     * showConfirmation, and its negative button requests a call to support.
     */
    @Override
    public void showRouteInfo(boolean isCollect, String title, String stopId, double price, double toll,
                              double parking) {
        cashConfirmAction = () -> {
            presenter.get().setDelivered(stopId, true);
            getTracker().get()
                    .trackEvent("PARTNER_DELIVERY_CONFIRM_WITH_CASH",
                            createOrderBundle());
            return null;
        };
        DeliveryConfirmationDialog.ConfirmationBuilder builder = new DeliveryConfirmationDialog.ConfirmationBuilder(
                getContext(),
                price,
                toll,
                parking
        );
        DeliveryConfirmationDialog confirmationDialog = builder
                .setTitle(R.string.records_delivery_confirmation_title)
                .setPositiveButton(R.string.payment_collected_cash)
                .setNegativeButton(R.string.btn_call_cs)
                .setCancelable(false)
                .show(getChildFragmentManager(), "_dialog_cash_confirmation");
        confirmationDialog.setOnPositiveClickListener(dialog -> cashConfirmAction.invoke());
        confirmationDialog.setOnNegativeClickListener(dialog -> showReason(contactProvider.get().getSupportNumber()));
    }

    /**
     * Dismisses the progress dialog, then opens the pending-payment dialog with two outcomes.
     * Cancelling marks the stop delivered with false. Confirming passes the three entered amounts
     * to showRouteInfo, which opens the cash confirmation, so the stop is marked delivered with
     * true only after that second confirmation.
     */
    @Override
    public void showLabel(String title, String stopId) {
        pendingPaymentAction = () -> {
            presenter.get().setDelivered(stopId, false);
            return null;
        };
        cashCollectAction = (cash, toll, parking) -> {
            showRouteInfo(true, title, stopId, cash, toll, parking);
            return null;
        };

        globalMessageHelper.dismissProgressDialog(getChildFragmentManager());

        RouteConfirmDialog pendingPaymentDialog = (RouteConfirmDialog) new RouteConfirmDialog.RouteConfirmDialogBuilder(this, title, stopId)
                .setIcon(R.drawable.ic_icon_action_communicate)
                .setMessage(R.string.payment_resolve_customer)
                .setTitle(R.string.payment_insufficient_balance)
                .setPositiveButton(R.string.payment_waiting)
                .show(getChildFragmentManager(), "_dialog_pending_payment");
        // Listeners are set on the instance that show() returns; onViewCreated repeats this for a
        // restored instance under the same tag.
        pendingPaymentDialog.setCancelListener(() -> pendingPaymentAction.invoke());
        pendingPaymentDialog.setConfirmListener((cash, toll, parking) -> cashCollectAction.invoke(cash, toll, parking));
    }

    @Override
    public void showDelivery(String orderId, Delivery delivery) {
        // The stop choices come from the presenter's route order, not from the orderId or delivery
        // arguments.
        OrderStopsFragment.Builder2 builder = new OrderStopsFragment.Builder2(
                getContext(),
                presenter.get().getRouteOrder()
        );
        OrderStopsFragment fragment = builder
                .setTitle(R.string.records_delivery_failure_title)
                .setPositiveButton(R.string.btn_confirm)
                .setNegativeButton(R.string.btn_cancel)
                .show(getChildFragmentManager(), "_tag_confirm_delivery_failure_dialog");
        // The listener is set after show() and reset in onViewCreated, so the return point picked
        // reaches the failure reasons either way.
        fragment.setListener(this::showFailureReasons);
    }

    /**
     * The delivery failure's reasons, for the return point picked; the screen reports both.
     */
    private void showFailureReasons(String returnPoint) {
        // Request code 1004 is what the presenter's handleResult receives when
        // DeliveryFailureActivity returns through onActivityResult.
        startActivityForResult(new Intent(appCompatActivity, DeliveryFailureActivity.class)
                .putExtras(presenter.get().buildFailureBundle(returnPoint)), 1004);
        appCompatActivity.overridePendingTransition(R.anim.activity_slide_in_right,
                R.anim.activity_slide_out_left);
    }

    /**
     * Same pattern as showDelivery but for a failed return: the route order's stops are offered,
     * and because this fragment is the listener, the chosen stop reaches selectReturnStop.
     */
    @Override
    public void showDeliveryFor(String orderId, Delivery delivery) {
        OrderRouteFragment.Builder2 request = new OrderRouteFragment.Builder2(
                getContext(),
                presenter.get().getRouteOrder()
        );
        OrderRouteFragment fragment = request.setTitle(R.string.records_return_failure_title)
                .setPositiveButton(R.string.btn_confirm)
                .setNegativeButton(R.string.btn_cancel)
                .show(getChildFragmentManager(), "_tag_confirm_return_failure_dialog");
        fragment.setListener(this);
    }

    /**
     * Any open progress dialog is dismissed before the throwable goes to ErrorProvider for
     * display.
     */
    @Override
    public void showFailure(Throwable throwable) {
        globalMessageHelper.dismissProgressDialog(getChildFragmentManager());
        errorDialogProvider.get().process(
                requireActivity(),
                getChildFragmentManager(),
                throwable
        );
    }

    /**
     * The message text is not displayed. The call records RESULT_OK in resultCode, dismisses the
     * progress dialog and sets that result on the activity without finishing it.
     */
    @Override
    public void showMessage(String message) {
        resultCode = Activity.RESULT_OK;
        globalMessageHelper.dismissProgressDialog(getChildFragmentManager());
        appCompatActivity.setResult(resultCode);
    }

    /**
     * The confirmation text includes the amount, formatted with CurrencyFormatter, only when
     * isPurchase is true. Yes runs pickupConfirmAction, which calls markPickedUp(stopId), and No
     * leaves the stop as it was.
     */
    @Override
    public void showOrderInfo(String orderId, String stopId, boolean isPurchase, double amount) {
        pickupConfirmAction = () -> {
            presenter.get().markPickedUp(stopId);
            return null;
        };

        new MessageDialog.Builder(this)
                .setMessage(isPurchase ? getString(R.string.records_pickup_confirmation_message_collect,
                        moneyFormatterProvider.get().format(amount))
                        : getString(R.string.records_pickup_confirmation_message))
                .setTitle(R.string.records_pickup_confirmation_title)
                .setPositiveButton(R.string.btn_yes)
                .setNegativeButton(R.string.btn_no)
                .show(getChildFragmentManager(), "_tag_confirm_pick_up_dialog")
                .setOnPositiveClickListener(dialog -> pickupConfirmAction.invoke());
    }

    /**
     * Shows a completion dialog that cannot be cancelled. Its acknowledge button dismisses it and
     * reloads the delivery, and onViewCreated gives a restored copy the same handler.
     */
    @Override
    public void onRetry() {
        new InfoDialog.Builder(this)
                .setIcon(R.drawable.ic_icon_action_completed)
                .setMessage(R.string.payment_etransaction_completed)
                .setTitle(R.string.payment_success)
                .setPositiveButton(R.string.payment_etransaction_acknowledge)
                .setOnPositiveListener(this::dismissAndAcknowledge)
                .setCancelable(false)
                .show(getChildFragmentManager(), "_tag_e_payment_completed_dialog");
    }

    /**
     * Permission rationale for PermissionsDispatcher: the grant button calls request.proceed() so
     * the permission request goes ahead, and the deny button calls request.cancel() to stop it.
     */
    public void showPhonePermissionRationale(permissions.dispatcher.PermissionRequest request) {
        new MessageDialog.Builder(this)
                .setMessage(R.string.permission_hint_read_phone_state)
                .setTitle(R.string.permission_required)
                .setPositiveButton(R.string.permission_btn_grant)
                .setNegativeButton(R.string.permission_btn_deny)
                .setOnPositiveListener(dialog -> request.proceed())
                .setOnNegativeListener(dialog -> request.cancel())
                .show(getChildFragmentManager(), "");
    }

    public void showPermissionHint() {
        globalMessageHelper.showMessageDialog(
                requireActivity(),
                getChildFragmentManager(),
                R.string.permission_hint_read_phone_state
        );
    }

    /**
     * Ends the screen with RESULT_CANCELED through showPosition.
     */
    @Override
    public void refreshData() {
        showPosition(Activity.RESULT_CANCELED);
    }

    /**
     * Does not dial directly; it first asks CallPermissionHelper to request the call permission
     * for the number.
     */
    @Override
    public void showReason(String contactNumber) {
        CallPermissionHelper.requestCallPermission(this, contactNumber);
    }

    /**
     * Records the result code on the activity but, unlike showPosition, keeps the screen open.
     */
    @Override
    public void showRouteOrder(int resultCode, RouteOrder routeOrder) {
        appCompatActivity.setResult(resultCode);
    }

    @Override
    public void showPosition(int resultCode) {
        appCompatActivity.setResult(resultCode);
        appCompatActivity.finish();
    }

    /**
     * The stop id is sent under key_order_id, with key_is_from_notification set to true.
     * TaskStackBuilder starts the single intent as the root of a new task that replaces the
     * current one, and this activity then finishes.
     */
    protected void openOrderFromNotification(String stopId, String type) {
        Intent newIntent;
        // Only driver route orders open the delivery detail screen; every other type opens
        // OrderDetailActivity. A null type throws.
        if (!type.equals("DRIVER_ROUTE")) {
            newIntent = new Intent(appCompatActivity, OrderDetailActivity.class);
        } else {
            newIntent = new Intent(appCompatActivity, DeliveryDetailActivity.class);
        }
        TaskStackBuilder.create(appCompatActivity)
                .addNextIntent(newIntent
                        .putExtras(
                                new BundleBuilder()
                                        .putString("key_order_id", stopId)
                                        .putBoolean("key_is_from_notification", true)
                                        .build()
                        )
                )
                .startActivities();
        appCompatActivity.finish();
    }

    /**
     * ReturnStopListener callback from the return-failure dialog; the chosen stop goes to the
     * presenter's returnToStop.
     */
    @Override
    public void selectReturnStop(String stopId) {
        presenter.get().returnToStop(stopId);
    }

    /**
     * Analytics payload for the cash-confirm event, holding only the presenter's current order id
     * under order_id.
     */
    private Bundle createOrderBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", presenter.get().getOrderId());
        return bundle;
    }

    /**
     * dismissAllowingStateLoss does not throw when the tap comes after the fragment's state was
     * saved. The delivery is then reloaded through the presenter.
     */
    private void dismissAndAcknowledge(DialogFragment dialog) {
        dialog.dismissAllowingStateLoss();
        presenter.get().reloadDelivery();
    }

    private void dismissPendingPaymentDialog() {
        AbstractDialog.dismiss(getChildFragmentManager(), "_dialog_pending_payment");
    }

    /**
     * Beeps, then shows a notification dialog that cannot be cancelled. When delivery is false,
     * View details opens the order through openOrderFromNotification, which also finishes this
     * screen, and a Dismiss button is added. When delivery is true, View details only closes the
     * dialog. For example, navigateTo(OrderUpdatedPush.class, msg, "s1", "DRIVER_ROUTE", false)
     * ends up opening DeliveryDetailActivity for s1.
     */
    private void showOrderNotificationDialog(int titleResId, String message, String orderId, String type,
                                             boolean delivery) {
        trackerProvider.get().beep(2);
        // Kept in a field so that onViewCreated can reattach the same behaviour to a restored
        // dialog.
        orderNotificationListener = dialog -> {
            if (!delivery) {
                openOrderFromNotification(orderId, type);
            }
            dialog.dismiss();
        };
        DialogBuilder<HorizontalActionMessageDialog, HorizontalActionMessageDialog.Builder> builder = new HorizontalActionMessageDialog.Builder(this)
                .setMessage(message)
                .setTitle(titleResId)
                .setCancelable(false)
                .setPositiveButton(R.string.text_view_details);
        if (!delivery) {
            builder.setNegativeButton(R.string.btn_dismiss);
        }
        HorizontalActionMessageDialog dialog = builder
                .show(getChildFragmentManager(), "_dialog_order_notification");
        dialog.setOnPositiveClickListener(orderNotificationListener);
        dialog.setOnNegativeClickListener(DialogFragment::dismiss);
    }
}
