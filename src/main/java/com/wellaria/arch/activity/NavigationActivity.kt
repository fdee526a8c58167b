/*
 * Adds a bottom tab bar to the location base activity and turns tab clicks into tracked jumps to
 * HomeActivity. setupNavigation runs from onCreateWithTabs. It finds the bar, builds the tabs from
 * the lock flag and a remote-config switch, selects the subclass's tab and registers this activity
 * as click listener. Each recognized click logs an event and opens HomeActivity with a target
 * fragment key.
 */
package com.wellaria.arch.activity

import android.content.Intent
import android.os.Bundle
import com.wellaria.app.R
import com.wellaria.app.navigation.NavigationBottomTab
import com.wellaria.app.request.view.HomeActivity
import com.wellaria.core.view.TabBar
import app.di.factory2.ConfigurationPresenter
import javax.inject.Inject

abstract class NavigationActivity : BaseLocationActivity(), TabBar.OnTabClickListener<TabBar.Tab<Int>> {

    @Inject
    lateinit var remoteConfigManager: ConfigurationPresenter

    protected lateinit var navigationBar: NavigationBottomTab

    override fun onCreateWithTabs(bundle: Bundle?, target: String?) {
        super.onCreateWithTabs(bundle, target)
        setupNavigation(isNavigationLocked())
    }

    protected fun isNavigationLocked(): Boolean {
        // Always returns false, so the check in openHomeTab passes on every click.
        return false
    }

    protected abstract fun getSelectedTabId(): Int

    protected open fun setupNavigation(isLoggedIn: Boolean) {
        // Throws if the current layout has no R.id.navigation view, so the content view must
        // already be set when this runs.
        navigationBar = findViewById(R.id.navigation)!!
        navigationBar
            .setupTabs(isLoggedIn,
                remoteConfigManager.isEnabledInRemoteConfig)
        navigationBar.setSelected(getSelectedTabId())
        navigationBar.invalidate()
        navigationBar.setOnTabClickListener(this)
    }

    override fun onTabClick(clickedTabWidget: TabBar.Tab<Int>) {
        val tabObject = clickedTabWidget.`object`

        // Tabs are matched by their object value. For example, object 7 logs TAB_WALLET and opens
        // HomeActivity with GO_TO_WALLET. Any value other than 1, 5, 7, 10 or 11 does nothing.
        if (tabObject == 1) {
            centralTracker.get().trackEvent("TAB_PICKUP")
            openHomeTab("GO_TO_PICKUP_LIST")

        } else if (tabObject == 5) {
            centralTracker.get().trackEvent("TAB_RECORDS")
            openHomeTab("GO_TO_ORDERS")

        } else if (tabObject == 7) {
            centralTracker.get().trackEvent("TAB_WALLET")
            openHomeTab("GO_TO_WALLET")

        } else if (tabObject == 10) {
            centralTracker.get().trackEvent("TAB_ACCOUNT")
            openHomeTab("GO_TO_SETTINGS")

        } else if (tabObject == 11) {
            centralTracker.get().trackEvent("TAB_CAMPAIGN")
            openHomeTab("GO_TO_CAMPAIGN_LIST")
        }
    }

    private fun openHomeTab(target: String) {
        if (isNavigationLocked() == false) {
            // CLEAR_TOP finishes any activities above a HomeActivity already in the task, so
            // repeated tab taps don't stack screens.
            startActivity(Intent(this, HomeActivity::class.java)
                .putExtra("key_target_fragment", target)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .setAction(Intent.ACTION_VIEW))
        }
    }
}
