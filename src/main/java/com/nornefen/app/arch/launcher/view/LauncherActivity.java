/*
 * Acts as the launch screen: it spins a progress image, opens a Branch referral session, and lets
 * LauncherPresenter decide where the app goes next. The presenter is attached in onResume and
 * detached in onPause. While attached, it calls the LauncherView methods here to open the request
 * list, driver login or store configuration, to ask for a country, or to show an error. Each
 * navigation opens its target in a cleared task and finishes this activity.
 */
package com.nornefen.app.arch.launcher.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.analytics.Analytics;
import com.nornefen.app.arch.launcher.presenter.LauncherPresenter;
import com.wellaria.app.login.view.DriverLoginActivity;
import com.nornefen.app.arch.pickup.view.RequestListActivity;
import com.nornefen.app.arch.store.view.StoreConfigurationActivity;
import com.nornefen.app.common.event.AppStateEvent;
import com.nornefen.app.config.Country;
import com.nornefen.app.config.provider.ConfigProvider;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.app.settings.LocationSelectionDialog;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.MessageDialog;

import dagger.Lazy;

import javax.inject.Inject;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

import timber.log.Timber;

public class LauncherActivity extends AbstractActivity
    implements LauncherView, LocationSelectionDialog.OnCountrySelectedListener {

  @BindView(R.id.progressBar)
  ImageView progressBar;

  @Inject
  Lazy<LauncherPresenter> launcherPresenter;
  @Inject
  Lazy<ConfigProvider> configProvider;
  @Inject
  Lazy<Analytics> sessionPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must run before anything calls get() on the Lazy fields, including the Branch
    // callback and the lifecycle hooks below.
    application.getComponent().injectLauncherActivity(this);

    //Branch init
    initBranchSession();
    setupContent(savedInstanceState, R.layout.activity_launcher, R.string.app_name);
  }

  /**
   * Passes the launching intent's data URI so that a link which opened the app becomes part of the
   * session. The callback runs later: on success the referring parameters are logged and saved
   * through the Analytics instance, and on failure only the error message is logged.
   */
  public void initBranchSession() {
    Branch.getInstance(this.getApplicationContext()).initSession(new Branch.BranchReferralInitListener() {
      @Override
      public void onInitFinished(JSONObject referringParams, BranchError error) {
        if (error == null) {
          Timber.a(referringParams.toString());
          sessionPresenter.get().saveReferringParams(referringParams);
        } else {
          Timber.a(error.getMessage());
        }
      }
    }, this.getIntent().getData(), this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Pairs with detachView in onPause so the presenter drives this view only while it is in the
    // foreground. Attaching may lead straight to one of the navigate or show methods.
    launcherPresenter.get().attachView(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    launcherPresenter.get().detachView();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Keeps getIntent() pointing at the newest intent; otherwise it keeps returning the intent
    // that first created the activity.
    this.setIntent(intent);
  }

  @Override
  protected void initData(Bundle instanceState, Bundle arguments) {
    // setStatusBarColor exists only from Lollipop (API 21), so older devices keep the default bar.
    // The two flags let the layout extend under the status bar, which is then tinted
    // half-transparent black.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      View view = getWindow().getDecorView();
      view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_black_transparent_50));
    }
    progressBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.spin_loading));
  }

  @Override
  public void onEventMainThread(AppStateEvent event) {
  }

  @Override
  public void showCountrySelection() {
    // Cancelling is disabled so the dialog can close only through a country choice, which arrives
    // in onCountrySelected.
    LocationSelectionDialog dialog = new LocationSelectionDialog();
    dialog.display(getSupportFragmentManager(), "LauncherActivity_error_country");
    dialog.setCancelable(false);
  }

  @Override
  public void navigateToRequestList(Bundle arguments) {
    // Analytics is initialized just before the launch event is tracked, and only on the path to
    // the request list.
    sessionPresenter.get().initialize();
    sessionPresenter.get()
        .trackEvent("App Launched");
    startActivityAndFinish(RequestListActivity.class, arguments);
  }

  @Override
  public void navigateToDriverLogin(Bundle arguments) {
    startActivityAndFinish(DriverLoginActivity.class, arguments);
  }

  @Override
  public void navigateToStoreConfiguration(Bundle arguments) {
    startActivityAndFinish(StoreConfigurationActivity.class, arguments);
  }

  @Override
  public void showNetworkError() {
    // OK hands control back to the presenter, while the negative callback closes the launcher.
    MessageDialog.newInstance(getString(R.string.text_error), getString(R.string.info_networkerror_severe),
        getString(R.string.btn_ok), null, new DialogListener() {
          @Override
          public void onPositiveClick(BaseDialogFragment messageDialog) {
            launcherPresenter.get().onNetworkErrorAcknowledged();
          }

          @Override
          public void onNegativeClick(BaseDialogFragment messageDialog) {
            finish();
          }
        }).showDialog(getSupportFragmentManager(), "LauncherActivity_error_dialog");
  }

  @Override
  public void showError(Throwable throwable) {
    // ConfigProvider decides how the error is shown, and the click listener it gets asks the
    // presenter to retry.
    configProvider.get().handleError(this, throwable, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        launcherPresenter.get().retry();
      }
    });
  }

  @Override
  public void restartApp() {
    // NEW_TASK with CLEAR_TASK wipes the current task, so a fresh launcher runs the whole flow
    // from the start.
    startActivity(new Intent(this, LauncherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    finish();
  }

  /**
   * Shared exit path for the navigate methods: the target opens in a cleared task with the
   * arguments as extras, then this activity finishes.
   */
  private void startActivityAndFinish(Class<? extends Activity> clazz, Bundle args) {
    startActivity(new Intent(this, clazz).setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtras(args));
    finish();
    // Called after finish so the closing launcher fades out; 0 gives the new screen no enter
    // animation.
    overridePendingTransition(0, R.anim.activity_fade_out);
  }

  @Override
  public void onCountrySelected(Country country) {
    // Running injection again assigns the Lazy fields anew from the component. The presenter
    // attached next is then whatever the component provides once a country is chosen.
    application.getComponent().injectLauncherActivity(this);
    launcherPresenter.get().attachView(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are forwarded unfiltered, so the presenter decides which request codes matter.
    launcherPresenter.get()
        .handleActivityResult(requestCode, resultCode, data);
  }
}
