/*
 * Builds a tab bar whose items open activities when tapped. setUp must run first: it stores the
 * host activity, analytics tracker, settings and listener, stacks the tabs vertically in landscape
 * and side by side otherwise, and fills the bar from getNavigationFragments. That list is built
 * once from the price and wallet flags in the settings. A tap tells the listener the tab id,
 * records an analytics event for it, and starts the matching activity unless the host already is
 * one.
 */
package com.nornefen.app.navigation.tab;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.nornefen.app.R;
import com.nornefen.app.arch.fleet.view.ManageDriversActivity;
import com.nornefen.app.arch.history.order.view.PickupListActivity;
import com.nornefen.app.arch.order.view.PlaceOrderActivity;
import com.nornefen.app.arch.order.view.PriceCalculateActivity;
import com.nornefen.app.arch.pickup.view.RequestListActivity;
import com.nornefen.app.arch.settings.view.AccountActivity;
import com.nornefen.app.arch.wallet.driver.view.DriverWalletActivity;
import com.nornefen.app.data.preference.PhoneValidator;
import com.nornefen.app.navigation.NavigationListener;
import com.nornefen.app.navigation.NavigationPresenter;
import com.wellaria.analytics.AnalyticsTracker;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.view.TabBar;
import com.wellaria.util.CollectionUtils;

import java.util.ArrayList;

public class TabWidget extends TabBar<TabItem>
        implements NavigationPresenter<Integer>, TabBar.OnTabClickListener<TabItem> {
    /**
     * Built on the first getNavigationFragments call and reused after that, so later changes to
     * the settings flags do not add or remove tabs.
     */
    public final ArrayList<TabItem> tabs = new ArrayList<>();
    protected AnalyticsTracker analytics;
    protected PhoneValidator userSettings;
    protected NavigationListener<Integer> navigationListener;
    /**
     * The host activity: intents are started from it, and its class is compared with the target so
     * the current screen is not reopened.
     */
    protected FragmentActivity fragmentManager;

    public TabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TabWidget(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TabWidget(Context context) {
        this(context, null);
    }

    public void setUp(FragmentActivity fragmentManager, AnalyticsTracker analytics, PhoneValidator userSettings,
                      NavigationListener<Integer> navigationListener) {
        this.fragmentManager = fragmentManager;
        this.analytics = analytics;
        this.userSettings = userSettings;
        this.navigationListener = navigationListener;

        setOrientation(ActivityUtils.isLandscape(getContext()) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        setWidgetTextColorStateListResource(R.color.text_selector_tabwidget);
        setOnTabClickListener(this);
        // Needs userSettings assigned above, because building the tab list reads its flags.
        setWidgets(getNavigationFragments());

        refresh();
    }

    @Override
    public Integer getSelected() {
        return getSelectedWidget().id;
    }

    @Override
    public void setSelected(final Integer tab) {
        setSelectedWidget(tab, false);
    }

    /**
     * Selects the widget whose id matches, but only if it is not already the selected one, so
     * tapping the current tab again does nothing; an unknown id leaves the selection unchanged.
     * setSelected calls this with notify false.
     */
    public void setSelectedWidget(int tab, boolean notify) {
        for (TabItem value : widgets) {
            TabItem selectedTab = getSelectedWidget();
            if (value != null && value.id.equals(tab)) {
                if (selectedTab == null || !selectedTab.equals(value)) {
                    setSelectedWidget(value, notify);
                    break;
                }
            }
        }
    }

    /**
     * Synchronized, with the empty check, so the list is built on the first call only. The
     * request, record and settings tabs are always added, and price and wallet depend on their
     * flags, giving three to five tabs.
     */
    public synchronized ArrayList<TabItem> getNavigationFragments() {
        if (CollectionUtils.isEmpty(tabs)) {
            // tabs.size() before each add is the index the new item takes; with price off and
            // wallet on, request gets 0, record 1, wallet 2 and settings 3.
            tabs.add(new TabItem(tabs.size(), R.string.request, R.drawable.tab_request_selector,
                    1));
            tabs.add(new TabItem(tabs.size(), R.string.record, R.drawable.tab_history_selector,
                    5));
            if (userSettings.isPriceCalculatorEnabled()) {
                tabs.add(new TabItem(tabs.size(), R.string.price,
                        R.drawable.tab_price_selector, 3));
            }

            if (userSettings.isWalletEnabled()) {
                tabs.add(new TabItem(tabs.size(), R.string.wallet,
                        R.drawable.tab_wallet_selector, 7));
            }

            tabs.add(new TabItem(tabs.size(), R.string.settings,
                    R.drawable.tab_account_selector, 9));
        }
        return tabs;
    }

    /**
     * The listener is told first, then the tab's event is logged and its activity started. Id 4
     * only logs an event and opens nothing, and an id with no case, such as 8, gets only the
     * listener call.
     */
    @Override
    public void onTabClick(TabItem tab) {
        if (navigationListener != null) {
            navigationListener.onNavigate(tab.id);
        }

        if (tab != null) {
            switch (tab.id) {
                case 1:
                    analytics.trackEvent("TAB_PICKUP");
                    startActivity(RequestListActivity.class);
                    break;
                case 2:
                    analytics.trackEvent("TAB_ORDER");
                    startActivity(PlaceOrderActivity.class);
                    break;
                case 3:
                    analytics.trackEvent("TAB_PRICECAL");
                    startActivity(PriceCalculateActivity.class);
                    break;
                case 4:
                    analytics.trackEvent("TAB_PROFILE");
                    break;
                case 5:
                    analytics.trackEvent("TAB_RECORDS");
                    startActivity(PickupListActivity.class);
                    break;
                case 6:
                    analytics.trackEvent("TAB_FLEET");
                    startActivity(ManageDriversActivity.class);
                    break;
                case 7:
                    analytics.trackEvent("TAB_WALLET");
                    startActivity(DriverWalletActivity.class);
                    break;
                case 9:
                    analytics.trackEvent("TAB_ACCOUNT");
                    startActivity(AccountActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Compares exact classes, so nothing happens when the host is already the target. When
     * isReorderEnabled is true, an existing instance is brought forward. Otherwise CLEAR_TOP is
     * added, which also finishes activities stacked above it. Both branches turn off the
     * transition animation.
     */
    private void startActivity(Class activity) {
        if (!fragmentManager.getClass().equals(activity)) {
            if (isReorderEnabled()) {
                fragmentManager.startActivity(new Intent(fragmentManager, activity)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT |
                                Intent.FLAG_ACTIVITY_NO_ANIMATION));
            } else {
                fragmentManager.startActivity(new Intent(fragmentManager, activity)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT |
                                Intent.FLAG_ACTIVITY_NO_ANIMATION));
            }
        }
    }
}
