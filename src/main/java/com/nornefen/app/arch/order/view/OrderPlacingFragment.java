/*
 * An Android fragment that shows an order's confirmation form and places the order. It binds the
 * date, passenger picker, fleet switch, contact fields, payment choice and price breakdown, and
 * sends most user actions to a lazily resolved OrderPresenter. The presenter answers through the
 * OrderPlacingView methods to fill fields, rebuild the price rows, show dialogs and open other
 * screens. The presenter is given this view in onCreate, receives a draft on every onPause and is
 * destroyed in onDestroy. On phones updatePriceVisibility animates the price section between
 * collapsed and expanded; on tablets it keeps the breakdown shown, and the button label follows
 * that state.
 */
package com.nornefen.app.arch.order.view;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.history.delivery.view.DeliveryActivity;
import com.nornefen.app.arch.history.order.view.OrderHistoryActivity;
import com.nornefen.app.arch.launcher.model.NormalRequestOption;
import com.nornefen.app.arch.login.user.view.AuthActivity;
import com.nornefen.app.arch.order.OrderPresenter;
import com.nornefen.app.arch.wallet.user.view.WalletActivity;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DatePickerDialog2;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.InputDialog;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.core.fragment.BaseFragment;
import com.wellaria.arch.webpage.WebPageActivity;
import com.wellaria.util.DimenUtils;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.util.KeyboardUtils;
import com.wellaria.core.util.ShareUtils;
import com.wellaria.core.view.PickerView;

import java.util.Calendar;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * The fragment is itself the listener for clicks, switch changes, radio-group changes and picker
 * changes, so each handler first checks the source view id.
 */
public class OrderPlacingFragment extends BaseFragment<Bundle> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener, OrderPlacingView, PickerView.OnPickerChangeListener {

  @BindView(R.id.tvDate) TextView tvDate;
  @BindView(R.id.pvPassenger) PickerView pvPassenger;
  @BindView(R.id.swFleet) SwitchCompat swFleet;
  @BindView(R.id.vgDeliveryBtn) ViewGroup vgDeliveryBtn;
  @BindView(R.id.tvTitleOrderplacing) TextView tvTitleOrderplacing;
  @BindView(R.id.etContactName) EditText etContactName;
  @BindView(R.id.etContactPhone) EditText etContactPhone;

  //region payment views
  @BindView(R.id.rgPayment) RadioGroup rgPayment;
  @BindView(R.id.rbWallet) RadioButton rbWallet;
  @BindView(R.id.rbCash) RadioButton rbCash;
  @BindView(R.id.vgWalletAction) ViewGroup vgWalletAction;
  @BindView(R.id.tvWalletBalance) TextView tvWalletBalance;
  @BindView(R.id.vgPaymentOption) ViewGroup vgPaymentOption;
  @BindView(R.id.vgPayment) ViewGroup vgPayment;
  //endregion

  @BindView(R.id.viewOverlay) View viewOverlay;
  @BindView(R.id.tvTotal) TextView tvTotal;
  @BindView(R.id.btnPlaceOrder) Button btnPlaceOrder;

  //region price views
  @BindView(R.id.tvPriceToggle) TextView tvPriceToggle;
  @BindView(R.id.vgPriceCal) ViewGroup vgPriceCal;
  @BindView(R.id.vgConfirmation) ViewGroup vgConfirmation;
  /**
   * Bound to R.id.tvPrice but named tvExtraTotal. showTotal writes the same discounted amount here
   * as into tvTotal.
   */
  @BindView(R.id.tvPrice) TextView tvExtraTotal;
  @BindView(R.id.vgPrice) ViewGroup vgPrice;
  /**
   * addPriceItem declares a local with this same name for each row, so inside that method the name
   * refers to the row's label. setWarningIcons and initViews use this field.
   */
  @BindView(R.id.tvPriceDesc) TextView tvPriceDesc;
  @BindView(R.id.pbCalculating) View pbCalculating;
  @BindView(R.id.tvSurchargesHint) TextView tvSurchargesHint;;
  @BindView(R.id.viewSeparator) View viewSeparator;;
  //endregion

  @BindView(R.id.tvRegisterLogin) TextView tvRegisterLogin;
  @BindView(R.id.vgTopupWallet) ViewGroup vgTopupWallet;
  @BindView(R.id.etContactEmail) EditText etContactEmail;

  /**
   * Lead-time minute values read from integer resources; loadOrderData passes both of them to the
   * presenter.
   */
  @BindInt(R.integer.order_advanced_minute)
  int advancedOrderMinute;

  @BindInt(R.integer.order_immediate_minute)
  int immediateOrderMinute;

  /**
   * Dagger's Lazy builds the presenter on the first get() and returns the same instance on each
   * later get(). Every call site below therefore talks to one shared presenter.
   */
  @Inject protected Lazy<OrderPresenter> orderPresenterProvider;
  @Inject protected Lazy<ConfigProvider2> configProviderHolder;

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The presenter receives every result, including those for the request codes it passed to
    // openDeliveryActivity and openAuthActivity.
    orderPresenterProvider.get().onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to run before the first orderPresenterProvider.get() below; otherwise the
    // field is still null.
    getComponent().inject(this);
    // Pan mode moves the window when the keyboard opens instead of resizing it.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    // Without this registration the presenter's calls would not reach this fragment.
    orderPresenterProvider.get().setOrderView(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    orderPresenterProvider.get().destroy();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_order_placing, container, false);
    setupView(view, getArguments());
    return view;
  }

  @Override public void onPause() {
    super.onPause();
    // On every pause the presenter gets the trimmed name, the trimmed phone and the fleet switch
    // state.
    orderPresenterProvider.get().saveDraft(getContactName(), getContactPhone(), isFleetSelected());
  }

  /**
   * Sets the starting layout. The price bar, spinner, separator, surcharge hint and payment
   * options are shown; the breakdown, payment section, delivery button, total, email field and
   * login link stay hidden until the presenter or a toggle changes them.
   */
  @Override protected void initViews(View view) {
    pvPassenger.getCounterView().setTextSize(DimenUtils.getDimension(getActivity(), R.attr.textMedium));
    tvPriceDesc.setText(R.string.order_totalprice_col);
    tvSurchargesHint.setVisibility(View.VISIBLE);
    viewSeparator.setVisibility(View.VISIBLE);
    vgWalletAction.setVisibility(View.VISIBLE);
    vgPaymentOption.setVisibility(View.VISIBLE);
    vgPrice.setVisibility(View.VISIBLE);
    pbCalculating.setVisibility(View.VISIBLE);
    tvRegisterLogin.setVisibility(View.GONE);
    vgPriceCal.setVisibility(View.GONE);
    vgPayment.setVisibility(View.GONE);
    vgDeliveryBtn.setVisibility(View.GONE);
    tvTotal.setVisibility(View.GONE);
    etContactEmail.setVisibility(View.GONE);

    // The surcharge hint is shown only when its layout text is not empty.
    if(TextUtils.isEmpty(tvSurchargesHint.getText().toString())) {
      tvSurchargesHint.setVisibility(View.GONE);
    }

    // Tablets open the price section right away; phones wait for a toggle.
    if (ActivityUtils.isTablet(getActivity())) updatePriceVisibility();
  }

  @Override protected void bindListeners() {
    btnPlaceOrder.setOnClickListener(this);
    viewOverlay.setOnClickListener(this);
    tvDate.setOnClickListener(this);
    tvRegisterLogin.setOnClickListener(this);
    vgTopupWallet.setOnClickListener(this);
    vgPrice.setOnClickListener(this);
    vgDeliveryBtn.setOnClickListener(this);
    vgPaymentOption.setOnClickListener(this);
    rgPayment.setOnCheckedChangeListener(this);
    swFleet.setOnCheckedChangeListener(this);
    pvPassenger.setOnPickerChangeListener(this);
  }

  @Override protected void loadOrderData(Bundle order, boolean useExistingData) {
    // useExistingData is not read. The presenter gets the arguments Bundle plus the immediate and
    // advanced minute values.
    orderPresenterProvider.get().loadData(order, immediateOrderMinute, advancedOrderMinute);
  }

  /**
   * Each branch records a tracking event and then delegates. A click on vgPaymentOption matches
   * none of the ids tested here.
   */
  @Override public void onClick(View v) {
    if(v.getId() == R.id.vgDeliveryBtn) {
      Tracker.getInstance().trackEvent("CONFIRM REVIEW DELIVERY");
      orderPresenterProvider.get().reviewDeliveryPreference();
    } else if(v.getId() == R.id.tvDate) {
      Tracker.getInstance().trackEvent("CONFIRM ORDER_SET DATE");
      orderPresenterProvider.get().displayDatePicker();
    } else if(v.getId() == R.id.btnPlaceOrder) {
      Tracker.getInstance().trackEvent("CONFIRM ORDER_PLACE ORDER");
      // The first attempt passes an empty phone. The confirmation dialog in showPhoneConfirmDialog
      // later calls this again with the re-typed number.
      orderPresenterProvider.get().checkTermsAndPlaceOrder("");
    } else if(v.getId() == R.id.vgPrice || v.getId() == R.id.viewOverlay) {
      Tracker.getInstance().trackEvent("CONFIRM ORDER_TOGGLE PRICE DETAILS");
      updatePriceVisibility();
    } else if(v.getId() == R.id.tvRegisterLogin) {
      Tracker.getInstance().trackEvent("CONFIRM ORDER_SIGN IN");
      orderPresenterProvider.get().login();
    } else if(v.getId() == R.id.vgTopupWallet) {
      Tracker.getInstance().trackEvent("CONFIRM ORDER_TOPUP WALLET");
      orderPresenterProvider.get().topupWallet();
    }
  }

  /**
   * CompoundButton fires this for programmatic changes too, so setFleetChecked and
   * showFleetEmptyDialog also reach quickFleetCheck.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    if(button.getId() == R.id.swFleet) {
      if (isChecked) {
        Tracker.getInstance().trackEvent("CONFIRM ORDER_FLEET FIRST");
        // Passes 1 when switched on and 0 when switched off, plus the current state. For example,
        // switching on calls quickFleetCheck(1, true).
        orderPresenterProvider.get().quickFleetCheck(1, swFleet.isChecked());
      } else {
        Tracker.getInstance().trackEvent("CONFIRM ORDER_FLEET NORMAL");
        orderPresenterProvider.get().quickFleetCheck(0, swFleet.isChecked());
      }
    }
  }

  /**
   * A cash selection is only tracked. Only the wallet selection notifies the presenter. RadioGroup
   * also fires this when setPaymentWallet, selectCashPayment or showLoginRequiredDialog check a
   * button in code.
   */
  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    if(group.getId() == R.id.rgPayment) {
      if(checkedId == R.id.rbCash) {
        Tracker.getInstance().trackEvent("CONFIRM ORDER_PAYBY CASH");
      } else if(checkedId == R.id.rbWallet) {
        Tracker.getInstance().trackEvent("CONFIRM ORDER_PAYBY WALLET");
        // Confirms that the group's current selection is still the wallet before telling the
        // presenter.
        if(group.getCheckedRadioButtonId() == R.id.rbWallet) {
          orderPresenterProvider.get().setWalletSelected();
        }
      }
    }
  }

  @Override public String getScreenName() {
    return "CONFIRM ORDER";
  }

  /**
   * Clears the old price rows so the following addPriceItem and showTotal calls rebuild the list
   * from empty. The place button stays disabled until hideCalculating.
   */
  @Override public void showCalculating() {
    pbCalculating.setVisibility(View.VISIBLE);
    tvTotal.setVisibility(View.GONE);
    btnPlaceOrder.setEnabled(false);
    vgPriceCal.removeAllViews();
  }

  @Override public void hideCalculating() {
    pbCalculating.setVisibility(View.GONE);
    tvTotal.setVisibility(View.VISIBLE);
    btnPlaceOrder.setEnabled(true);
  }

  @Override
  public void onError(Throwable throwable) {

  }

  @Override
  public void onException(Exception exception) {

  }

  /**
   * Inflates one row without attaching it and appends it at the end of vgPriceCal, so rows appear
   * in call order. The row's currency label is always hidden, and its text starts black.
   */
  @Override public void addPriceItem(final String desc, String price, final String url, String type) {
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    View item = inflater.inflate(R.layout.item_pricecal_confirmation, vgPriceCal, false);
    TextView tvPriceDesc = (TextView) item.findViewById(R.id.tvPriceDesc);
    TextView tvPrice = (TextView) item.findViewById(R.id.tvPrice);
    TextView tvCurrency = (TextView) item.findViewById(R.id.tvCurrency);
    tvCurrency.setVisibility(View.GONE);
    tvPriceDesc.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_black));
    tvPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_black));

    tvPriceDesc.setText(desc);
    tvPrice.setText(price);
    // Only a non-empty url adds the help icon and a click that opens the url in a web page titled
    // with desc. Rows with a null or empty url get neither.
    if (!TextUtils.isEmpty(url)) {
      tvPriceDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_help, 0);
      tvPriceDesc.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          WebPageActivity.startWebPage(OrderPlacingFragment.this.getActivity(), url, desc);
        }
      });
    }

    // The match ignores case, so "discount" or "Discount" also turns the row red. A null type
    // keeps it black.
    if(!TextUtils.isEmpty(type) && type.equalsIgnoreCase("DISCOUNT")) {
      tvPriceDesc.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red));
      tvPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red));
    }

    vgPriceCal.addView(item);
  }

  /**
   * Adds a transport-fee row showing the full total and writes the discounted amount into both
   * total views. For example, total 120 and discounted 100 add a row showing the formatted 120,
   * and both totals show the formatted 100.
   */
  @Override public void showTotal(double total, double discounted) {
    addPriceItem(getString(R.string.order_transportfee), configProviderHolder.get().formatPrice(total), null, null);
    tvTotal.setText(configProviderHolder.get().formatPrice(discounted));
    tvExtraTotal.setText(configProviderHolder.get().formatPrice(discounted));
  }

  @Override public void showError(Throwable throwable) {
    ErrorHandler2.getInstance().handleError(getActivity(), throwable);
  }

  /**
   * The same number is the picker index and the plural count. Index 3 is labelled with the plural
   * form for 3, and index 0 with the form for 0.
   */
  @Override public void setPassengerCount(int passenger) {
    pvPassenger.setSelectedIndex(passenger);
    pvPassenger.setText(getResources()
        .getQuantityString(R.plurals.order_passenger, passenger, passenger));
  }

  @Override public void setResultOk() {
    getActivity().setResult(Activity.RESULT_OK);
  }

  /**
   * Collapsing also hides the top-up row. Expanding does not show it again; that is left to
   * setTopupWalletVisible. The button label is recomputed in both cases.
   */
  @Override public void setDetailsExpanded(boolean expanded) {
    if(expanded) {
      tvPriceToggle.setVisibility(View.GONE);
      viewSeparator.setVisibility(View.VISIBLE);
      vgWalletAction.setVisibility(View.VISIBLE);
      vgPaymentOption.setVisibility(View.VISIBLE);
      tvRegisterLogin.setVisibility(View.VISIBLE);
    } else {
      tvRegisterLogin.setVisibility(View.GONE);
      vgTopupWallet.setVisibility(View.GONE);
      vgPaymentOption.setVisibility(View.GONE);
      tvPriceToggle.setVisibility(View.VISIBLE);
      tvPriceToggle.setText(R.string.text_view_details);
    }
    updateButtonText();
  }

  /**
   * The flag hides the link: true means the login link disappears.
   */
  @Override public void setRegisterLoginVisible(boolean registeredOrFacebookLogin) {
    tvRegisterLogin.setVisibility(registeredOrFacebookLogin ? View.GONE : View.VISIBLE);
  }

  @Override public void setTopupWalletVisible(boolean visible) {
    vgTopupWallet.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override public void openDeliveryActivity(Bundle bundle, int requestCode) {
    startActivityForResult(new Intent(getActivity(), DeliveryActivity.class)
            .putExtras(bundle), requestCode);
    getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
  }

  /**
   * The chosen date is sent to presenter.pickDate. The presenter supplies the current and maximum
   * dates.
   */
  @Override public void showDatePicker(Calendar currentDate, Calendar maxDate) {
    DatePickerDialog2.newInstance(R.string.order_pickup_date, currentDate, 30, maxDate, new DatePickerDialog2.OnDateSetListener() {
      @Override public void onDateSet(Calendar calendar) {
        orderPresenterProvider.get().pickDate(calendar);
      }
    }).showDialog(getActivity().getSupportFragmentManager(), "OrderPlacingFragment_date_picker_dialog");
  }

  @Override public void setDate(String formattedDate) {
    tvDate.setText(formattedDate);
  }

  /**
   * normalRequestOption is read only when enabled is true, so a null option is never touched when
   * the picker is hidden.
   */
  @Override public void setPassengerOptions(boolean enabled, NormalRequestOption normalRequestOption) {
    if(enabled) {
      pvPassenger.setVisibility(View.VISIBLE);
      pvPassenger.setItems(normalRequestOption.getListOfOptions());
    } else {
      pvPassenger.setVisibility(View.GONE);
    }
  }

  @Override public void setContactInfo(String contactName, String contactPhone) {
    etContactName.setText(contactName);
    etContactPhone.setText(contactPhone);
  }

  @Override public void setFleetChecked(boolean checked) {
    swFleet.setChecked(checked);
  }

  @Override public void setFleetVisible(boolean visible) {
    swFleet.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Turning the switch off here fires onCheckedChanged, which reports quickFleetCheck(0, false) to
   * the presenter.
   */
  @Override public void showFleetEmptyDialog() {
    MessageDialog.newInstance(getString(R.string.app_name_client), getString(R.string.info_fleet_empty), getString(R.string.btn_ok), null, null).
            showDialog(getActivity().getSupportFragmentManager(), "OrderPlacingFragment_message_dialog");
    swFleet.setChecked(false);
  }

  /**
   * The contact getters trim the text; "  Ann " comes back as "Ann" and blank input as "".
   */
  @Override public String getContactName() {
    return etContactName.getText().toString().trim();
  }

  @Override public String getContactPhone() {
    return etContactPhone.getText().toString().trim();
  }

  @Override public String getContactEmail() {
    return etContactEmail.getText().toString().trim();
  }

  /**
   * Each field-error method marks the field and then calls refreshPriceIfNeeded. On phones that
   * collapses an open price section, which brings the flagged field back into view.
   */
  @Override public void showNameEmptyError() {
    etContactName.setError(getString(R.string.order_name_empty));
    refreshPriceIfNeeded();
  }

  @Override public void showPhoneEmptyError() {
    etContactPhone.setError(getString(R.string.order_phone_empty));
    refreshPriceIfNeeded();
  }

  @Override public void showPhoneInvalidError() {
    etContactPhone.setError(getString(R.string.hint_fieldinvalid));
    refreshPriceIfNeeded();
  }

  /**
   * A dialog that cannot be dismissed by tapping outside; only Confirm (with a match) or Cancel
   * closes it. The number typed into it must equal the contact phone exactly, without trimming.
   */
  @Override public void showPhoneConfirmDialog() {
    InputDialog dialog = InputDialog.newInstance(R.string.info_confirmation_required, R.string.btn_confirm, R.string.btn_cancel, null,
            new InputDialog.InputListener() {
              @Override public void onEditTextCreated(EditText editText) {
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
              }

              @Override public void onConfirm(InputDialog dialog, EditText editText) {
                // Example: a contact phone of "555 1234" and a typed "5551234" do not match. The
                // dialog stays open with an error until the two are identical.
                String phoneNumber = etContactPhone.getText().toString();
                if (editText.getText().toString().equals(phoneNumber)) {
                  // On a match the order is placed with that number and the dialog closes.
                  orderPresenterProvider.get().checkTermsAndPlaceOrder(phoneNumber);
                  dialog.dismiss();
                } else {
                  editText.setError(getString(R.string.info_phone_invalid));
                }
              }

              @Override public void onPositiveClick(BaseDialogFragment dialog) {

              }

              @Override public void onNegativeClick(BaseDialogFragment dialog) {
                dialog.dismiss();
              }
            });
    dialog.setCancelable(false);
    dialog.showDialog(getChildFragmentManager(), "identification");
  }

  /**
   * Returns true when the price bar exists and is not shown, or on any tablet.
   */
  @Override public boolean isPriceSectionReady() {
    return isPriceHidden() || ActivityUtils.isTablet(getActivity());
  }

  @Override public void refreshPriceDetails() {
    updatePriceVisibility();
  }

  @Override public boolean isWalletSelected() {
    return rbWallet.isChecked();
  }

  @Override public boolean isFleetSelected() {
    return swFleet.isChecked();
  }

  /**
   * The message is inserted into the detail text. The dialog cannot be cancelled, so OK is the
   * only way out.
   */
  @Override public void showSmsConfirmDialog(String message) {
    MessageDialog dialog = MessageDialog.newInstance(getString(R.string.info_sms_confirmation_title),
            getString(R.string.info_sms_confirmation_detail, message), getString(R.string.btn_ok), null, new DialogListener() {
              @Override public void onPositiveClick(BaseDialogFragment dialog) {
                // OK closes this activity and starts PlaceOrderActivity with CLEAR_TOP.
                getActivity().finish();
                Intent intent = new Intent(getActivity(), PlaceOrderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivity(intent);
              }
              @Override public void onNegativeClick(BaseDialogFragment dialog) {

              }
            });
    dialog.setCancelable(false);
    dialog.showDialog(getActivity().getSupportFragmentManager(), "OrderPlacingFragment_message_dialog");
  }

  @Override public void openHistory(Bundle bundle) {
    // The Bundle from the presenter becomes the extras of the history screen intent.
    Intent intent = new Intent(getActivity(), OrderHistoryActivity.class).putExtras(bundle);
    TaskStackBuilder.a(getActivity()).b(intent).a();
  }

  @Override public void openAuthActivity(int requestCode) {
    startActivityForResult(new Intent(getActivity(), AuthActivity.class), requestCode);
  }

  @Override public void openWalletActivity() {
    startActivity(new Intent(getActivity(), WalletActivity.class));
  }

  @Override public void showToast(String toastMessage) {
    ShareUtils.showToast(getActivity(), toastMessage);
  }

  @Override public void showLoginRequiredDialog() {
    // Switching to cash before asking for login means the wallet is not left selected if the user
    // cancels.
    rbCash.setChecked(true);
    MessageDialog.newInstance(getString(R.string.auth_title_login),
        getString(R.string.payment_login_remind), getString(R.string.btn_ok), getString(R.string.btn_cancel),
        new DialogListener() {
          @Override public void onPositiveClick(BaseDialogFragment dialog) {
            orderPresenterProvider.get().login();
          }

          @Override public void onNegativeClick(BaseDialogFragment dialog) {

          }
        }).showDialog(getChildFragmentManager(), "OrderPlacingFragment_message_dialog");
  }

  @Override public void selectCashPayment() {
    rbCash.setChecked(true);
  }

  @Override public void showTopupDialog() {
    MessageDialog.newInstance(getString(R.string.payment_topup_your_wallet),
        getString(R.string.payment_no_enough_credit), getString(R.string.payment_topup_now), getString(R.string.btn_cancel),
        new DialogListener() {
          @Override public void onPositiveClick(BaseDialogFragment dialog) {
            // Only the positive button acts; cancel just closes the dialog.
            orderPresenterProvider.get().goToTopupPage();
          }

          @Override public void onNegativeClick(BaseDialogFragment dialog) {

          }
        }).showDialog(getChildFragmentManager(), "OrderPlacingFragment_message_dialog");
  }

  @Override public void setWalletBalance(String walletBalance) {
    // Produces the balance label followed by the amount inside parentheses. For example, a label L
    // and a balance of 25.00 give "(L 25.00)".
    tvWalletBalance.setText(String.format("(%s %s)", getString(R.string.payment_balance_col), walletBalance));
  }

  @Override public void setPaymentWallet(boolean isWallet) {
    if(isWallet) {
      rbWallet.setChecked(true);
    } else {
      rbCash.setChecked(true);
    }
  }

  /**
   * Puts the same warning icon at the end of both the title and the price label, or clears both.
   */
  @Override public void setWarningIcons(boolean show) {
    if(show) {
      tvTitleOrderplacing.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_icon_warning, 0);
      tvPriceDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_icon_warning, 0);
    } else {
      tvTitleOrderplacing.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      tvPriceDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
  }

  @Override public void showProgress() {
    showProgress(R.string.app_name_client, R.string.info_progress_general);
  }

  @Override
  public void setEmailVisible(boolean visible) {
    etContactEmail.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showEmailInvalidError() {
    etContactEmail.setError(getString(R.string.hint_fieldinvalid_email));
  }

  @Override
  public void setDeliveryButtonVisible(boolean visible) {
    vgDeliveryBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void retryCalculation() {
    // Only the progress dialog is hidden here; the calculation is not restarted.
    hideProgress();
  }

  @Override
  public void showOrderLoginDialog() {
    MessageDialog.newInstance(getString(R.string.auth_title_login),
        getString(R.string.order_login_remind), getString(R.string.btn_ok), getString(R.string.btn_cancel),
        new DialogListener() {
          @Override public void onPositiveClick(BaseDialogFragment dialog) {
            orderPresenterProvider.get().login();
          }

          @Override public void onNegativeClick(BaseDialogFragment dialog) {

          }
        }).showDialog(getChildFragmentManager(), "OrderPlacingFragment_message_dialog");
  }

  /**
   * The presenter gets the item's text. The label reuses the index as the plural count, the same
   * way setPassengerCount does.
   */
  @Override public void onSelectionChanged(PickerView pickerView, int index, String selectedItem) {
    Tracker.getInstance().trackEvent("CONFIRM ORDER_SET PASSENGER");
    orderPresenterProvider.get().initPassenger(selectedItem);
    pvPassenger.setText(getResources().getQuantityString(R.plurals.order_passenger, index, index));
  }

  /**
   * Has three branches. On tablets the breakdown is always shown, and payment is shown only while
   * the presenter reports the section ready. On phones, if the price bar is hidden or the
   * breakdown is open, the section collapses; otherwise it expands. The presenter's readiness
   * decides which container is animated.
   */
  public void updatePriceVisibility() {
    if (ActivityUtils.isTablet(getActivity())) {
      vgPriceCal.setVisibility(View.VISIBLE);
      vgPayment.setVisibility(View.VISIBLE);
      if(!orderPresenterProvider.get().isPriceSectionReady()) vgPayment.setVisibility(View.GONE);
    } else if(isPriceHidden() || vgPriceCal.getVisibility() == View.VISIBLE) {
      Animation.AnimationListener listener = new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {

        }

        @Override public void onAnimationEnd(Animation animation) {
          vgPriceCal.setVisibility(View.GONE);
          pbCalculating.setVisibility(View.GONE);
          // Readiness is checked again when the animation ends, so the end state follows the
          // presenter at that moment, not when the collapse started.
          if(orderPresenterProvider.get().isPriceSectionReady()) {
            vgPayment.setVisibility(View.GONE);
            vgConfirmation.setVisibility(View.VISIBLE);
            // After collapsing from the confirmation view, the price bar fades back in and the
            // confirmation container becomes visible again.
            KeyboardUtils.fadeIn(vgPrice, new LinearInterpolator(), (Animator.AnimatorListener) null);
          }
          updateButtonText();
        }

        @Override public void onAnimationRepeat(Animation animation) {

        }
      };
      if(orderPresenterProvider.get().isPriceSectionReady()) {
        KeyboardUtils.collapse(vgConfirmation, new DecelerateInterpolator(), listener);
      } else {
        // When not ready, the breakdown collapses and the toggle text switches back to "view
        // details".
        KeyboardUtils.collapse(vgPriceCal, new DecelerateInterpolator(), listener);
        tvPriceToggle.setText(R.string.text_view_details);
      }
    } else {
      // Hides payment and the price bar first, then reveals the set that matches readiness before
      // expanding the chosen container.
      vgPayment.setVisibility(View.GONE);
      vgPrice.setVisibility(View.GONE);
      if(orderPresenterProvider.get().isPriceSectionReady()) {
        vgPayment.setVisibility(View.VISIBLE);
        vgPriceCal.setVisibility(View.VISIBLE);
        pbCalculating.setVisibility(View.VISIBLE);
        KeyboardUtils.expand(vgConfirmation, new DecelerateInterpolator(), (Animation.AnimationListener) null);
      } else {
        vgPrice.setVisibility(View.VISIBLE);
        vgPrice.setVisibility(View.VISIBLE);
        KeyboardUtils.expand(vgPriceCal, new DecelerateInterpolator(), (Animation.AnimationListener) null);
      }
      tvPriceToggle.setText(R.string.text_hide_details);
      updateButtonText();
    }
  }

  /**
   * The label resets to "place order" and becomes "next" only on a phone where the price bar is
   * not hidden and the presenter reports ready.
   */
  private void updateButtonText() {
    btnPlaceOrder.setText(R.string.btn_placeorder);
    if(!ActivityUtils.isTablet(getActivity()) && !isPriceHidden() && orderPresenterProvider.get().isPriceSectionReady()) {
      btnPlaceOrder.setText(R.string.btn_next);
    }
  }

  /**
   * A null vgPrice counts as not hidden. Otherwise the result depends on View.isShown, which is
   * false if the view or any of its ancestors is not visible.
   */
  public boolean isPriceHidden() {
    return !(vgPrice == null || vgPrice.isShown());
  }

  /**
   * Uses the same condition as the collapse branch of updatePriceVisibility. On phones this only
   * collapses an open section and never expands it; on tablets the tablet branch still runs
   * whenever the condition holds.
   */
  private void refreshPriceIfNeeded() {
    if(isPriceHidden() || vgPriceCal.getVisibility() == View.VISIBLE)
      updatePriceVisibility();
  }
}
