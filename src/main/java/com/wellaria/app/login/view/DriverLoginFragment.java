/*
 * Driver login screen that passes user actions to DriverLoginPresenter and implements
 * DriverLoginView so the presenter can drive it back. Clicks on login, signup, forgot password and
 * country each log an event, then call the presenter or open a dialog; the IME done action on the
 * password field also submits. The presenter is attached only between onResume and onPause, and it
 * answers through openRequestList, openSignup and the progress and error methods. Signup runs as a
 * child activity under request code 1000, and its RESULT_OK triggers loginAfterSignup.
 */
package com.wellaria.app.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.analytics.Analytics;
import com.nornefen.app.arch.login.driver.DriverLoginPresenter;
import com.nornefen.app.arch.pickup.view.RequestListActivity;
import com.nornefen.app.arch.signup.view.DriverSignupFormActivity;
import com.nornefen.app.config.ConfigStore;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.MessageDialog;
import com.wellaria.app.settings.LocationSelectionDialog;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.data.store.AppPreferences;
import com.wellaria.core.util.ShareUtils;

public class DriverLoginFragment extends BaseFragment<Void>
    implements View.OnClickListener, TextView.OnEditorActionListener, DriverLoginView {

  @BindView(R.id.btnLogin) protected Button btnLogin;
  @BindView(R.id.btnSignup) protected Button btnSignup;
  @BindView(R.id.etNumber) protected EditText etNumber;
  @BindView(R.id.etPassword) protected EditText etPassword;
  @BindView(R.id.tvForgetPassword) protected TextView tvForgetPassword;
  @BindView(R.id.tvCountry) protected TextView tvCountry;

  /**
   * Lazy wrappers filled by the app component in onCreate; each object is created on its first get
   * and reused after that.
   */
  protected dagger.Lazy<DriverLoginPresenter> presenter;
  protected dagger.Lazy<ConfigStore> countryProvider;
  protected dagger.Lazy<AppPreferences> sessionProvider;
  protected dagger.Lazy<Analytics> analytics;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must happen before the view callbacks below call get on these fields.
    getAppComponent().inject(this);
    // Pan layout when keyboard pops up
    getActivity().getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_driver_login, container, false);
    // null is passed because the fragment takes no argument; loadData only prefills the phone
    // number.
    setUp(rootView, null);
    return rootView;
  }

  @Override protected void initViews(View rootView) {
    // The country name and flag resource ids come from the injected ConfigStore, and the flag is
    // drawn to the left of the text.
    tvCountry.setText(getString(countryProvider.get().countryNameRes));
    tvCountry.setCompoundDrawablesWithIntrinsicBounds(
        countryProvider.get().countryFlagRes, 0, 0, 0);
  }

  @Override protected void attachListeners() {
    btnSignup.setOnClickListener(this);
    btnLogin.setOnClickListener(this);
    tvForgetPassword.setOnClickListener(this);
    tvCountry.setOnClickListener(this);
    etPassword.setOnEditorActionListener(this);
  }

  @Override protected void loadData(Void savedInstanceState, boolean isFirstLoad) {
    // Prefills the phone number saved in preferences, so a returning driver only types the
    // password.
    etNumber.setText(sessionProvider.get().getPhoneNumber());
  }

  @Override public void onResume() {
    super.onResume();
    // Attaching in onResume and detaching in onPause keeps presenter callbacks from reaching the
    // fragment while it is not in the foreground.
    presenter.get().attachView(this);
  }

  @Override public void onPause() {
    super.onPause();
    presenter.get().detachView();
  }

  @Override
  public void onClick(View v) {
    // Each branch logs its event before acting; views with other ids are ignored.
    if (v.getId() == R.id.btnLogin) {
      ConfigStore.getInstance().logEvent("LOGIN_BACK");
      submitLogin();
    } else if (v.getId() == R.id.btnSignup) {
      ConfigStore.getInstance().logEvent("LOGIN_REGISTER");
      analytics.get().trackEvent("Proceed-Register-InfoInput");
       presenter.get().signup();
    } else if (v.getId() == R.id.tvForgetPassword) {
      ConfigStore.getInstance().logEvent("LOGIN_FORGOT PW");
      showForgotPasswordDialog();
    } else if (v.getId() == R.id.tvCountry){
      ConfigStore.getInstance().logEvent("LOGIN_CHANGE COUNTRY");
      showCountrySelection();
    }
  }

  private void submitLogin() {
    // Field text is passed as typed; this fragment does no validation of its own.
    presenter.get().login(etNumber.getText().toString(), etPassword.getText().toString());
  }

  private void showCountrySelection() {
    LocationSelectionDialog countrySelectionDialog = new LocationSelectionDialog();
    countrySelectionDialog.showDialog(getChildFragmentManager(), "DriverLoginFragment_country_dialog");
    // Not cancelable, so back press or an outside tap does not dismiss the country dialog.
    countrySelectionDialog.setCancelable(false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 1000 matches the request code used in openSignup; other codes and non-OK results are
    // ignored.
    if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
      // Signup success, login now.
      presenter.get().loginAfterSignup();
    }
  }

  private void showForgotPasswordDialog() {
    // Yes opens the forgot-password URL stored in preferences; No has no action of its own.
    MessageDialog.newInstance(getString(R.string.login_forgetpassword), getString(R.string.info_forgotpassword_message),
        getString(R.string.btn_yes), getString(R.string.btn_no), new DialogListener() {
          @Override public void onPositiveClick(BaseDialogFragment fragment) {
            ShareUtils.openUrl(getActivity(), sessionProvider.get().getForgotPasswordUrl());
          }

          @Override public void onNegativeClick(BaseDialogFragment fragment) {
          }
        }).show(getChildFragmentManager(), "DriverLoginFragment_message_dialog");
  }

  @Override
  public String getScreenName() {
    return "LOGIN";
  }

  @Override public void openRequestList() {
    // Records a successful login before opening the request list.
    analytics.get().trackLoginSuccess();
    ShareUtils.startActivity(getActivity(), RequestListActivity.class, null);
  }

  @Override public void openSignup() {
    startActivityForResult(new Intent(getActivity(), DriverSignupFormActivity.class), 1000);
    // Called right after starting the signup activity, so the slide animation applies to that
    // transition.
    getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
  }

  @Override public void showProgress() {
    showProgressDialog(R.string.app_name, R.string.info_progress_general);
  }

  @Override public void hideProgress() {
    hideProgressDialog();
  }

  @Override public void showError(Throwable throwable) {
    ErrorHandler2.getInstance().handle(getActivity(), throwable);
  }

  @Override public void showNumberError() {
    // Focus moves to the field so its error message is shown where the user is typing.
    etNumber.requestFocus();
    etNumber.setError(getString(R.string.hint_fieldempty));
  }

  @Override public void showPasswordError() {
    etPassword.requestFocus();
    etPassword.setError(getString(R.string.hint_fieldempty));
  }

  @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the done action on the password field submits. Returning false leaves the event
    // unconsumed, so the default IME handling still runs.
    if (v.getId() == R.id.etPassword && actionId == EditorInfo.IME_ACTION_DONE) {
      submitLogin();
    }
    return false;
  }

}
