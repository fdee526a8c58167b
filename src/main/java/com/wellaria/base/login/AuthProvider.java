/*
 * Manages the signed-in session for every app flavor. It keeps the login and access tokens in a
 * cache preference, decides whether a session exists, and on login pushes the profile into local
 * preferences, the profile providers and the chat, analytics and shortcut services. On logout,
 * clearData wipes the Realm store, the FCM registration, the per-SDK sessions, the cached
 * preferences and any scheduled jobs. Behaviour branches on the configured flavor: "user" sessions
 * need an access token plus a client id, other flavors need only the login token, and Freshchat is
 * touched only for "driver". Most collaborators are Lazy, so each one is created only when a
 * branch first needs it.
 */
package com.wellaria.base.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appboy.Appboy;
import com.evernote.android.job.JobManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.wellaria.base.analytics.AnalyticsProvider;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.google.GoogleApiManager;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.provider.scope.Value;
import com.wellaria.base.shortcut.AbstractShortcutProvider;
import com.wellaria.base.signup.RegistrationProvider;
import com.wellaria.base.user.UserProfile;
import com.wellaria.base.user.UserProfileProvider;
import com.wellaria.chat.ChatSession;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.api.ZopimChatApi;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.store.Storage;
import com.zopim.android.sdk.widget.ChatWidgetService;

import app.repository.driver.DisposeDelivery;

import dagger.Lazy;

import com.annimon.stream.Optional;

import io.branch.referral.Branch;
import io.reactivex.observers.DisposableCompletableObserver;
import io.realm.Realm;

import java.util.concurrent.Executor;

import timber.log.Timber;

public class AuthProvider implements IAuthProvider {

  /**
   * Both token keys live in cachePreference, which clearData clears as a whole, so the tokens
   * vanish on logout even apart from the explicit setToken and setAccessToken calls.
   */
  protected static final String KEY_LOGIN_TOKEN = "key_login_token";
  protected static final String KEY_ACCESS_TOKEN = "key_access_token";
  /**
   * Stored in userCountryPreference, which clearData never clears, so a saved restore id outlives
   * a logout.
   */
  protected static final String KEY_FRESHCHAT_ID = "key_freshchat_id";

  protected static final String PROP_DRIVER_ID = "driver_id";
  protected static final String PROP_DRIVER_PHONE = "driver_phone";
  protected static final String PROP_REGISTER_CITY = "register_city";
  /**
   * Same action the one-shot receiver registered in monitorRestoreId waits for before it reads the
   * restore id.
   */
  protected static final IntentFilter FRESHCHAT_ID_FILTER =
      new IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated");

  private final Context context;
  private final ComponentProvider componentProvider;
  private final AppConfiguration appConfiguration;
  private final JobManager jobManager;
  private final Country country;
  private final Executor executor;
  /**
   * Of these qualified preference files, only cachePreference and cityPreference are cleared by
   * clearData; the country, user-country and global files keep last-used passwords and the
   * Freshchat id.
   */
  private final SharedPreferences cachePreference;
  private final SharedPreferences userCountryPreference;
  private final SharedPreferences cityPreference;
  private final SharedPreferences countryPreference;
  private final SharedPreferences globalPreference;
  private final Lazy<AppPreference> preference;
  private final Lazy<UserProfileProvider> userProfileProvider;
  private final Lazy<DriverProfileProvider> driverProfileProvider;
  private final Lazy<RegistrationProvider> registrationProvider;
  private final Lazy<AnalyticsProvider> analyticsProvider;
  private final Lazy<AbstractShortcutProvider> shortcutProvider;
  private final Lazy<GoogleApiManager> googleApiManager;
  private final Lazy<LoginManager> loginManager;
  private final Lazy<Appboy> appboy;
  private final Lazy<Settings> settings;
  private final Lazy<DisposeDelivery> disposeDeliveryLazy;

  public AuthProvider(
      Context context,
      ComponentProvider componentProvider,
      AppConfiguration appConfiguration,
      JobManager jobManager,
      Country country,
      Executor executor,
      @Value(-1) SharedPreferences cachePreference,
      @Value(4) SharedPreferences userCountryPreference,
      @Value(2) SharedPreferences cityPreference,
      @Value(1) SharedPreferences countryPreference,
      @Value(0) SharedPreferences globalPreference,
      Lazy<AppPreference> preference,
      Lazy<UserProfileProvider> userProfileProvider,
      Lazy<DriverProfileProvider> driverProfileProvider,
      Lazy<RegistrationProvider> registrationProvider,
      Lazy<AnalyticsProvider> analyticsProvider,
      Lazy<AbstractShortcutProvider> shortcutProvider,
      Lazy<GoogleApiManager> googleApiManager,
      Lazy<LoginManager> loginManager,
      Lazy<Appboy> appboy,
      Lazy<Settings> settings,
      Lazy<DisposeDelivery> disposeDeliveryLazy) {
    this.context = context;
    this.componentProvider = componentProvider;
    this.appConfiguration = appConfiguration;
    this.jobManager = jobManager;
    this.country = country;
    this.executor = executor;
    this.cachePreference = cachePreference;
    this.userCountryPreference = userCountryPreference;
    this.cityPreference = cityPreference;
    this.countryPreference = countryPreference;
    this.globalPreference = globalPreference;
    this.preference = preference;
    this.userProfileProvider = userProfileProvider;
    this.driverProfileProvider = driverProfileProvider;
    this.registrationProvider = registrationProvider;
    this.analyticsProvider = analyticsProvider;
    this.shortcutProvider = shortcutProvider;
    this.googleApiManager = googleApiManager;
    this.loginManager = loginManager;
    this.appboy = appboy;
    this.settings = settings;
    this.disposeDeliveryLazy = disposeDeliveryLazy;
  }

  private void clearUploadCache(DriverProfile profile) {
    // Only verified profiles clear their upload cache, keyed by telephone; for unverified drivers
    // the cache is left untouched.
    if (profile.isVerified()) {
      registrationProvider.get().clearUploadCache(profile.getTelephone());
    }
  }

  private void deleteFirebaseInstance() {
    // Runs on the injected executor, off the caller's thread, because deleting the instance id
    // blocks. The stored token is blanked and marked unregistered first. Failures are only logged,
    // so clearData neither waits on this step nor fails because of it.
    Tasks.call(
            executor,
            () -> {
              // Clear the stored FCM token
              preference.get().setFCMToken("");
              preference.get().setFCMTokenRegistered(false);
              // Delete the Firebase instance ID
              FirebaseInstanceId.getInstance().deleteInstanceId();
              return null;
            })
        .addOnFailureListener(e -> Timber.e(e, "Error on deleteFirebaseInstance"));
  }

  private void deleteRealm() {
    // All objects in the default Realm are deleted inside one transaction.
    final Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    realm.deleteAll();
    realm.commitTransaction();
  }

  private void deleteRoomDatabaseRecords() {
    disposeDeliveryLazy
        .get()
        .execute(
            new DisposableCompletableObserver() {
              @Override
              public void onComplete() {
                Timber.d("disposeDelivery onComplete");
              }

              @Override
              public void onError(Throwable e) {
                Timber.e(e, "disposeDelivery onError");
              }
            },
            DisposeDelivery.Params.Companion.forDisposeAll());
  }

  private void logOutFromBranch() {
    // getInstance can return null here, and the check then simply skips the Branch logout.
    Branch branch = Branch.getInstance();
    if (branch != null) {
      branch.logout();
    }
  }

  private void logoutFromFacebook() {
    // When the SDK was never initialized, this check also keeps the Lazy LoginManager from being
    // created.
    if (FacebookSdk.isInitialized()) {
      loginManager.get().logOut();
    }
  }

  private void logoutFromFreshchat() {
    if (isFreshchatEnabled()) {
      Freshchat.resetUser(context.getApplicationContext());
    }
  }

  private void logoutFromGoogle() {
    final GoogleApiClient googleApiClient = googleApiManager.get().getGoogleApiClient();
    // A client that is not connected is left alone and no sign-out is sent.
    if (googleApiClient.isConnected()) {
      Auth.GoogleSignInApi.signOut(googleApiClient);
    }
  }

  private void logoutFromZendesk() {
    // NullPointerException, NoClassDefFoundError and ExceptionInInitializerError are caught so a
    // missing or uninitialized chat SDK is only logged and the rest of the logout still runs.
    try {
      Storage.INSTANCE.clearAll();
      if (!TextUtils.isEmpty(ZopimChatApi.getPushToken())) {
        ZopimChatApi.clearPushToken();
      }
    } catch (NullPointerException | NoClassDefFoundError | ExceptionInInitializerError e) {
      Timber.e(e, "logoutFromZendesk fail");
    }
  }

  private void removeUser() {
    logoutFromZendesk();
    // "user" signs out of Zendesk, Facebook, Google and Branch, then falls through to clear the
    // driver id and call logoutFromFreshchat, which does nothing there because Freshchat is
    // driver-only. "driver" runs the Zendesk, driver-id and Freshchat steps. Any other flavor
    // signs out of Zendesk only.
    switch (appConfiguration.getFlavor()) {
      case "user":
        logoutFromFacebook();
        logoutFromGoogle();
        logOutFromBranch();
        // fall through
      case "driver":
        preference.get().setDriverId(null);
        logoutFromFreshchat();
        break;
      default:
        break;
    }
  }

  private void setCurrentCity(DriverProfile profile) {
    // Stores the second underscore-separated segment of the city code, so "ab_cd" becomes "cd"; a
    // null city leaves the current city unchanged.
    Optional.ofNullable(profile.getCity())
        .ifPresent((cityCode) -> preference.get().setCurrentCity(cityCode.split("_")[1]));
  }

  @Override
  public void clearData() {
    deleteRealm();
    deleteFirebaseInstance();
    removeUser();
    // The tokens are nulled, then the whole cache and city files are cleared with commit, so every
    // cached entry is gone from disk before jobs are cancelled and components invalidated.
    setToken(null);
    setAccessToken(null);
    cachePreference.edit().clear().commit();
    cityPreference.edit().clear().commit();
    jobManager.cancelAll();
    componentProvider.invalidate();
    shortcutProvider.get().disableShortcuts();
    ChatSession.INSTANCE.endActiveChat();
    // The chat widget service is stopped only after any active chat session has been ended.
    context.stopService(new Intent(context, ChatWidgetService.class));
  }

  @Override
  public String getAccessToken() {
    return cachePreference.getString(KEY_ACCESS_TOKEN, null);
  }

  @Override
  public String getClientId() {
    return preference.get().getClientId();
  }

  @Override
  public String getDriverId() {
    return preference.get().getDriverId();
  }

  protected String getFreshchatUserId() {
    return userCountryPreference.getString(KEY_FRESHCHAT_ID, null);
  }

  @Override
  public String getLastUsedPassword(String authId) {
    // Always reads with a null country code, so the phone-local password comes from the default
    // countryPreference and never from a per-country file; a missing entry returns "".
    return getLoginMethodPreference(authId, null).getString(authId, "");
  }

  protected SharedPreferences getLoginMethodPreference(String authId, String countryCode) {
    // Only "key_last_password_phone_local" is country-scoped. With a country code it uses that
    // country's preference from AppPreference, and without one it uses countryPreference. Every
    // other auth id goes to globalPreference.
    switch (authId) {
      case "key_last_password_phone_local":
        if (countryCode != null) {
          return preference.get().getCountryPreference(countryCode);
        }
        return countryPreference;
      default:
        return globalPreference;
    }
  }

  @Override
  public String getToken() {
    return cachePreference.getString(KEY_LOGIN_TOKEN, null);
  }

  @Override
  public boolean isSessionAvailable() {
    // "user" needs both an access token and a client id (OAUTH); every other flavor needs only the
    // login token (BASIC).
    switch (appConfiguration.getFlavor()) {
      case "user":
        return isSessionAvailable("OAUTH");
      default:
        return isSessionAvailable("BASIC");
    }
  }

  public boolean isFreshchatEnabled() {
    // This flag gates both setFreshchatUser and logoutFromFreshchat, so no Freshchat call runs
    // outside the "driver" flavor.
    return appConfiguration.isFlavor("driver");
  }

  protected void monitorRestoreId() {
    // The receiver is one-shot: it unregisters itself on the first matching broadcast, then saves
    // the restore id so the next identifyUser call can pass it. Each setFreshchatUser call
    // registers another receiver.
    LocalBroadcastManager.getInstance(context)
        .registerReceiver(
            new BroadcastReceiver() {
              @Override
              public void onReceive(Context context, Intent intent) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                saveFreshchatUserId(Freshchat.getInstance(context).getUser().getRestoreId());
              }
            },
            FRESHCHAT_ID_FILTER);
  }

  @Override
  public void onDestroy() {
    // Calling get() here creates the DisposeDelivery instance if nothing has used it yet, just so
    // it can be disposed.
    disposeDeliveryLazy.get().dispose();
  }

  protected void saveFreshchatUserId(String userId) {
    // apply writes in the background. The id goes into userCountryPreference, which logout keeps.
    userCountryPreference.edit().putString(KEY_FRESHCHAT_ID, userId).apply();
  }

  @Override
  public void setAccessToken(String accessToken) {
    // Passing null leaves no token, so getAccessToken returns null afterwards, which clearData
    // depends on.
    cachePreference.edit().putString(KEY_ACCESS_TOKEN, accessToken).commit();
  }

  public void setFreshchatUser() {
    // Uses the stored driver number as the Freshchat user id, together with the cached driver
    // profile.
    setFreshchatUser(preference.get().getDriverNumber(), driverProfileProvider.get().getProfile());
  }

  @Override
  public void setLastUsedPassword(String authId, String password) {
    getLoginMethodPreference(authId, null).edit().putString(authId, password).apply();
  }

  @Override
  public void setToken(String token) {
    cachePreference.edit().putString(KEY_LOGIN_TOKEN, token).commit();
  }

  @Override
  public void setUserAvailable(DriverProfile profile) {
    // The login token alone makes isSessionAvailable true for any non-"user" flavor.
    setToken(profile.getToken());
    setCurrentCity(profile);
    preference.get().setDriverId(profile.getId());
    preference.get().setDriverNumber(profile.getTelephone());
    preference.get().setIsDriverOnline(true);
    driverProfileProvider.get().putProfile(profile);
    shortcutProvider.get().enableShortcuts();
    componentProvider.invalidate();
    clearUploadCache(profile);
    setFreshchatUser(profile.getTelephone(), profile);
    // The driver id must be written to preference before this line, because setZendeskUser reads
    // it back from there; setFreshchatUser instead uses the telephone as its id.
    setZendeskUser(preference.get().getDriverId(), profile);
  }

  @Override
  public void setUserAvailable(UserProfile profile) {
    // The access token and the client id stored next are together what the OAUTH session check
    // requires.
    setAccessToken(profile.getAccessToken());
    preference.get().setClientId(profile.getId());
    preference.get().setIsMarketingOptIn(profile.isMarketingOptIn());
    userProfileProvider.get().putUserProfile(profile);
    analyticsProvider.get().setProfile();
    componentProvider.invalidate();
    shortcutProvider.get().enableShortcuts();
    appboy.get().changeUser(profile.getId());
    // For a UserProfile, setZendeskUser only pushes the FCM token and sends no visitor details.
    setZendeskUser(profile.getId(), profile);
  }

  public void setZendeskChatFcmToken() {
    // After deleteFirebaseInstance this may be ""; it is passed on unchanged, and any SDK failure
    // is only logged.
    final String fcmToken = preference.get().getFCMToken();

    try {
      ZopimChatApi.setPushToken(fcmToken);
    } catch (NullPointerException | ExceptionInInitializerError | NoClassDefFoundError e) {
      Timber.e(e, "setZendeskChatFcmToken error");
    }
  }

  public void setZendeskProfile() {
    // There is no default branch, so any other flavor sets no Zendesk profile.
    switch (appConfiguration.getFlavor()) {
      case "driver":
        setZendeskUser(preference.get().getDriverId(), driverProfileProvider.get().getProfile());
        break;
      case "user":
        setZendeskUser(preference.get().getClientId(), userProfileProvider.get().getUserProfile());
        break;
    }
  }

  public void setZendeskUser() {
    setZendeskUser(preference.get().getDriverId(), driverProfileProvider.get().getProfile());
  }

  public void setFreshchatUser(String userId, DriverProfile profile) {
    // A null or empty user id, or any non-driver flavor, skips all Freshchat setup, including the
    // receiver registration.
    if (TextUtils.isEmpty(userId) || !isFreshchatEnabled()) {
      return;
    }
    FreshchatUser user = Freshchat.getInstance(context.getApplicationContext()).getUser();
    user.setFirstName(
        (profile != null && profile.getName() != null) ? profile.getName() : userId);
    user.setPhone(country.getAreaCode(), userId);
    Freshchat.getInstance(context.getApplicationContext()).setUser(user);
    // Passes the saved restore id, which is null on the first identification; monitorRestoreId
    // then captures the id Freshchat generates.
    Freshchat.getInstance(context.getApplicationContext()).identifyUser(userId, getFreshchatUserId());
    setFreshchatFCMToken();
    setFreshchatProps(userId, profile);
    monitorRestoreId();
  }

  @Override
  public void setLastUsedPassword(String authId, String password, String countryCode) {
    // Unlike the two-argument overload, this one can direct the phone-local password into a
    // specific country's preference.
    getLoginMethodPreference(authId, countryCode).edit().putString(authId, password).apply();
  }

  public void setZendeskUser(String userId, DriverProfile profile) {
    // A null profile skips Zendesk entirely, including the FCM token push.
    if (profile == null) {
      return;
    }
    try {
      final VisitorInfo visitorInfo =
          new VisitorInfo.Builder()
              .name(profile.getName())
              .phoneNumber(profile.getTelephone())
              .note(settings.get().getCountry().getAdminPanelProfileUrl() + userId)
              .build();
      setZendeskChatFcmToken();
      ZopimChat.setVisitorInfo(visitorInfo);
    } catch (NullPointerException | ExceptionInInitializerError | NoClassDefFoundError e) {
      Timber.e(e, "setZendeskUser fail");
    }
  }

  protected boolean isSessionAvailable(String accountType) {
    // Example: with token "t" and no access token, BASIC gives true, OAUTH gives false, and any
    // other account type gives true because it ORs both checks.
    switch (accountType) {
      case "BASIC":
        return !TextUtils.isEmpty(getToken());
      case "OAUTH":
        return !TextUtils.isEmpty(getAccessToken()) && !TextUtils.isEmpty(getClientId());
      default:
        return isSessionAvailable("BASIC") || isSessionAvailable("OAUTH");
    }
  }

  protected void setFreshchatFCMToken() {
    final String fcmToken = preference.get().getFCMToken();
    // Only null is skipped here; an empty token is still sent to Freshchat.
    if (fcmToken != null) {
      Freshchat.getInstance(context.getApplicationContext()).setPushRegistrationToken(fcmToken);
    }
  }

  protected void setFreshchatProps(String userId, DriverProfile profile) {
    // The profile id wins over the passed id: profile id "42" with user id "555" sends driver_id
    // "42". Without a profile, only driver_id is set.
    userId = profile != null && profile.getId() != null ? profile.getId() : userId;
    setFreshchatProps(PROP_DRIVER_ID, userId);
    if (profile != null) {
      setFreshchatProps(PROP_DRIVER_PHONE, profile.getTelephone());
      setFreshchatProps(PROP_REGISTER_CITY, profile.getCity());
    }
  }

  protected void setFreshchatProps(String prop, String value) {
    // Null or empty values are never sent, so a missing phone or city produces no property call.
    if (!TextUtils.isEmpty(value)) {
      Freshchat.getInstance(context.getApplicationContext()).setUserProperty(prop, value);
    }
  }

  public void setZendeskUser(String userId, UserProfile profile) {
    if (profile == null) {
      return;
    }
    setZendeskChatFcmToken();
  }
}
