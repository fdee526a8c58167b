/*
 * Supplies a wallet top-up screen on top of AbstractWalletTopUpActivity: handleOrderCompleteIntent
 * returns a TopUpJsBridge whose @JavascriptInterface methods page script can call, and
 * stopOrderComplete returns the TOPUP_URL remote-config value. Through the bridge, a support-call
 * request goes through the generated permission check, and payment success or failure opens a
 * result screen under request code 717 or 735. onActivityResult ends the activity for 717; for 735
 * it finishes on cancel or checks location permission again on OK. The phone-permission rationale
 * dialog keeps its actions in fields so that onResume can rehook a restored copy.
 */
package com.wellaria.app.wallet.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.wellaria.app.R;
import com.wellaria.app.result.Builder;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.base.dialog.AbstractDialog;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.wallet.TopUp;
import com.wellaria.core.helper.IntentHelper;
import com.wellaria.core.helper.ToastHelper;

import kotlin.jvm.functions.Function0;

import permissions.dispatcher.PermissionRequest;

public class WalletTopUpActivity extends AbstractWalletTopUpActivity {

    protected ContactProvider contactProvider2;

    protected Gson gson;

    protected CurrencyFormatter currencyFormatter;

    protected ToastHelper toastHelper;

    /**
     * Both default to no-ops and are replaced by showPhonePermissionRationale; the dialog
     * listeners read them at click time.
     */
    private Function0<Void> positiveAction = () -> null;
    private Function0<Void> negativeAction = () -> null;

    private void handleCancelOrRetry(int resultCode) {
        // Handles the result of the failure screen: cancel closes top-up and passes
        // RESULT_CANCELED back, OK checks location permission again, and any other code is
        // ignored.
        if (resultCode == RESULT_CANCELED) {
            setResult(resultCode);
            finish();
        } else if (resultCode == RESULT_OK) {
            checkLocationPermission();
        }
    }

    public void showPhonePermissionRationale(PermissionRequest request) {
        // Stored in fields rather than captured only by the listeners, so the restored dialog
        // hooked up in onResume acts on the same request.
        positiveAction = () -> {
            request.proceed();
            return null;
        };
        negativeAction = () -> {
            request.cancel();
            return null;
        };
        AbstractDialog dialog = new MessageDialog.Builder(this)
                .setMessage(R.string.permission_hint_read_phone_state)
                .setTitle(R.string.permission_required)
                .setPositiveButton(R.string.permission_btn_grant)
                .setNegativeButton(R.string.permission_btn_deny)
                .show(getSupportFragmentManager(),
                        "WalletTopUpActivity_phone_permission_rationale_dialog");
        dialog.setOnPositiveClickListener(source -> positiveAction.invoke());
        dialog.setOnNegativeClickListener(source -> negativeAction.invoke());
    }

    @Override
    protected Object handleOrderCompleteIntent() {
        return new TopUpJsBridge(this);
    }

    @Override
    protected String stopOrderComplete() {
        return remoteConfig.getString("TOPUP_URL");
    }

    public void refreshLocationState() {
        // The support number goes to the generated permission helper; its outcome comes back
        // through onRequestPermissionsResult.
        WalletTopUpActivityPermissions.callWithPermissionCheck(this, contactProvider2.getSupportNumber());
    }

    public void showFeedbackToast() {
        toastHelper.showToast(R.string.permission_hint_read_phone_state);
    }

    public void showPermissionDialog() {
        globalMessageHelper.showPermissionHint(this, getSupportFragmentManager(), R.string.permission_hint_read_phone_state);
    }

    public void callNumber(String number) {
        IntentHelper.launchCallIntent(this, number);
        finish();
    }


    public class TopUpJsBridge {

        private final WalletTopUpActivity activity;

        TopUpJsBridge(WalletTopUpActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void callCS() {
            activity.refreshLocationState();
        }

        @JavascriptInterface
        public void paymentFailure(String topUpOrder) {
            // Request code 735 routes the result screen's outcome to handleCancelOrRetry.
            new Builder(activity)
                    .setConfirmTextRes(R.string.top_up_transaction_failure)
                    .setCancelTextRes(R.string.top_up_transaction_failure_detail)
                    .setTitleRes(R.string.btn_try_again)
                    .setMessageRes(R.string.btn_cancel)
                    .setResultCode(R.drawable.ic_icon_topup_failure)
                    .show(735);
        }

        @JavascriptInterface
        public void paymentSuccess(String topUpOrder) {
            TopUp topUp = parseTopUp(topUpOrder);
            // Null or empty input gives no TopUp and shows nothing; malformed JSON makes Gson
            // throw instead.
            if (topUp != null) {
                showTopUpSuccess(topUp);
            }
        }

        private void showTopUpSuccess(TopUp topUp) {
            Builder builder = new Builder(activity);
            builder.setConfirmTextRes(R.string.top_up_transaction_success);
            // The detail text is filled in with the invoice id and with the total formatted by
            // currencyFormatter.
            builder.setCancelText(getString(R.string.top_up_transaction_success_detail,
                    topUp.getInvoiceId(),
                    currencyFormatter.format(topUp.getTotalAmount())));
            builder.setTitleRes(R.string.btn_ok_confirmation);
            builder.setResultCode(R.drawable.ic_icon_topup_success);
            // Request code 717 makes onActivityResult finish this activity with the result
            // screen's code.
            builder.show(717);
        }

        private TopUp parseTopUp(String topUpOrder) {
            if (!TextUtils.isEmpty(topUpOrder)) {
                return gson.fromJson(topUpOrder, TopUp.class);
            } else {
                return null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        WalletTopUpActivityPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reattach the listeners to a rationale dialog restored after recreation
        AbstractDialog messageDialog = (MessageDialog) getSupportFragmentManager().findFragmentByTag("WalletTopUpActivity_phone_permission_rationale_dialog");
        // The cast assumes the tagged fragment is a MessageDialog; the listeners read the action
        // fields at click time.
        if (messageDialog != null) {
            messageDialog.setOnPositiveClickListener(source -> positiveAction.invoke());
            messageDialog.setOnNegativeClickListener(source -> negativeAction.invoke());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 717) {
            // The success screen's result code is passed on as this activity's result before it
            // closes.
            setResult(resultCode);
            finish();
        } else if (requestCode == 735) {
            handleCancelOrRetry(resultCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set during the base
        // class's creation steps.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }
}
