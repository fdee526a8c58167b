/*
 * Fragment with a price field and a waiting-time field whose values go to a PurchaseInfoPresenter;
 * onCreate attaches the fragment to it and onDestroy detaches it, and setData hands it the launch
 * extras. Both input groups and both hints start hidden, and the DeliveryStopView callbacks reveal
 * them. Confirm sends the raw field text, showDeliveryResult asks for confirmation and forwards it
 * on yes, and the activity finishes with RESULT_OK from showEmptyState or RESULT_CANCELED from
 * refreshData.
 */
package com.wellaria.app.history.delivery.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import dagger.Lazy;

import butterknife.BindString;
import butterknife.BindView;

import com.wellaria.app.R;
import com.wellaria.app.history.presenter.PurchaseInfoPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.city.Settings;
import com.wellaria.base.dialog.MessageDialog;
import app.di.inject.BaseFragment;
import com.wellaria.core.view.utils.SimpleTextWatcher;

public class PurchaseDetailFragment extends BaseFragment<Bundle> implements View.OnClickListener,
    DeliveryStopView {

  @BindView(R.id.tvPriceHint)
  TextView tvPriceHint;
  @BindView(R.id.tvWaitingHint)
  TextView tvWaitingHint;
  @BindView(R.id.etWaitingTime)
  EditText etWaitingTime;
  @BindView(R.id.etPrice)
  EditText etPrice;
  @BindView(R.id.btnPurchaseConfirm)
  Button btnPurchaseConfirm;
  @BindView(R.id.vgWaitingTime)
  ViewGroup vgWaitingTime;
  @BindView(R.id.vgAmount)
  ViewGroup vgAmount;

  @BindString(R.string.records_purchase_confrim_title)
  String purchaseConfirmTitle;
  @BindString(R.string.records_purchase_confrim_message)
  String purchaseConfirmCashDeliveryTitle;
  @BindString(R.string.records_purchase_confrim_message_nocash_delivery)
  String purchaseConfirmNoCashDeliveryTitle;
  @BindString(R.string.btn_yes) String yesText;
  @BindString(R.string.btn_no) String noText;


  /**
   * The Lazy wrappers build their instance on the first get() and return that same one afterwards.
   */
  Settings settings;
  Lazy<PurchaseInfoPresenter> presenter;
  Lazy<CurrencyFormatter> priceFormatter;
  Lazy<ErrorProvider> errorHandler;

  /**
   * Hides the price hint once the field holds any text; clearing the field does not show the hint
   * again, and the waiting-time watcher below follows the same rule.
   */
  private final TextWatcher priceWatcher = new SimpleTextWatcher() {
    @Override
    public void afterTextChanged(Editable s) {
      if (!TextUtils.isEmpty(etPrice.getText().toString())) {
        tvPriceHint.setVisibility(View.GONE);
      }
    }
  };

  private final TextWatcher waitingTimeWatcher = new SimpleTextWatcher() {
    @Override
    public void afterTextChanged(Editable s) {
      if (!TextUtils.isEmpty(etWaitingTime.getText().toString())) {
        tvWaitingHint.setVisibility(View.GONE);
      }
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getFragmentComponent().inject(this);
    presenter.get().attach(this);
    // The mode is set on the host activity's window, so it affects the whole screen: the window
    // pans instead of resizing, and the keyboard is requested whenever the window gains focus.
    getActivity().getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.get().detach();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_partner_purchase_detail, container, false);
    bindView(view, getArguments());
    return view;
  }

  @Override
  public void setData(Bundle extras) {
    presenter.get().with(extras);
  }

  @Override
  public void setUI(View view) {
    // Only the presenter callbacks further down make these four views visible again.
    tvPriceHint.setVisibility(View.GONE);
    tvWaitingHint.setVisibility(View.GONE);
    vgWaitingTime.setVisibility(View.GONE);
    vgAmount.setVisibility(View.GONE);
  }

  @Override
  public void setListener() {
    btnPurchaseConfirm.setOnClickListener(this);
    etPrice.addTextChangedListener(priceWatcher);
    etWaitingTime.addTextChangedListener(waitingTimeWatcher);
  }

  @Override
  public String getScreenName() {
    return "PARTNER PURCHASE INPUT";
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnPurchaseConfirm:
        tracker.get().trackEvent("PARTNER PURCHASE INPUT_CONFIRM", Bundle.EMPTY);
        // The text is sent exactly as typed, so an empty field arrives as an empty string.
        presenter.get().onSubmitPurchase(etPrice.getText().toString(), etWaitingTime.getText().toString());
        break;
    }
  }

  @Override
  public void showProgress() {
    showProgressDialog(R.string.app_name_client, R.string.info_progress_general);
  }

  @Override
  public void hideProgress() {
    hideProgressDialog();
  }

  @Override
  public void refreshData() {
    getActivity().setResult(Activity.RESULT_CANCELED);
    getActivity().finish();
  }

  @Override
  public void showEmptyState() {
    // The dialog cannot be cancelled, so OK is the only way to leave it, and RESULT_OK is always
    // set before the activity finishes.
    new MessageDialog.Builder(this)
        .setTitle(R.string.records_confirmation_sent_title)
        .setMessage(R.string.records_confirmation_sent_message)
        .setPositiveButton(R.string.btn_ok)
        .setOnPositiveListener(dialog -> {
            // RESULT_OK is set only after the user acknowledges this dialog; refreshData
            // sets RESULT_CANCELED instead.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
          })
        .setCancelable(false)
        .show(getChildFragmentManager(), "PurchaseDetailFragment");
  }

  @Override
  public void showError(Throwable error) {
    errorHandler.get().process(getActivity(), getChildFragmentManager(), error);
  }

  @Override
  public void hideContent() {
    // Despite the method's name, it only reveals the price hint and hides nothing.
    tvPriceHint.setVisibility(View.VISIBLE);
  }

  @Override
  public void onDataLoaded() {
    tvWaitingHint.setVisibility(View.VISIBLE);

  }

  @Override
  public void showDeliveryResult(final String price, final String waitingTime, double totalAmount,
      boolean charged) {
    // A true charged value picks the cash-delivery message, otherwise the no-cash one;
    // totalAmount, for example 12.5, goes through formatPrice and fills that message's format
    // specifier.
    String message =
        String
            .format(charged ? purchaseConfirmCashDeliveryTitle : purchaseConfirmNoCashDeliveryTitle,
                priceFormatter.get().formatPrice(totalAmount));

    // Yes forwards the original price and waitingTime strings to updatePurchaseInfo; No has no
    // listener set here.
    new MessageDialog.Builder(this)
        .setTitle(purchaseConfirmTitle)
        .setMessage(message)
        .setPositiveButton(R.string.btn_yes)
        .setNegativeButton(R.string.btn_no)
        .setOnPositiveListener(dialog -> presenter.get().updatePurchaseInfo(price, waitingTime))
        .show(getChildFragmentManager(), "PurchaseDetailFragment");
  }

  @Override
  public void showAmount(double amount) {
    vgAmount.setVisibility(View.VISIBLE);
    // String.valueOf prints 12 as "12.0" and 10000000 as "1.0E7"; if priceWatcher is already
    // registered, this setText also hides the price hint.
    etPrice.setText(String.valueOf(amount));
  }

  @Override
  public void showCount(int waitingTime) {
    vgWaitingTime.setVisibility(View.VISIBLE);
    // 15 prints as "15"; a registered waitingTimeWatcher then hides the waiting-time hint.
    etWaitingTime.setText(String.valueOf(waitingTime));
  }
}
