/*
 * Acts as the landing screen of the login flow: if the presenter already reports an OAUTH login it
 * skips the UI and completes at once, otherwise it shows sign-up and login buttons that open their
 * screens for a result. Any child that returns RESULT_OK completes the login through finishLogin,
 * which stops GcmIntentService and then either restarts to the launcher for kiosk users or returns
 * RESULT_OK to the caller. The activity owns the login component's lifetime, releasing it in
 * onDestroy.
 */
package com.nornefen.app.arch.login.user.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import dagger.Lazy;

import com.nornefen.app.R;
import com.nornefen.app.arch.login.auth.LoginPresenter;
import com.wellaria.base.user.UserProfile;
import com.nornefen.app.arch.profile.user.model.UserProfileProvider;
import com.wellaria.arch.activity.AbstractActivity;
import com.nornefen.app.push.GcmIntentService;
import com.wellaria.analytics.AnalyticsTracker;

public class AuthActivity extends LoginBaseActivity {

    @Inject
    protected Lazy<UserProfileProvider> userProfileProvider;
    @Inject
    protected Lazy<LoginPresenter> loginPresenter;
    @Inject
    protected Lazy<AnalyticsTracker> analytics;

    @BindView(R.id.btnSignUp)
    Button btnSignUp;
    @BindView(R.id.btnLogin)
    Button btnLogin;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Injected before the login check, since loginPresenter is null until this runs.
        app.getLoginComponent().inject(this);
        if (!loginPresenter.get().isLoggedIn("OAUTH")) {
            setupContent(state, R.layout.activity_auth, R.string.text_empty);
        } else {
            finishLogin();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        app.releaseLoginComponent();
    }

    @OnClick({R.id.btnSignUp, R.id.btnLogin})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSignUp:
                analytics.get().track("LOGIN LANDING_CREATE ACCOUNT");
                openActivity(SignUpActivity.class, 0x215);
                break;
            case R.id.btnLogin:
                analytics.get().track("LOGIN LANDING_LOGIN");
                openActivity(LoginActivity.class, 0x300);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so a RESULT_OK from either sign-up or login leads to
        // the same completion; injection runs again before finishLogin reads the user profile
        // through the injected provider.
        switch (resultCode) {
            case Activity.RESULT_OK:
                app.getLoginComponent().inject(this);
                finishLogin();
                break;
        }
    }

    @Override
    public String getScreenName() {
        return "LOGIN LANDING";
    }

    private void openActivity(Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    private void finishLogin() {
        // GcmIntentService is stopped on both the kiosk and the normal path.
        app.stopService(new Intent(app, GcmIntentService.class));
        if (isKioskUser()) {
            AbstractActivity.restartToLauncher(this);
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private boolean isKioskUser() {
        Bundle extras = getIntent().getExtras();
        // The boolean extra alone is enough to take the kiosk path; only without it is the stored
        // profile consulted, and a missing profile counts as not kiosk.
        if (extras != null && extras.getBoolean("_key_reinit", false)) {
            return true;
        } else {
            UserProfile userProfile = userProfileProvider.get().getUserProfile();
            return userProfile != null && userProfile.isKiosk();
        }
    }
}
