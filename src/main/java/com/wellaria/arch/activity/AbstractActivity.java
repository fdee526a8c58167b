package com.wellaria.arch.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.App;
import com.wellaria.app.R;
import com.nornefen.app.arch.di.ActivityComponent;
import com.nornefen.app.arch.di.DataComponent;
import com.nornefen.app.arch.di.NetworkComponent;
import com.nornefen.app.arch.launcher.model.Meta;
import com.nornefen.app.arch.launcher.view.LauncherActivity;
import com.nornefen.app.arch.news.view.ResponsiveNewsActivity;
import com.nornefen.app.event.app.AppStateEvent;
import com.nornefen.app.event.app.MetaEvent;
import com.nornefen.app.event.push.NotificationEvent;
import com.nornefen.app.event.network.NetworkStateEvent;
import com.nornefen.app.core.SyncManager;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.core.dialog.ProgressDialogFragment;
import com.nornefen.app.data.local.AppPreferences;
import com.nornefen.app.data.local.PhoneValidator;
import com.nornefen.app.push.type.Notification;
import com.facebook.appevents.AppEventsLogger;
import com.wellaria.analytics.AnalyticsTracker;

import dagger.Lazy;
import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Base for app screens: binds an optional toolbar, injects dependencies before theming, and
 * registers with both event buses only while resumed.
 */
public abstract class AbstractActivity extends AppCompatActivity {

  @Nullable @BindView(R.id.toolbar) protected Toolbar toolbar;

  protected ProgressDialogFragment progressDialog;

  @Inject protected Lazy<SyncManager> componentProvider;

  @Inject protected Lazy<AppPreferences> settingsProvider;
  @Inject protected Lazy<EventBus> eventBus;
  @Inject protected Lazy<EventBus> stickyEventBus;

  @Inject protected Lazy<AnalyticsTracker> analyticsProvider;
  @Inject protected Lazy<PhoneValidator> sessionProvider;
  protected App app;

  protected abstract void initData(Bundle extras, Bundle savedInstanceState);

  /**
   * Order matters: views must exist before binding, the toolbar must be bound before it is
   * configured, and initData runs last so subclasses can use bound views and injected fields.
   */
  protected void setupContent(Bundle savedInstanceState, int layoutResId, int title) {
    setContentView(layoutResId);

    // use butter-knife here
    ButterKnife.bind(this);

    setupToolbar(title);
    // use your data here
    initData(getIntent().getExtras(), savedInstanceState);
  }

  /**
   * Does nothing when the layout has no view with id toolbar, since that binding is optional and
   * leaves the field null.
   */
  protected void setupToolbar(int title) {
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      ActionBar ab = getSupportActionBar();
      if (ab != null) {
        ab.a(title);
        ab.b(true);
        ab.c(true);
        ab.d(true);
      }
    }
  }

  protected void hideToolbar() {
    if (toolbar != null) {
      toolbar.setVisibility(View.GONE);
    }
  }

  protected void hideHomeAsUp() {
    ActionBar ab = getSupportActionBar();
    if (ab != null) {
      ab.c(false);
    }
  }

  protected void setToolbarColor(int colorId) {
    if (toolbar != null) {
      toolbar.setBackgroundColor(ContextCompat.getColor(this, colorId));
    }
  }

  /**
   * The home/up arrow acts like the back button, so up navigation returns to the previous screen
   * rather than to a fixed parent.
   */
  @Override public boolean onOptionsItemSelected(MenuItem menuItem) {
    final boolean result;
    switch (menuItem.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(menuItem);
        break;
    }
    return result;
  }

  /**
   * Injection must come before setTheme because the theme id is read from injected preferences;
   * both run after super.onCreate, which needs no injected field.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    app = (App) getApplicationContext();
    getActivityComponent().inject(this);
    // this is the most important line:
    // until this call is executed, no activity (which is to be injected) can assume that
    // its dependencies were injected
    setTheme(settingsProvider.get().getThemeResId());
    // Only the launching intent is checked here; intents delivered later through onNewIntent are
    // not.
    handleInitialSync(getIntent());
  }

  protected ActivityComponent getActivityComponent() {
    return app.getActivityComponent();
  }

  protected DataComponent getDataComponent() {
    return app.getDataComponent();
  }

  protected NetworkComponent getNetworkComponent() {
    return app.getNetworkComponent();
  }

  /**
   * Starts the initial sync when the intent asks for it.
   *
   * @param intent Source intent
   */
  protected void handleInitialSync(Intent intent) {
    // A missing extra counts as false, so an intent with no extras never starts a sync.
    if (intent != null && intent.getBooleanExtra("key_sync_initial", false)) {
      SyncManager.startInitialSync(this);
    }
  }

  /**
   * Registration happens in onResume and removal in onPause, so events reach only the foreground
   * activity and a paused one is never shown a dialog or snackbar.
   */
  @Override protected void onResume() {
    super.onResume();
    eventBus.get().a(this);
    stickyEventBus.get().b(this);

    analyticsProvider.get().trackScreen(getScreenName());
    AppEventsLogger.activateApp(app);
  }

  @Override protected void onPause() {
    super.onPause();
    eventBus.get().d(this);
    stickyEventBus.get().d(this);
  }

  /**
   * Subclasses override this to report a screen name; the base returns null.
   */
  public String getScreenName() {
    return null;
  }

  /**
   * The meta check runs here because fragments are resumed by this point, so any dialog it shows
   * can use the fragment manager.
   */
  @Override protected void onResumeFragments() {
    super.onResumeFragments();
    componentProvider.get().checkMeta(this);
  }

  @Override protected void onStart() {
    super.onStart();
    analyticsProvider.get().onActivityStart(this);
  }

  @Override protected void onStop() {
    super.onStop();
    analyticsProvider.get().onActivityStop(this);
  }

  /**
   * Each call replaces the held reference, so calling twice leaves the first dialog shown but no
   * longer dismissable through dismissProgress.
   */
  protected synchronized void showProgress(int title, int message) {
    progressDialog = ProgressDialogFragment.newInstance(title, message, null);
    progressDialog.setCancelable(false);
    progressDialog.showDialog(getSupportFragmentManager(), "AbsActivity_progress_dialog");
  }

  protected synchronized void dismissProgress() {
    BaseDialogFragment.dismissSafely(progressDialog);
  }

  /**
   * Only a lost connection shows a notice; the action button opens the system wireless settings.
   */
  public void onEvent(NetworkStateEvent networkStateEvent) {
    if (!networkStateEvent.isConnected()) {
      Snackbar.make(getWindow().getDecorView().getRootView(), R.string.info_enablenetwork,
          Snackbar.LENGTH_LONG).setAction(R.string.btn_ok, new View.OnClickListener() {
        @Override public void onClick(View v) {
          startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
        }
      }).c();
    }
  }

  /**
   * Events whose payload is not a Meta are ignored entirely.
   */
  public void onEventMainThread(MetaEvent metaEvent) {
    if (metaEvent.getData() instanceof Meta) {
      stickyEventBus.get().g(metaEvent);
      componentProvider.get().checkMeta(this);
    }
  }

  /**
   * State 1 shows a non-cancelable progress dialog; state 3 clears app data and restarts at the
   * launcher; any other state does nothing here.
   */
  public void onEventMainThread(AppStateEvent appStateEvent) {
    stickyEventBus.get().g(appStateEvent);

    if (appStateEvent.getState() == 1) {
      showProgress(R.string.app_name, R.string.info_progress_general);
    } else if (appStateEvent.getState() == 3) {
      app.clearData();
      restartToLauncher(this);
    }
  }

  /**
   * A dialog appears only for an unhandled notification with a non-empty message; choosing later
   * simply closes it.
   */
  public void onEvent(NotificationEvent notificationEvent) {
    stickyEventBus.get().g(notificationEvent);

    Notification notification = notificationEvent.getNotification();
    if (!notificationEvent.isHandled()
        && notification != null
        && !TextUtils.isEmpty(notification.getMessage())) {
      MessageDialog.newInstance(getString(R.string.app_name), notification.getMessage(),
          getString(R.string.text_view_details), getString(R.string.btn_later),
          new DialogListener() {
            @Override public void onPositiveClick(BaseDialogFragment dialogFragment) {
              startActivity(new Intent(AbstractActivity.this, ResponsiveNewsActivity.class));
            }

            @Override public void onNegativeClick(BaseDialogFragment dialogFragment) {
            }
          }).showDialog(getSupportFragmentManager(), "AbsActivity_notification_dialog");
    }
  }

  /**
   * NEW_TASK with CLEAR_TASK drops every activity in the task, so back cannot return to a screen
   * that held cleared data.
   */
  public static void restartToLauncher(Activity activity) {
    activity.startActivity(
        new Intent(activity, LauncherActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    activity.finish();
  }

  /**
   * Returns 0 when the platform defines no status_bar_height dimension.
   */
  public int getStatusBarHeight() {
    int result = 0;
    int resourceId =
        getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  /**
   * Keeps the current orientation class but still lets the sensor flip it, for example landscape
   * to reverse landscape; square or undefined configurations lock to portrait.
   */
  public void lockOrientation() {
    switch (getResources().getConfiguration().orientation) {
      case Configuration.ORIENTATION_LANDSCAPE:
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        break;
      default:
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }
  }
}
