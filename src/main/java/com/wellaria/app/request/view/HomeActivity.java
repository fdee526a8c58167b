/*
 * Hosts the driver's tab screens in one container and keeps the bottom bar in step with them. A
 * target string comes from the launching intent or from a later intent delivered to the running
 * activity. showTarget swaps in the matching fragment, records the target in currentTarget and
 * reselects the tab whose id getSelectedTabId derives from it. The verification handler is
 * attached in onCreate and detached in onDestroy; in between it calls back through the
 * ChatAndTrainingView methods to show the document and training sheets and to drive the chat
 * button. The sheet buttons hide every sheet and open a URL read from the cached lookup.
 */
package com.wellaria.app.request.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.chat.GetFirebaseToken;
import app.network.core.Interactor;

import com.wellaria.app.R;
import com.wellaria.app.campaign.view.CampaignView;
import com.wellaria.app.factory.FirebaseChatHelper;
import com.wellaria.app.history.view.HistoryTabFragment;
import com.wellaria.app.referral.ReferralCodeView;
import com.wellaria.app.request.DriverVerificationHandler;
import com.wellaria.app.settings.view.AccountFragment;
import com.wellaria.app.wallet.view.WalletFragment;
import com.wellaria.arch.activity.NavigationActivity;
import com.wellaria.arch.provider.ScreenNavigationProvider;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.Lookup;
import com.wellaria.base.cache.WebUrl;
import com.wellaria.base.city.Settings;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.training.jsonapi.DriverTrainingSessionDetailAttr;
import com.wellaria.chat.ChatActivity;
import com.wellaria.core.helper.IntentHelper;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.api.ZopimChatApi;

import dagger.Lazy;

/**
 * The driver's home: the bottom tabs (requests, orders, wallet, campaigns, account) show their
 * screen here, chosen by the "key_target_fragment" target the tab bar, pushes and links send. It
 * also carries the sheets that lead an unverified driver to the verification documents and a
 * driver to the training session.
 */
public class HomeActivity extends NavigationActivity implements ChatAndTrainingView {

    /**
     * Read both at creation and on new intents, and package-visible so other screens can build
     * such intents; values other than the targets below fall back to the request list.
     */
    static final String KEY_TARGET = "key_target_fragment";
    private static final String TARGET_PICKUP_LIST = "GO_TO_PICKUP_LIST";
    private static final String TARGET_ORDERS = "GO_TO_ORDERS";
    private static final String TARGET_WALLET = "GO_TO_WALLET";
    private static final String TARGET_SETTINGS = "GO_TO_SETTINGS";
    private static final String TARGET_CAMPAIGN_LIST = "GO_TO_CAMPAIGN_LIST";

    /**
     * Filled by the inject call in onCreate; the Lazy ones are each created only on their first
     * get().
     */
    protected Lazy<AppPreference> appPreference;
    protected Lazy<Cache> cache;
    protected Lazy<FirebaseChatHelper> firebaseChatHelper;
    protected Lazy<Interactor> interactor;
    protected Lazy<GetFirebaseToken> getFirebaseToken;
    protected Lazy<DriverVerificationHandler> driverVerificationHandler;
    protected Lazy<Settings> settings;
    protected Lazy<ScreenNavigationProvider> providerHelper;
    protected NTPHelper ntpHelper;
    protected RemoteConfig remoteConfig;
    protected ViewModelProvider.Factory viewModelFactory;

    /**
     * Starts at the request list, so getSelectedTabId answers 1 even before any target is shown.
     */
    private String currentTarget = TARGET_PICKUP_LIST;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the handler is attached below; attaching first would read a
        // driverVerificationHandler that is still null.
        getComponent().inject(this);
        setupContent(savedInstanceState, R.layout.activity_home, R.string.settings_request);
        hideHomeAsUp();
        // Paired with the detach in onDestroy, so the handler is bound only while this activity
        // lives.
        driverVerificationHandler.get().attach(this);
    }

    @Override
    protected void onCreateWithExtras(Bundle extras, Bundle savedInstanceState) {
        super.onCreateWithExtras(extras, savedInstanceState);
        // A missing bundle or extra gives null, which showTarget treats as the request list.
        String target = extras == null ? null : extras.getString(KEY_TARGET);
        // Only a fresh start builds a fragment. On recreation the fragment manager restores the
        // shown fragment itself, so only currentTarget is taken from the extras, and with no
        // target it keeps its start value.
        if (savedInstanceState == null) {
            showTarget(target);
            // A referral link's code, kept by the launcher, asks the driver to join its master.
            if (!TextUtils.isEmpty(appPreference.get().getLatestReceivedDriverReferralCode())) {
                new ReferralCodeView().show(getSupportFragmentManager(), "HomeActivity_referral_code_dialog");
            }
        } else if (target != null) {
            currentTarget = target;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After setIntent, later getIntent calls see this intent rather than the one that first
        // started the activity.
        setIntent(intent);
        String target = intent.getStringExtra(KEY_TARGET);
        // An intent without a target leaves the current tab as it is, unlike onCreateWithExtras,
        // where no target means the request list.
        if (target != null) {
            showTarget(target);
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the attach from onCreate before the activity is torn down.
        driverVerificationHandler.get().detach();
        super.onDestroy();
    }

    @Override
    protected int getSelectedTabId() {
        // Maps the current target to the navigation bar's tab id. For example, after
        // showTarget("GO_TO_WALLET") this answers 7, and any unmatched target, the request list
        // included, answers 1.
        switch (currentTarget) {
            case TARGET_ORDERS:
                return 5;
            case TARGET_WALLET:
                return 7;
            case TARGET_SETTINGS:
                return 10;
            case TARGET_CAMPAIGN_LIST:
                return 11;
            default:
                return 1;
        }
    }

    /**
     * Shows the tab screen of a target; any other target (or none) shows the request list.
     */
    void showTarget(String target) {
        Fragment fragment;
        if (TARGET_ORDERS.equals(target)) {
            fragment = new HistoryTabFragment();
        } else if (TARGET_WALLET.equals(target)) {
            fragment = new WalletFragment();
        } else if (TARGET_SETTINGS.equals(target)) {
            fragment = new AccountFragment();
        } else if (TARGET_CAMPAIGN_LIST.equals(target)) {
            fragment = new CampaignView();
        } else {
            // An unknown or null target is rewritten, so currentTarget and the fragment tag always
            // name a known target; for example, null becomes GO_TO_PICKUP_LIST.
            target = TARGET_PICKUP_LIST;
            fragment = new RequestListFragment();
        }
        currentTarget = target;
        // The shown tab is the one the driver sees, as a pager marks its current page.
        fragment.setUserVisibleHint(true);
        // replace drops the previous tab's fragment, and the target doubles as the new one's tag.
        // commitAllowingStateLoss lets this run from onNewIntent after the state is saved, where
        // commit would throw; the cost is that the change is lost if the activity is then
        // restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, target)
                .commitAllowingStateLoss();
        // The bar is reselected only when it exists; when it is null, the tab highlight is left as
        // it was.
        if (navigationBar != null) {
            navigationBar.setSelected(getSelectedTabId());
        }
    }

    public void onFabClick() {
        driverVerificationHandler.get().startChat();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, the chat object that ZopimChatApi.resume gives for this activity is
        // handed to the handler to check.
        driverVerificationHandler.get().checkChat(ZopimChatApi.resume(this));
    }

    public void onBackdropClick() {
        hideSheets();
    }

    public void onUpdateDocSheetClick() {
        // The sheet itself is not an action; only its button opens the documents.
    }

    public void onUpdateEnrollSheetClick() {
        // The sheet itself is not an action; only its button opens the enrolment.
    }

    public void onUpdateDocBtnClick() {
        // The sheets close first, and they close even when no URL is found to open.
        hideSheets();
        openLookupUrl("DRIVER_REGISTRATION_URL");
    }

    public void onEnrollTrainingBtnClick() {
        hideSheets();
        openLookupUrl("DRIVER_TRAINING_URL");
    }

    private void hideSheets() {
        findViewById(R.id.backdrop).setVisibility(View.GONE);
        findViewById(R.id.vgUpdateDocSheet).setVisibility(View.GONE);
        findViewById(R.id.vgEnrollTrainingSheet).setVisibility(View.GONE);
    }

    /**
     * Looks the key up in the cached lookup's URL map. A missing lookup, map or entry, or an empty
     * URL, opens nothing, so the button then only closes the sheets.
     */
    private void openLookupUrl(String key) {
        Lookup lookup = cache.get().getLookup();
        WebUrl webUrl = lookup == null || lookup.getUrlMap() == null ? null : lookup.getUrlMap().get(key);
        String url = webUrl == null ? null : webUrl.getUrl();
        if (!TextUtils.isEmpty(url)) {
            IntentHelper.startActivitySafely(this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void showDriverVerification() {
        // The backdrop is shown with the sheet, so tapping the backdrop reaches onBackdropClick,
        // which closes it.
        findViewById(R.id.backdrop).setVisibility(View.VISIBLE);
        findViewById(R.id.vgUpdateDocSheet).setVisibility(View.VISIBLE);
    }

    @Override
    public void showTrainingSession(boolean isEnabled, boolean isPromotionEnabled,
                                    DriverTrainingSessionDetailAttr training) {
        // Both flags must be true; for example, enabled but not promoted hides the sheet. Hiding
        // leaves the backdrop untouched, so a backdrop already shown for the document sheet stays.
        boolean show = isEnabled && isPromotionEnabled;
        findViewById(R.id.vgEnrollTrainingSheet).setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            findViewById(R.id.backdrop).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startChatSession(ZopimChat.SessionConfig sessionConfig, Bundle agent) {
        // The agent's profileUrl, name and phoneNumber are read from the bundle; a missing key
        // passes null on.
        ChatActivity.Companion.startChatWithOrder(this, null, null, agent.getString("profileUrl"),
                agent.getString("name"), agent.getString("phoneNumber"), sessionConfig);
    }

    @Override
    public void onChatOpened() {
        // The chat button's selected state marks an open chat, and onChatEnded clears it.
        findViewById(R.id.fabGlobal).setSelected(true);
    }

    @Override
    public void onChatEnded() {
        findViewById(R.id.fabGlobal).setSelected(false);
    }

    @Override
    public void setChatEnabled(boolean enabled) {
        findViewById(R.id.fabGlobal).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
