/*
 * Shows two referral tabs, an apprentice list and a referral reward history, in a ViewPager linked
 * to a TabLayout. onCreate injects dependencies before calling super and inflates the layout
 * through data binding. onBind then wires the pager adapter, the tab layout and the tracking
 * listener, and only after that is the toolbar set up. Selecting or reselecting a tab sends a
 * tracking event named for that tab, while leaving a tab sends nothing.
 */
package com.wellaria.app.referral

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.wellaria.app.R
import com.wellaria.app.databinding.ReferralTabsBinding
import com.wellaria.arch.activity.BaseLocationActivity
import app.ui.binding.BindingItem

class ReferralActivity : BaseLocationActivity(), BindingItem<ReferralTabsBinding> {

    private lateinit var binding: ReferralTabsBinding

    override fun onBackPressed() {
        super.onBackPressed()
        // The back navigation uses a slide-to-the-right transition instead of the default one.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }

    override fun setToolBar() {
        super.setToolBar()
        // The navigation icon is replaced after the base toolbar setup, so the cancel icon takes
        // its place.
        toolbar?.setNavigationIcon(R.drawable.ic_icon_cancel)
    }

    fun onBind(binding: ReferralTabsBinding) = binding.run {
        setActivity(this@ReferralActivity)
        // The adapter is set before setupWithViewPager, so the tabs are built from its two page
        // titles.
        viewPager.adapter = ReferralPagerAdapter(supportFragmentManager)
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(TabTrackingListener())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set when the base class's
        // onCreate executes.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.referral_activity)
        onBind(binding)
        setupToolbar(savedInstanceState, getString(R.string.referral_title))
    }

    inner class TabTrackingListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) = trackTab(tab)
        override fun onTabSelected(tab: TabLayout.Tab) = trackTab(tab)
        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        private fun trackTab(tab: TabLayout.Tab) {
            // Positions other than 0 and 1 send no event. The two tracked positions match the
            // pager's two pages.
            when (tab.position) {
                0 -> centralTracker.get().trackEvent("TAB_APPRENTICE_APPRENTICE_LIST")
                1 -> centralTracker.get().trackEvent("TAB_APPRENTICE_REFERRAL_REWARD_HISTORY_LIST")
            }
        }
    }

    inner class ReferralPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * getCount, getItem and getPageTitle must agree on two positions. Any other position
         * throws IllegalArgumentException.
         */
        override fun getCount(): Int = 2

        /**
         * FragmentPagerAdapter calls this only when it holds no fragment for the position, and
         * each call creates a new instance.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> ReferralFragment()
                1 -> ReferralView()
                else -> throw IllegalArgumentException("Invalid item position $position")
            }
        }

        override fun getPageTitle(position: Int): CharSequence = when (position) {
            0 -> getString(R.string.referral_tab_apprentice_list)
            1 -> getString(R.string.referral_tab_referral_reward_history_list)
            else -> throw IllegalArgumentException("Invalid item position $position")
        }
    }
}
