/*
 * Base launch screen that injects its dependencies, spins a progress image and hands startup logic
 * to a LauncherPresenter, showing the presenter's outcomes as dialogs. The presenter is attached
 * and initialised in onResume and detached in onPause, and the current intent's extras are passed
 * to it on each resume. Dialogs are shown under fixed fragment tags so that onResume can find
 * instances restored by the fragment manager and set their click listeners again. The optional
 * update dialog routes both buttons through two callback fields that showOptionalUpdate replaces.
 */
package com.wellaria.app.launcher.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.wellaria.app.R;
import com.wellaria.app.di2.LauncherPresenter;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.MarketingProvider;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.analytics.AnalyticsProvider;
import com.wellaria.base.city.Country;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.dialog.AbstractDialog;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.provider.module.ActivityModule;
import com.wellaria.base.update.Update;
import com.wellaria.base.update.Updater;

import dagger.Lazy;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public abstract class AbstractLauncherActivity extends AbstractActivity implements LauncherView {

  protected Lazy<LauncherPresenter> presenter;
  protected Lazy<AppPreference> appPreference;
  protected Lazy<ErrorProvider> appRouterProvider;
  protected Lazy<AnalyticsProvider> analyticsProvider;
  /**
   * Resolved at injection time, unlike the Lazy fields; its app id selects the store page opened
   * for updates.
   */
  protected AppConfiguration appConfiguration;
  protected Lazy<ActiveOrderStore> serviceProvider;
  protected Lazy<MarketingProvider> networkStateProvider;
  /**
   * Bound by the view binding, which fails if the layout lacks this id; initViews starts its
   * animation.
   */
  @BindView(hk.nornefen.app.driver2.R.id.progressBar) protected ImageView progressBar;
  protected Country country;

  /**
   * Both callbacks start as no-ops returning null and are replaced by showOptionalUpdate; until
   * that runs on this instance, a restored optional dialog's buttons invoke these no-ops.
   */
  protected Function1<DialogFragment, Void> onPositiveCallback;
  protected Function1<DialogFragment, Void> onNegativeCallback;

  public AbstractLauncherActivity() {
    onPositiveCallback = input -> null;
    onNegativeCallback = input -> null;
  }

  /**
   * Sends an acquisition report with an empty JSON object only when the marketing provider says
   * tracking has not happened yet; reached from both onStartupComplete and onAcquisitionReported.
   */
  private void reportAcquisitionIfNeeded() {
    if (!networkStateProvider.get().isTracked()) {
      analyticsProvider.get().reportAcquisition(new JSONObject());
    }
  }

  /**
   * Injects this screen again through the launcher component, then detaches before attaching so
   * any earlier attachment is cleared, and finally asks the presenter to check for an app update.
   */
  @Override
  public void attachPresenter() {
    getApp()
        .getComponent()
        .activityComponentBuilder()
        .withModule(new ActivityModule(this))
        .launcherComponentBuilder()
        .build()
        .inject(this);

    presenter.get().detach();
    presenter.get().attach(this);
    presenter.get().onAppUpdate();
  }

  @Override
  protected void initViews(final Bundle savedInstanceState, final Bundle defaultData) {
    progressBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.spin_loading));
  }

  @Override
  public void onStartupComplete() {
    // The active-order service is started before acquisition reporting.
    serviceProvider.get().getService().start();

    reportAcquisitionIfNeeded();
  }

  @Override
  protected void setupStatusBar(int statusbarClr) {
    // On Lollipop and later, lays content out under the status bar and tints the bar
    // half-transparent black.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      window.getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_black_transparent_50));
    }
  }

  @Override
  public void onAcquisitionReported() {
    reportAcquisitionIfNeeded();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate so the injected fields are already set when the base
    // class's creation logic runs.
    getApp()
        .getComponent()
        .activityComponentBuilder()
        .withModule(new ActivityModule(this))
        .launcherComponentBuilder()
        .build()
        .inject(this);

    super.onCreate(savedInstanceState);

    initLayout(savedInstanceState, R.layout.activity_launcher, R.string.app_name);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Keeps the newest intent so onResume, which reads getIntent().getExtras(), forwards the
    // latest extras.
    setIntent(intent);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pairs with the attach in onResume.
    presenter.get().detach();
  }

  @Override
  protected void onResume() {
    super.onResume();
    presenter.get().attach(this);
    // Initialisation re-runs on every resume, then the extras, which may be null, go to the
    // presenter.
    presenter.get().init();

    Bundle bundle = getIntent().getExtras();
    presenter.get().with(bundle);

    // Reconnects listeners on restored dialogs: retry re-runs init, the mandatory button opens the
    // store page for this app id, and the optional buttons use the current callbacks. The casts
    // require any fragment under these tags to be a MessageDialog.
    AbstractDialog dialog = (MessageDialog) getSupportFragmentManager().findFragmentByTag(TAG_ERROR);
    if (dialog != null) {
      dialog.setOnNegativeClickListener(dialog1 -> presenter.get().init());
    }

    AbstractDialog mandatoryDialog = (MessageDialog) getSupportFragmentManager().findFragmentByTag(TAG_MANDATORY);
    if (mandatoryDialog != null) {
      mandatoryDialog.setOnPositiveClickListener(dialog1 -> systemHelper.navigateToGooglePlay(appConfiguration.getAppId()));
    }

    AbstractDialog optionalDialog = (MessageDialog) getSupportFragmentManager().findFragmentByTag(TAG_OPTIONAL);
    if (optionalDialog != null) {
      optionalDialog.setOnPositiveClickListener(dialog1 -> onPositiveCallback.invoke(dialog1));
      optionalDialog.setOnNegativeClickListener(dialog1 -> onNegativeCallback.invoke(dialog1));
    }
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Registers with the marketing provider each time the screen starts.
    networkStateProvider.get().registerBranch();
  }

  @Override
  public void setTheme(int resid) {
    // Always applies the splash theme, whatever resource id is passed in.
    super.setTheme(R.style.Wellaria_Splash);
  }

  @Override
  public void showNetworkError() {
    AbstractDialog dialog =
        new MessageDialog.Builder(this)
            .setMessage(R.string.info_network_error)
            .setNegativeButton(R.string.btn_ok)
            .show(getSupportFragmentManager(), TAG_ERROR);
    // The single button, set as negative, retries by re-running presenter init.
    dialog.setOnNegativeClickListener(dialog1 -> presenter.get().init());
  }

  @Override
  public void showOptionalUpdate(final Updater updater, final Update update) {
    // Both choices dismiss the dialog and record the target version as deferred; positive then
    // opens the store, negative lets the presenter navigate by session.
    onPositiveCallback = dialog -> {
      deferUpdateAndOpenStore(update.getTargetVersion(), dialog);
      return null;
    };
    onNegativeCallback = dialog -> {
      deferUpdateAndContinue(update.getTargetVersion(), dialog);
      return null;
    };

    // Not cancelable, so the dialog can only be left through one of its two buttons.
    AbstractDialog dialog = new MessageDialog.Builder(this)
        .setMessage(R.string.update_new_version_voluntary_detail)
        .setTitle(R.string.update_new_version_title)
        .setPositiveButton(R.string.update_btn_immediate)
        .setNegativeButton(R.string.btn_later)
        .setCancelable(false)
        .show(getSupportFragmentManager(), TAG_OPTIONAL);
    dialog.setOnPositiveClickListener(dialog1 -> onPositiveCallback.invoke(dialog1));
    dialog.setOnNegativeClickListener(dialog1 -> onNegativeCallback.invoke(dialog1));
  }

  @Override
  public void showMandatoryUpdate(final Updater updater, final Update update) {
    // Only a positive button and not cancelable, so the only way out of this dialog is the store
    // button.
    MessageDialog dialog = new MessageDialog.Builder(this)
        .setMessage(R.string.update_new_version_mandatory_detail)
        .setTitle(R.string.update_new_version_title)
        .setPositiveButton(R.string.update_btn_immediate)
        .setCancelable(false)
        .show(getSupportFragmentManager(), TAG_MANDATORY);

    dialog.setOnPositiveClickListener(button ->
        systemHelper.navigateToGooglePlay(appConfiguration.getAppId()));
  }

  /**
   * The deferred version is saved before leaving for the store.
   */
  private void deferUpdateAndOpenStore(final int version, final DialogFragment dialog) {
    dialog.dismiss();
    appPreference.get().setIsUpdateDeferred(version);
    systemHelper.navigateToGooglePlay(appConfiguration.getAppId());
  }

  /**
   * The deferred version is saved before the presenter moves on to the session-based screen.
   */
  private void deferUpdateAndContinue(final int version, final DialogFragment dialog) {
    dialog.dismiss();
    appPreference.get().setIsUpdateDeferred(version);
    presenter.get().navigateBySession();
  }

  /**
   * Starts klass as the root of a new task, clearing the existing one, copies extras only when
   * non-null, finishes this screen and plays a fade-out with no enter animation.
   */
  protected void startActivityClearTask(final Class<? extends Activity> klass,
                                        final Bundle extras) {
    Intent intent = new Intent(this, klass);
    if (extras != null) {
      intent.putExtras(extras);
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
    overridePendingTransition(0, R.anim.activity_fade_out);
  }

  /**
   * Each tag is used both to show a dialog and to find its restored instance in onResume, so the
   * two uses must match.
   */
  private static final String TAG_ERROR = "LauncherActivity_error_dialog";
  private static final String TAG_MANDATORY = "tag_app_mandatory_update_dialog";
  private static final String TAG_OPTIONAL = "tag_app_optional_update_dialog";
}
