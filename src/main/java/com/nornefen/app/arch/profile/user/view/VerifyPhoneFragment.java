/*
 * Drives the screen where a user adds a phone number to their profile and confirms it with an SMS
 * code. Pressing resend validates the input and calls addPhoneProfile2, whose success stores the
 * number, saves the returned profile and starts a resend countdown. Typing a code of four or more
 * characters then calls verifyPhone2, which finishes the activity with RESULT_OK on success. The
 * countdown length is shared between the timer, the saved instance state and setupData, which
 * restarts an interrupted countdown after recreation. In login-id mode the password group is
 * hidden and no password is sent; otherwise both password fields must match.
 */
package com.nornefen.app.arch.profile.user.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.ApiCallback;
import com.nornefen.app.arch.login.session.LoginPresenter;
import com.wellaria.base.user.UserProfile;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.data.validation.PhoneValidator;
import com.nornefen.app.data.schema.Result;
import com.nornefen.app.view.SimpleTextWatcher;
import com.wellaria.util.ViewUtils;
import com.wellaria.core.util.KeyboardUtils;

import javax.inject.Inject;

import dagger.Lazy;
import retrofit2.Call;
import retrofit2.Response;

public class VerifyPhoneFragment extends ProfileBaseFragment<VerifyPhoneFragment> implements View.OnClickListener{

  @BindView(R.id.tvHint) TextView tvHint;
  @BindView(R.id.etPhone) EditText etPhone;
  @BindView(R.id.etVerificationCode) EditText etVerificationCode;
  @BindView(R.id.etPassword) EditText etPassword;
  @BindView(R.id.etRetypePassword) EditText etRetypePassword;
  @BindView(R.id.btnResendCode) Button btnResendCode;
  @BindView(R.id.vgSetPassword) View vgSetPassword;

  /**
   * Supplies the validator that validateInput applies to the phone field, resolved only on first
   * use.
   */
  @Inject Lazy<PhoneValidator> apiProvider;
  /**
   * Source of the session token sent with both the add-phone and the verify requests.
   */
  @Inject Lazy<LoginPresenter> sessionProvider;

  /**
   * Runs on each text change and, once the code field holds at least four characters, sends that
   * code for verification; another edit at that length sends it again.
   */
  private final TextWatcher verificationCodeWatcher = new SimpleTextWatcher() {
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (etVerificationCode.getText().toString().length() >= 4) {
        analyticsProvider.get().track("REGISTER_VERIFY PHONE_VERIFY MANUALLY");
        verifyPhone2(etVerificationCode.getText().toString(), sessionProvider.get().getSessionToken());
      }
    }
  };

  /**
   * The running resend timer, replaced by each startCountdown and cancelled on destroy or
   * successful verification.
   */
  private CountDownTimer countDownTimer;
  /**
   * Length of the next countdown in seconds; a value below 60 means a countdown was interrupted,
   * and setupData restarts it with this remaining time.
   */
  private int countdownSeconds = 60;
  /**
   * Seconds left on the running timer, updated on each tick and saved in onSaveInstanceState.
   */
  private int remainingSeconds = countdownSeconds;
  /**
   * The number last stored for the profile; compared with the phone field to decide whether the
   * code field is shown.
   */
  private String phoneNumber = "";
  /**
   * When true, no password is asked for or sent with the number.
   */
  private boolean verifyAsLoginId = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getInjector().inject(this);
    setHasOptionsMenu(true);
    // Panning rather than resizing keeps the focused field in view when the keyboard opens.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  /**
   * Switches the screen to code entry and locks the phone field and resend button until the timer
   * ends. For example, with countdownSeconds restored as 42, the timer runs 42000 ms and the
   * button label counts down from about 41.
   */
  private void startCountdown() {
    tvHint.setText(R.string.auth_verify_phone_confirmation);

    etVerificationCode.setVisibility(View.VISIBLE);
    ViewUtils.enableViews(etVerificationCode);
    ViewUtils.disableViews(btnResendCode, etPhone);

    cancelCountdown();
    countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {

      @Override
      public void onTick(long millisUntilFinished) {
        if (isAdded()) {
          Long totalSeconds = millisUntilFinished / 1000;
          // The remainder by 60 keeps the label between 0 and 59; a full 60-second run shows 59 on
          // its first tick.
          remainingSeconds = (int) (totalSeconds % 60);
          btnResendCode.setText(getString(R.string.auth_btn_resend_pin_remaining,
              remainingSeconds));
        }
      }


      @Override
      public void onFinish() {
        // Resetting to a full minute makes the next send start a fresh 60-second countdown.
        countdownSeconds = 60;
        btnResendCode.setText(R.string.auth_btn_resend_pin);
        ViewUtils.enableViews(btnResendCode, etPhone);
      }
    };

    // Cancelling a freshly built timer does nothing; any earlier timer was already cancelled
    // above.
    countDownTimer.cancel();
    countDownTimer.start();

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_verify_phone_profile, container, false);
    // countdownSeconds is restored before the arguments are bound, so the saved value is already
    // in place.
    restoreState(savedInstanceState);
    bindArguments(rootView, getArguments());
    return rootView;
  }

  @Override
  protected void restoreState(Bundle savedInstanceState) {
    super.restoreState(savedInstanceState);
    if (savedInstanceState != null) {
      // A missing key falls back to 60, which setupData treats as no countdown in progress.
      countdownSeconds = savedInstanceState.getInt("countdown_time", 60);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The seconds left, not the full length, are stored, so a recreated screen resumes the
    // countdown where it stopped.
    outState.putSerializable("countdown_time", remainingSeconds);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stopping the timer keeps onFinish from touching views after the fragment is gone.
    cancelCountdown();
  }

  @Override
  protected void initViews(View rootView) {
    tvHint.setText(R.string.auth_verify_phone_hint);
    ViewUtils.enableViews(btnResendCode, etPhone, etVerificationCode);
  }

  @Override
  protected void bindListeners() {
    btnResendCode.setOnClickListener(this);
    etVerificationCode.addTextChangedListener(verificationCodeWatcher);
  }

  @Override
  protected void setupData(Bundle argument, boolean isRestored) {
    super.setupData(argument, isRestored);
    if (argument != null) {
      // The empty default keeps isPhoneNumberUnchanged false until a number is supplied or sent.
      phoneNumber = argument.getString("key_number", "");
      setVerifyAsLoginId(argument.getBoolean("key_verify_as_login_id", false));
    }
    // The code field is hidden here even if setVerifyAsLoginId just showed it; startCountdown
    // makes it visible again.
    etVerificationCode.setVisibility(View.GONE);
    etPhone.setText(phoneNumber);
    if (countdownSeconds< 60) { // Resend btn is clicked before
      startCountdown();
    } else if (isPhoneNumberUnchanged() && isVerifyAsLoginId() && !hasPassword()){ // when user trigger sms the first time
      addPhoneProfile2(etPhone.getText().toString(), null);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()){
      case R.id.btnResendCode:
        analyticsProvider.get().track("USER PROFILE_VERIFY PHONE_SEND PIN");
        // In login-id mode the number goes without a password; otherwise the entered password is
        // sent along.
        if (validateInput()) {
          if (isVerifyAsLoginId()) {
            addPhoneProfile2(etPhone.getText().toString(), null);
          } else {
            addPhoneProfile2(etPhone.getText().toString(), etPassword.getText().toString());
          }
        }
        break;
    }
  }

  /**
   * Checks run in order and stop at the first failure, focusing and marking only that field: phone
   * format first, then, outside login-id mode, password present, retype present and both equal.
   */
  private boolean validateInput() {
    boolean result= true;
    if (!apiProvider.get().isValid(etPhone.getText().toString())) {
      KeyboardUtils.focusView(getActivity(), etPhone);
      etPhone.setError(getString(R.string.hint_fieldinvalid_phone));
      result = false;
    } else if (!isVerifyAsLoginId()) {
      if (TextUtils.isEmpty(etPassword.getText().toString())) {
        KeyboardUtils.focusView(getActivity(), etPassword);
        etPassword.setError(getString(R.string.hint_fieldempty));
        result = false;
      } else if (TextUtils.isEmpty(etRetypePassword.getText().toString())) {
        KeyboardUtils.focusView(getActivity(), etRetypePassword);
        etRetypePassword.setError(getString(R.string.hint_fieldempty));
        result = false;
      } else if (!etPassword.getText().toString()
          .equals(etRetypePassword.getText().toString())) {
        KeyboardUtils.focusView(getActivity(), etRetypePassword);
        etRetypePassword.setError(getString(R.string.info_password_notmatch));
        result = false;
      }
    }

    return result;
  }

  public boolean isVerifyAsLoginId() {
    return verifyAsLoginId;
  }

  public void setVerifyAsLoginId(boolean verifyAsLoginId) {
    this.verifyAsLoginId = verifyAsLoginId;
    // The password group shows by default and hides only in login-id mode; the code field shows
    // only when the phone field already holds the stored number.
    vgSetPassword.setVisibility(View.VISIBLE);
    etVerificationCode.setVisibility(View.GONE);
    if (isVerifyAsLoginId()) {
      vgSetPassword.setVisibility(View.GONE);
    }
    if (isPhoneNumberUnchanged()) {
      etVerificationCode.setVisibility(View.VISIBLE);
    }
  }

  public boolean isPhoneNumberUnchanged() {
      // Returns false whenever no number is stored, so an empty field never counts as unchanged.
      return !TextUtils.isEmpty(phoneNumber) && phoneNumber.equals(etPhone.getText().toString());
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  private void addPhoneProfile2(String phoneNumber, String password) {
    // An empty number sends nothing and shows no progress.
    if (!TextUtils.isEmpty(phoneNumber)) {
      showProgressDialog(R.string.app_name_client, R.string.info_progress_general);
      ApiCallback<UserProfile> callback = new ApiCallback<UserProfile>() {
        @Override
        public void onResponse(Response<UserProfile> response) {
          // Result code 100 stays as the activity result unless a later verification replaces it
          // with RESULT_OK.
          getActivity().setResult(100);
          // Recording the sent number makes isPhoneNumberUnchanged true while the field still
          // matches it.
          setPhoneNumber(phoneNumber);
          saveProfile(extractProfile(response));
          startCountdown();
          hideProgress();
          showResultDialog();
        }

        @Override
        public void onFailure(Throwable t) {
          hideProgress();
          errorHandlerProvider.get().showError(getActivity(), t);
        }
      };

      Call<UserProfile> call;
      // Both branches share one callback; they differ only in whether the password overload is
      // called and in the tag the call is registered under.
      if (isVerifyAsLoginId()) {
        call = apiServiceProvider.get()
            .addPhoneProfile(sessionProvider.get().getSessionToken(), phoneNumber);

        call.enqueue(callback);
        registerCall("AddPhone", call);
      } else {
        call = apiServiceProvider.get()
            .addPhoneProfile(sessionProvider.get().getSessionToken(), phoneNumber, password);

        call.enqueue(callback);
        registerCall("AddPhoneWithPassword", call);
      }

    }
  }

  @Override
  public String getScreenName() {
    return "USER PROFILE_VERIFY PHONE";
  }

  private void verifyPhone2(String code, String sessionToken) {
    // Disabling the code field while the request runs stops further edits from sending another
    // verification.
    showProgress();
    Call<Result> call = apiServiceProvider.get().verifyPhone(code, sessionToken);
    call.enqueue(new ApiCallback<Result>() {
      @Override
      public void onResponse(Response<Result> response) {
        onVerifySuccess();
      }

      @Override
      public void onFailure(Throwable t) {
        handleError(t);
      }
    });
    registerCall("VerifyPhone", call);
  }

  private void showProgress() {
    showProgressDialog(R.string.app_name_client, R.string.auth_info_signingup);
    etVerificationCode.setEnabled(false);
  }

  /**
   * Hands the fragment's own arguments back to the caller as extras of a RESULT_OK intent, then
   * closes the activity.
   */
  private boolean onVerifySuccess() {
    cancelCountdown();
    hideProgress();
    ViewUtils.enableViews(etVerificationCode);
    ViewUtils.disableViews(btnResendCode, etPhone);
    getActivity()
        .setResult(Activity.RESULT_OK, new Intent().putExtras(getArguments()));
    getActivity().finish();
    return true;
  }

  private void cancelCountdown() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  /**
   * Re-enables the phone field, resend button and code field and focuses the code field, so the
   * user can correct the code or request a new one.
   */
  private void handleError(Throwable t) {
    KeyboardUtils.focusView(getActivity(), etVerificationCode);
    hideProgress();
    ViewUtils.enableViews(btnResendCode, etPhone, etVerificationCode);
    errorHandlerProvider.get().handle(getActivity(), t, null);
  }

  private void showResultDialog() {
    // Clears the countdown label set by startCountdown; the timer's next tick writes the remaining
    // seconds again.
    btnResendCode.setText(R.string.auth_btn_resend_pin);
    MessageDialog dialog = MessageDialog.create(getString(R.string.profile_verify_phone),
        getString(R.string.auth_verify_phone_confirmation),
        getString(R.string.btn_ok), null, null);
    dialog.show(getChildFragmentManager(), "VerifyPhoneProfileFragment_message_dialog");
  }

}
