/*
 * Lets the user add an email address to their profile and requests a verification email for it.
 * The arguments supply the starting address and a login-id flag. In login-id mode only the address
 * is sent and the password fields are hidden; otherwise a password typed twice goes with it. A
 * filled-in login-id address is submitted as soon as data loads unless the fragment is restored,
 * and later sends come from the submit button after validate passes. A successful response saves
 * the returned profile, sets a result on the host activity and shows a confirmation dialog.
 */
package com.nornefen.app.arch.profile.user.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.ApiCallback;
import com.nornefen.app.arch.login.presenter.LoginPresenter;
import com.wellaria.base.user.UserProfile;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.data.preference.AppPreferences;
import com.wellaria.core.util.KeyboardUtils;
import com.wellaria.core.util.ShareUtils;

import dagger.Lazy;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class VerifyEmailFragment extends ProfileBaseFragment<VerifyEmailFragment>
    implements View.OnClickListener {

  @Inject Lazy<LoginPresenter> loginPresenter;
  @Inject Lazy<AppPreferences> appPreferences;
  @BindView(R.id.etEmail) EditText etEmail;
  @BindView(R.id.btnSubmit) Button btnSubmit;
  @BindView(R.id.etPassword) EditText etPassword;
  @BindView(R.id.etRetypePassword) EditText etRetypePassword;
  @BindView(R.id.vgSetPassword) View vgSetPassword;
  @BindView(R.id.tvHint) TextView tvHint;
  /**
   * Holds the address last passed in or successfully sent. isSameEmail compares the field against
   * it and treats an empty value as no match.
   */
  private String email = "";
  /**
   * setVerifyAsLoginId also toggles vgSetPassword, so change this flag only through that setter
   * once the views are bound.
   */
  private boolean verifyAsLoginId = false;

  @Override public void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    getComponent().inject(this);
    // Needed for onCreateOptionsMenu to be called so the contact-us item is added.
    setHasOptionsMenu(true);
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                           final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_verify_email_profile, container, false);
    restoreState(savedInstanceState);
    initialize(view, getArguments());
    return view;
  }

  @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    inflater.inflate(R.menu.menu_callcs, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    boolean returnValue;
    switch (item.getItemId()) {
      case R.id.action_contactus:
        ShareUtils.shareText(getActivity(), appPreferences.get().getContactUsNumber());
        returnValue = true;
        break;
      default:
        returnValue = super.onOptionsItemSelected(item);
        break;
    }
    return returnValue;
  }

  @Override protected void initViews(final View view) {
    tvHint.setText(R.string.auth_verify_email_hint);
  }

  @Override protected void setListeners() {
    btnSubmit.setOnClickListener(this);
  }

  @Override protected void loadData(final Bundle parameters, boolean flag) {
    super.loadData(parameters, flag);
    if (parameters != null) {
      // A missing key falls back to an empty address, which isSameEmail treats as not the same, so
      // no automatic send happens.
      email = parameters.getString("key_email", "");
      etEmail.setText(email);
      setVerifyAsLoginId(
          parameters.getBoolean("key_verify_as_login_id", false));
    }
    // a login-id email that is already filled in is sent right away
    if (isSameEmail() && isVerifyAsLoginId() && !isRestored()) {
      // Skipped when isRestored reports true. The null password fits login-id mode, which the
      // condition requires.
      submitEmail(etEmail.getText().toString(), null);
    }
  }

  @Override public void onClick(final View view) {
    if (view.getId() == R.id.btnSubmit) {
      Tracker.getInstance().track("USER PROFILE_VERIFY EMAIL_SEND EMAIL");
      // Nothing is sent unless validate passes. In login-id mode the password field is ignored
      // even if the user typed into it.
      if (validate()) {
        if (isVerifyAsLoginId()) {
          submitEmail(etEmail.getText().toString(), null);
        } else {
          submitEmail(etEmail.getText().toString(), etPassword.getText().toString());
        }
      }
    }
  }

  private boolean validate() {
    // Checks run in order and stop at the first failure, which gets the keyboard and the error.
    // For example, a valid address with password "x" and an empty retype fails on the empty-retype
    // check before the match check is reached. In login-id mode only the address pattern is
    // checked.
    boolean isValid = false;
    if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString()).matches()) {
      KeyboardUtils.showKeyboard(getActivity(), etEmail);
      etEmail.setError(getString(R.string.hint_fieldinvalid_email));

    } else if (!isVerifyAsLoginId() && TextUtils.isEmpty(etPassword.getText().toString())) {
      KeyboardUtils.showKeyboard(getActivity(), etPassword);
      etPassword.setError(getString(R.string.hint_fieldempty));
    } else if (!isVerifyAsLoginId() && TextUtils.isEmpty(etRetypePassword.getText().toString())) {
      KeyboardUtils.showKeyboard(getActivity(), etRetypePassword);
      etRetypePassword.setError(getString(R.string.hint_fieldempty));
    } else if (!isVerifyAsLoginId() && !etPassword.getText()
        .toString()
        .equals(etRetypePassword.getText().toString())) {
      KeyboardUtils.showKeyboard(getActivity(), etRetypePassword);
      etRetypePassword.setError(getString(R.string.info_password_notmatch));
    } else {
      isValid = true;
    }
    return isValid;
  }

  public boolean isVerifyAsLoginId() {
    return verifyAsLoginId;
  }

  public void setVerifyAsLoginId(boolean verifyAsLoginId) {
    this.verifyAsLoginId = verifyAsLoginId;
    // Visible is set first, so setting the flag back to false shows the password group again after
    // an earlier true.
    vgSetPassword.setVisibility(View.VISIBLE);
    if (isVerifyAsLoginId()) {
      vgSetPassword.setVisibility(View.GONE);
    }
  }

  public boolean isSameEmail() {
    // The match is exact and case-sensitive: a stored address that differs only in letter case
    // counts as different.
    return !TextUtils.isEmpty(email) && email.equals(etEmail.getText().toString());
  }

  public void setEmail(String email) {
    this.email = email;
  }

  private void submitEmail(final String emailAddress, final String password) {
    // An empty address sends nothing and shows no progress.
    if (!TextUtils.isEmpty(emailAddress)) {
      showProgress(R.string.app_name_client, R.string.info_progress_general);

      ApiCallback<UserProfile> callback = new ApiCallback<UserProfile>() {
        @Override public void onResponse(Response<UserProfile> response) {
          tvHint.setText(R.string.auth_verify_email_confirmation);
          // Result 100 marks that a send happened. showSuccessDialog, called at the end of this
          // callback, replaces it with RESULT_OK and the arguments as extras.
          getActivity().setResult(100);
          // Storing the sent address makes isSameEmail true for as long as the field is unchanged.
          setEmail(emailAddress);
          saveProfile(parseProfile(response));
          hideProgress();
          showSuccessDialog();
        }

        @Override public void onFailure(Throwable throwable) {
          hideProgress();
          errorHandler.get().handleError(getActivity(), throwable);
        }
      };
      // Both branches share the same callback; only the API overload, the password and the key
      // given to addCall differ.
      if (isVerifyAsLoginId()) {
        Call<UserProfile> call = profileApi.get().addEmailProfile(loginPresenter.get().getLoginId(), emailAddress);
        call.enqueue(callback);
        addCall("AddEmail", call);
      } else {
        Call<UserProfile> call = profileApi.get()
            .addEmailProfile(loginPresenter.get().getLoginId(), emailAddress, password);
        call.enqueue(callback);
        addCall("AddEmailWithPassword", call);
      }
    }
  }

  private void showSuccessDialog() {
    // After the first send the button offers a resend, which goes through the same validate and
    // submitEmail path.
    btnSubmit.setText(R.string.auth_btn_resend_email);
    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtras(getArguments()));
    MessageDialog.newInstance(getString(R.string.profile_verify_email),
        getString(R.string.auth_verify_email_confirmation), getString(R.string.btn_ok), null, null)
        .show(getChildFragmentManager(), "VerifyEmailProfileFragment_message_dialog");
  }

  @Override public String getScreenName() {
    return "USER PROFILE_VERIFY EMAIL";
  }
}
