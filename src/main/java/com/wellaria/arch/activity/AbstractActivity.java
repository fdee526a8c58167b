package com.wellaria.arch.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.di.SharedAppComponent;
import app.di.UiComponent;
import app.di.factory2.GlobalMessageHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaria.analytics.TrackableScreen;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.App;
import com.wellaria.app.R;
import com.wellaria.app.launcher.view.LauncherActivity;
import com.wellaria.app.news.view.NotificationsActivity;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.base.event.push.NotificationPush;
import com.wellaria.base.event.system.ConnectivityChangeEvent;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.provider.module.ActivityModule;
import com.wellaria.core.helper.SystemHelper;

import dagger.Lazy;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for app screens: binds an optional toolbar, reaches the app's components, and registers
 * with the event bus only while resumed.
 */
public abstract class AbstractActivity extends AppCompatActivity implements TrackableScreen {

  @Nullable @BindView(R.id.toolbar) protected Toolbar toolbar;

  @Inject protected SystemHelper systemHelper;
  @Inject protected Lazy<Locale> locale;
  @Inject protected Lazy<ICentralTracker> centralTracker;
  @Inject protected ComponentProvider componentProvider;
  @Inject protected GlobalMessageHelper globalMessageHelper;
  @Inject protected Lazy<EventBus> eventBus;

  private ActivityModule activityModule;
  private UiComponent activityComponent;

  /**
   * Called by the content setup once the views are bound; extras are the launching intent's.
   */
  protected void initData(Bundle extras, Bundle savedInstanceState) {
  }

  protected void initInstance(Bundle extras, Bundle savedInstanceState) {
  }

  protected void initViews(Bundle savedInstanceState, Bundle extras) {
  }

  /**
   * Runs the init steps in order, each with the launching intent's extras.
   */
  protected void onCreateWithExtras(Bundle extras, Bundle savedInstanceState) {
    initViews(savedInstanceState, extras);
    initData(extras, savedInstanceState);
    initInstance(extras, savedInstanceState);
  }

  protected void onCreateWithExtras(Bundle savedInstanceState, String title) {
    setupToolbar(savedInstanceState, title);
    onCreateWithExtras(getIntent().getExtras(), savedInstanceState);
  }

  /**
   * The tab target travels in the extras under key_target_fragment.
   */
  protected void onCreateWithTabs(Bundle savedInstanceState, String target) {
    onCreateWithExtras(getIntent().getExtras(), savedInstanceState);
  }

  /**
   * Order matters: views must exist before binding, the toolbar must be bound before it is
   * configured, and the init steps run last so subclasses can use bound views and injected fields.
   */
  protected void setupContent(Bundle savedInstanceState, int layoutResId, int title) {
    setContentView(layoutResId);

    // use butter-knife here
    ButterKnife.bind(this);

    setupStatusBar(ContextCompat.getColor(this, R.color.color_primary_dark));
    setupToolbar(title);
    // use your data here
    Bundle extras = getIntent().getExtras();
    onCreateWithTabs(savedInstanceState, extras == null ? null : extras.getString("key_target_fragment"));
  }

  protected void setupLayout(Bundle savedInstanceState, int layoutResId, int title) {
    setupContent(savedInstanceState, layoutResId, title);
  }

  protected void initContentView(Bundle savedInstanceState, int layoutResId, int title) {
    setupContent(savedInstanceState, layoutResId, title);
  }

  protected void initLayout(Bundle savedInstanceState, int layoutResId, int title) {
    setupContent(savedInstanceState, layoutResId, title);
  }

  protected void setupStatusBar(int statusBarColor) {
    setStatusBar(statusBarColor);
  }

  protected void setStatusBar(int color) {
    getWindow().setStatusBarColor(color);
  }

  /**
   * Does nothing when the layout has no view with id toolbar, since that binding is optional and
   * leaves the field null.
   */
  protected void setupToolbar(int title) {
    setupToolbar(null, getString(title));
  }

  protected void setupToolbar(Bundle savedInstanceState, String title) {
    if (toolbar == null) {
      toolbar = findViewById(R.id.toolbar);
    }
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      ActionBar ab = getSupportActionBar();
      if (ab != null) {
        ab.setTitle(title);
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(true);
      }
      setToolBar();
    }
  }

  /**
   * Called once the toolbar is the action bar; subclasses restyle it here.
   */
  protected void setToolBar() {
  }

  protected void hideToolbar() {
    if (toolbar != null) {
      toolbar.setVisibility(View.GONE);
    }
  }

  protected void hideHomeAsUp() {
    ActionBar ab = getSupportActionBar();
    if (ab != null) {
      ab.setDisplayHomeAsUpEnabled(false);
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
   * Screens inject themselves (before or after this call) through getActivityComponent,
   * getComponent or getUserComponent; the app locale is applied once the helper is there.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (systemHelper != null && locale != null) {
      systemHelper.setCurrentAppLocale(getResources(), locale.get());
    }
  }

  public App getApp() {
    return (App) getApplication();
  }

  public ActivityModule getActivityModule() {
    if (activityModule == null) {
      activityModule = new ActivityModule(this);
    }
    return activityModule;
  }

  /**
   * One component per activity, built on first use from the app component.
   */
  public UiComponent getActivityComponent() {
    if (activityComponent == null) {
      activityComponent = getApp().getComponent()
          .activityComponentBuilder()
          .withModule(getActivityModule())
          .uiComponentBuilder()
          .create();
    }
    return activityComponent;
  }

  public UiComponent getComponent() {
    return getActivityComponent();
  }

  public SharedAppComponent getUserComponent() {
    return getActivityComponent();
  }

  /**
   * Registration happens in onResume and removal in onPause, so events reach only the foreground
   * activity and a paused one is never shown a dialog.
   */
  @Override protected void onResume() {
    super.onResume();
    if (!eventBus.get().isRegistered(this)) {
      eventBus.get().register(this);
    }
    String screenName = getScreenName();
    if (screenName != null && !screenName.trim().isEmpty()) {
      centralTracker.get().trackScreen(this, screenName);
    }
  }

  @Override protected void onPause() {
    super.onPause();
    eventBus.get().unregister(this);
  }

  /**
   * Subclasses override this to report a screen name; the base returns null.
   */
  @Override
  public String getScreenName() {
    return null;
  }

  protected synchronized void showProgress(int title, int message) {
    globalMessageHelper.showProgress(this, getSupportFragmentManager(), title, message);
  }

  protected synchronized void dismissProgress() {
    globalMessageHelper.dismissProgress(getSupportFragmentManager());
  }

  /**
   * Only a lost connection shows a notice.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ConnectivityChangeEvent event) {
    if (!event.isNetworkConnected()) {
      globalMessageHelper.showNoNetworkMessage(this);
    }
  }

  /**
   * A notice the driver has not seen yet shows a dialog that leads to the notification list;
   * choosing later simply closes it.
   */
  @Subscribe
  public void onEvent(NotificationPush notificationPush) {
    if (notificationPush.isNotified()) {
      return;
    }
    notificationPush.setNotified(true);
    runOnUiThread(() -> new MessageDialog.Builder(this)
        .setTitle(R.string.app_name)
        .setMessage(R.string.notification_news_message)
        .setPositiveButton(R.string.text_view_details)
        .setNegativeButton(R.string.btn_later)
        .setOnPositiveListener(dialog ->
            startActivity(new Intent(AbstractActivity.this, NotificationsActivity.class)))
        .show(getSupportFragmentManager(), "AbsActivity_notification_dialog"));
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
