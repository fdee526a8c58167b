/*
 * Builds the bottom tabs in a fixed order and selects them by the integer id each carries.
 * setupTabs numbers tabs by position using tabs.size(). With campaigns off the account tab sits at
 * position 3, and with them on at position 4, while its id stays 10. setSelected finds a tab by
 * that id, never by position, so callers need not know whether the campaign tab exists.
 */
package com.wellaria.app.navigation;

import android.content.Context;
import android.util.AttributeSet;

import com.wellaria.app.R;
import com.wellaria.core.view.TabBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar of the driver's main screens. Each tab carries the id NavigationActivity
 * switches on: 1 pickup, 5 records, 7 wallet, 11 campaigns (when enabled), 10 account.
 */
public class NavigationBottomTab extends TabBar<TabBar.Tab<Integer>> {

    public NavigationBottomTab(Context context) {
        super(context);
    }

    public NavigationBottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the tabs; a locked bar shows them but takes no clicks.
     */
    public void setupTabs(boolean isLocked, boolean isCampaignEnabled) {
        List<Tab<Integer>> tabs = new ArrayList<>();
        tabs.add(new Tab<>(tabs.size(), R.string.tab_pickup, 0, 1));
        tabs.add(new Tab<>(tabs.size(), R.string.tab_records, 0, 5));
        tabs.add(new Tab<>(tabs.size(), R.string.tab_wallet, 0, 7));
        if (isCampaignEnabled) {
            tabs.add(new Tab<>(tabs.size(), R.string.tab_campaign, 0, 11));
        }
        tabs.add(new Tab<>(tabs.size(), R.string.tab_account, 0, 10));
        setWidgets(tabs);
        setWidgetTextColorStateListResource(R.color.text_selector_tabwidget);
        refresh();
        // Runs after setWidgets and refresh, so the enabled state is applied to the child views
        // built for the new tabs.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(!isLocked);
        }
    }

    /**
     * Marks the tab with this id selected without reporting a click; an unknown id changes
     * nothing.
     */
    public void setSelected(int tabId) {
        for (Tab<Integer> tab : widgets) {
            // Tabs with a null id are skipped. The first match wins, so if two tabs shared an id
            // only the earlier one could be selected.
            if (tab.getObject() != null && tab.getObject().intValue() == tabId) {
                setSelectedWidget(tab, false);
                return;
            }
        }
    }
}
