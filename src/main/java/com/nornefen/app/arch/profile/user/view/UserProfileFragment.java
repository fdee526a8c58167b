/*
 * Shows the signed-in user's profile screen and passes user actions to a lazily injected
 * UserProfilePresenter. The presenter drives the screen through the UserProfileView methods such
 * as showProfile, setContactInfo and setReceiptToggles. The presenter is attached in onCreate,
 * after injection, and detached in onDestroy. The verification and password screens are launched
 * for a result with request codes 10011 and 10012, and a successful return reloads the profile.
 * Changes to the receipt switches, and ProfileUpdatedEvents with a matching source, send the
 * edited contact fields back through updateProfile.
 */
package com.nornefen.app.arch.profile.user.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.profile.user.UserProfilePresenter;
import com.wellaria.base.user.UserProfile;
import com.nornefen.app.core.base.BaseFragment;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.event.ProfileUpdatedEvent;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.util.KeyboardUtils;

import dagger.Lazy;

import javax.inject.Inject;

public class UserProfileFragment extends BaseFragment<Void>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, UserProfileView {

    /**
     * Wrapped in Lazy, so the presenter is built on the first get(). Every use below goes through
     * get(), and injection in onCreate must run before any of them.
     */
    @Inject Lazy<UserProfilePresenter> presenter;
    @BindView(R.id.ivEmailVerifiedStatus) ImageView ivEmailVerifiedStatus;
    @BindView(R.id.ivPhoneVerifiedStatus) ImageView ivPhoneVerifiedStatus;
    @BindView(R.id.tvAccountEmail) TextView tvAccountEmail;
    @BindView(R.id.tvAccountPhone) TextView tvAccountPhone;
    /**
     * Bound to R.id.tvAccountName. bindProfile writes the social-login name and the account-type
     * icon into this view.
     */
    @BindView(R.id.tvAccountName) TextView tvAccountFacbeook;
    @BindView(R.id.tvEmailVerifiedStatus) TextView tvEmailVerifiedStatus;
    @BindView(R.id.tvPhoneVerifiedStatus) TextView tvPhoneVerifiedStatus;
    @BindView(R.id.swReceiptDaily) SwitchCompat swReceiptDaily;
    @BindView(R.id.swReceiptWeekly) SwitchCompat swReceiptWeekly;
    @BindView(R.id.etContactName) EditText etContactName;
    @BindView(R.id.etContactNumber) EditText etContactNumber;
    @BindView(R.id.etContactEmail) EditText etContactEmail;
    @BindView(R.id.btnChangePassword) Button btnChangePassword;
    @BindView(R.id.btnSetPassword) Button btnSetPassword;
    /**
     * Row for R.id.vgAccountName. showProfile hides it, and only bindProfile shows it again, when
     * it finds both a social login id and a name.
     */
    @BindView(R.id.vgAccountName) View vgAccountFacebook;
    @BindView(R.id.vgAccountEmail) View vgAccountEmail;
    @BindView(R.id.vgAccountPhone) View vgAccountPhone;
    @BindView(R.id.vgAccountChangePassword) View vgAccountChangePassword;

    @Override public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Injection has to run before the presenter.get() call below, otherwise presenter would
        // still be null.
        getComponent().inject(this);
        // Pan mode shifts the window to keep the focused contact field in view when the keyboard
        // opens, instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        presenter.get().attachView(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        presenter.get().detachView();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_profile_user, container, false);
        // No arguments are passed, which matches the Void type parameter.
        initialize(view, null);
        return view;
    }

    @Override protected void initViews(final View view) {
        // The password controls and the weekly switch start hidden. showChangePassword later
        // reveals the password row and one of its two buttons, but nothing in this class makes the
        // weekly switch visible again.
        vgAccountChangePassword.setVisibility(View.GONE);
        btnChangePassword.setVisibility(View.GONE);
        btnSetPassword.setVisibility(View.GONE);
        swReceiptWeekly.setVisibility(View.GONE);
    }

    @Override protected void setListeners() {
        btnChangePassword.setOnClickListener(this);
        btnSetPassword.setOnClickListener(this);
        vgAccountEmail.setOnClickListener(this);
        vgAccountPhone.setOnClickListener(this);
        // Both switches report to onCheckedChanged, the hidden weekly one included, so a
        // programmatic setChecked would also reach it. setReceiptToggles guards against that.
        swReceiptDaily.setOnCheckedChangeListener(this);
        swReceiptWeekly.setOnCheckedChangeListener(this);
    }

    @Override protected void loadData(final Void aVoid, final boolean forceFresh) {
        // Both arguments are ignored, so every load, forced or not, asks the presenter to load the
        // profile.
        presenter.get().loadProfile();
    }

    @Override public void onActivityResult(final int requestCode, final int resultCode,
                                           final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, for example a cancel, leaves the screen as it was.
        if (resultCode == Activity.RESULT_OK || resultCode == 100) {//verify email reports 100 once sent
            switch (requestCode) {
                // openVerifyEmail and openVerifyPhone pass 10011 to openActivity, and both
                // password screens pass 10012. In either case the profile is reloaded so the new
                // status shows.
                case 10011: // verify email or phone
                case 10012: // change or set password
                    presenter.get().loadProfile();
                    break;
                default:
                    break;
            }
        }
    }

    @Override public void onClick(final View view) {
        // Each tap is tracked before it acts. The email and phone rows respond only while they are
        // enabled; showProfile enables them and bindProfile disables each one once it is verified.
        if (view.getId() == R.id.btnChangePassword) {
            Tracker.getInstance().track("USER PROFILE_CHANGE PASSWORD");
            openChangePassword();
        } else if (view.getId() == R.id.btnSetPassword) {
            Tracker.getInstance().track("USER PROFILE_SET PASSWORD");
            openSetPassword();
        } else if (view.getId() == R.id.vgAccountEmail) {
            Tracker.getInstance().track("USER PROFILE_VERIFY EMAIL");
            presenter.get().verifyEmail();
        } else if (view.getId() == R.id.vgAccountPhone) {
            Tracker.getInstance().track("USER PROFILE_VERIFY PHONE");
            presenter.get().verifyPhone();
        }
    }

    private void openChangePassword() {
        // Uses the same request code as openSetPassword, so onActivityResult treats both password
        // flows alike.
        openActivity(ChangePasswordActivity.class, 10012, null);
    }

    private void openSetPassword() {
        openActivity(SetPasswordActivity.class, 10012, null);
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Either switch sends the current name, the email and both switch states, not only the
        // switch that changed. For example, turning daily on while weekly is off sends true and
        // false.
        if (buttonView.getId() == R.id.swReceiptDaily || buttonView.getId() == R.id.swReceiptWeekly) {
            Tracker.getInstance().track("USER PROFILE_TOGGLE ERECEIPT");
            presenter.get()
                    .updateProfile(etContactName.getText().toString(),
                            etContactEmail.getText().toString(), swReceiptDaily.isChecked(),
                            swReceiptWeekly.isChecked());
        }
    }

    /**
     * Only events whose source is exactly "UserProfileFragment" are handled, and an empty or null
     * source is skipped before equals runs. This path also sends the contact number, unlike the
     * switch path. The host activity closes with a slide-back animation only when updateProfile
     * returns true.
     */
    public void onEvent(final ProfileUpdatedEvent event) {
        if (!TextUtils.isEmpty(event.getSource()) && event.getSource()
                .equals("UserProfileFragment")) {
            final boolean updating = presenter.get()
                    .updateProfile(etContactName.getText().toString(),
                            etContactEmail.getText().toString(),
                            etContactNumber.getText().toString(), swReceiptDaily.isChecked(),
                            swReceiptWeekly.isChecked());
            if (updating) {
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.activity_slide_in_left,
                        R.anim.activity_slide_out_right);
            }
        }
    }

    @Override public String getScreenName() {return "USER PROFILE"; }

    @Override public void showProfile(final UserProfile profile) {
        // Everything bindProfile may turn on is first reset to hidden or enabled, because
        // bindProfile only sets the verified state and never reverts it. Without this reset, a row
        // shown for an earlier profile would stay shown.
        tvEmailVerifiedStatus.setVisibility(View.GONE);
        tvPhoneVerifiedStatus.setVisibility(View.GONE);
        vgAccountFacebook.setVisibility(View.GONE);
        vgAccountChangePassword.setVisibility(View.GONE);
        btnChangePassword.setVisibility(View.GONE);
        btnSetPassword.setVisibility(View.GONE);
        vgAccountEmail.setEnabled(true);
        vgAccountPhone.setEnabled(true);
        bindProfile(profile);
    }

    private void bindProfile(final UserProfile profile) {
        // Verified counts only when the address is also non-empty. A profile flagged verified with
        // an empty email falls to the else branch, shows the verify prompt with the next icon and
        // keeps the row clickable.
        if (profile.isEmailVerified() && !TextUtils.isEmpty(profile.getEmail())) {
            ivEmailVerifiedStatus.setImageDrawable(
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_status_verified));
            tvEmailVerifiedStatus.setVisibility(View.VISIBLE);
            tvAccountEmail.setText(profile.getEmail());
            vgAccountEmail.setEnabled(false);
        } else {
            ivEmailVerifiedStatus.setImageDrawable(
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_icon_next));
            tvAccountEmail.setText(R.string.profile_verify_email);
        }
        // The phone follows the same rule as the email: both the flag and a non-empty number are
        // needed before the row is locked.
        if (profile.isPhoneVerified() && !TextUtils.isEmpty(profile.getPhoneNumber())) {
            ivPhoneVerifiedStatus.setImageDrawable(
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_status_verified));
            tvPhoneVerifiedStatus.setVisibility(View.VISIBLE);
            tvAccountPhone.setText(profile.getPhoneNumber());
            vgAccountPhone.setEnabled(false);
        } else {
            ivPhoneVerifiedStatus.setImageDrawable(
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_icon_next));
            tvAccountPhone.setText(R.string.profile_verify_phone);
        }
        // The social row needs both a social login id and a name. If either is empty, the row
        // stays hidden as showProfile left it.
        if (!TextUtils.isEmpty(profile.getSocialLoginId()) && !TextUtils
                .isEmpty(profile.getName())) {
            vgAccountFacebook.setVisibility(View.VISIBLE);
            tvAccountFacbeook.setText(profile.getName());
            final String accountType = profile.getAccountType();
            // The type is compared ignoring case, so a lower-case value matches the same constant.
            // Any other non-empty type gets the generic id icon, and an empty type leaves the
            // text's drawables unchanged.
            if (!TextUtils.isEmpty(accountType)) {
                if (accountType.equalsIgnoreCase("FACEBOOK")) {
                    tvAccountFacbeook.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_profile_fb, 0, 0, 0);
                } else if (accountType.equalsIgnoreCase("GOOGLE")) {
                    tvAccountFacbeook.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_profile_google, 0, 0, 0);
                } else {
                    tvAccountFacbeook.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_profile_id, 0, 0, 0);
                }
            }
        }
    }

    /**
     * Both error callbacks go to the same inherited handler, passing the host activity.
     */
    @Override public void onError(final Throwable throwable) {
        errorHandler.get().handleError(getActivity(), throwable);
    }

    @Override public void onFailure(final Throwable throwable) {
        errorHandler.get().handleError(getActivity(), throwable);
    }

    @Override public void showNameEmpty() {
        // The keyboard opens on the failing field so the inline error shows where the user types.
        KeyboardUtils.showKeyboard(getActivity(), etContactName);
        etContactName.setError(getString(R.string.hint_fieldempty));
    }

    @Override public void showEmailEmpty() {
        KeyboardUtils.showKeyboard(getActivity(), etContactEmail);
        etContactEmail.setError(getString(R.string.hint_fieldempty));
    }

    @Override public void showEmailInvalid() {
        KeyboardUtils.showKeyboard(getActivity(), etContactEmail);
        etContactEmail.setError(getString(R.string.hint_fieldinvalid_email));
    }

    @Override public void showEmptyContactDialog() {

        // Only an OK button is given and no listener is passed, so closing the dialog triggers
        // nothing further here.
        MessageDialog.newInstance(getString(R.string.auth_info_profile_emptycontact),
                getString(R.string.auth_info_profile_emptycontact_message),
                getString(R.string.btn_ok), null, null)
                .show(getChildFragmentManager(), "UserProfileFragment_message_dialog");
    }

    /**
     * Unlike onEvent, the activity here closes only after the user confirms the dialog.
     */
    @Override public void showUpdateSuccess() {
        MessageDialog.newInstance(getString(R.string.profile_update_success_title),
                getString(R.string.profile_update_success), getString(R.string.btn_ok), null,
                new DialogListener() {
                    // The finish only runs when isActivityAlive reports the activity is alive.
                    @Override public void onPositiveClick(final BaseDialogFragment dialog) {
                        if (ActivityUtils.isActivityAlive(getActivity())) {
                            getActivity().finish();
                        }
                    }

                    @Override public void onNegativeClick(final BaseDialogFragment dialog) {}
                }).show(getChildFragmentManager(), "UserProfileFragment_message_dialog"); }

    @Override
    public void setReceiptToggles(final boolean isDailyEnabled, final boolean isWeeklyEnabled) {
        // Listeners are removed while the switches are set, because setChecked fires
        // OnCheckedChangeListener on a change. Without this, onCheckedChanged would send the
        // presenter's own values straight back through updateProfile. The listeners are added
        // again afterwards so user taps still count.
        swReceiptDaily.setOnCheckedChangeListener(null);
        swReceiptWeekly.setOnCheckedChangeListener(null);
        swReceiptDaily.setChecked(isDailyEnabled);
        swReceiptWeekly.setChecked(isWeeklyEnabled);
        swReceiptDaily.setOnCheckedChangeListener(this);
        swReceiptWeekly.setOnCheckedChangeListener(this);
    }

    @Override public void showChangePassword(final boolean hasPassword) {
        vgAccountChangePassword.setVisibility(View.VISIBLE);
        // Only one of the two buttons is shown: change when a password exists, set otherwise.
        // showProfile hides both again on the next load.
        if (hasPassword) {
            btnChangePassword.setVisibility(View.VISIBLE);
        } else {
            btnSetPassword.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setContactInfo(final String name, final String email, final String phoneNumber) {
        // onCheckedChanged and onEvent read these fields back when they send updates.
        etContactName.setText(name);
        etContactEmail.setText(email);
        etContactNumber.setText(phoneNumber);
    }

    @Override public void openVerifyEmail(final Bundle bundle) {
        openActivity(VerifyEmailActivity.class, 10011, bundle);
    }

    @Override public void openVerifyPhone(final Bundle bundle) {
        openActivity(VerifyPhoneActivity.class, 10011, bundle);
    }

    @Override public void resetReceiptToggles() {
        // Both switches go off through the same guarded path, so this sends no update.
        setReceiptToggles(false, false);
    }

    private void openActivity(final Class<? extends Activity> activityClazz, final int requestCode,
                              final Bundle bundle) {
        final Intent intent = new Intent(getActivity(), activityClazz);
        // A null bundle adds no extras, and both password screens pass null.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Because the activity is started from the fragment, the result comes back to this
        // fragment's onActivityResult with the same request code.
        startActivityForResult(intent, requestCode);
        getActivity().overridePendingTransition(R.anim.activity_slide_in_right,
                R.anim.activity_slide_out_left);
    }
}
