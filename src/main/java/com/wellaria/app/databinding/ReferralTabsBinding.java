/*
 * Data-binding base for the referral screen. It holds a tab layout and a view pager and declares a
 * ReferralActivity variable set through setActivity.
 */
package com.wellaria.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wellaria.app.referral.ReferralActivity;
import com.wellaria.core.view.LLMToolbar;

public abstract class ReferralTabsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Also receives the toolbar, but keeps only the tabs and the pager as fields.
     */
    protected ReferralTabsBinding(Object obj, View view, int i, TabLayout tabLayout, LLMToolbar toolbar, ViewPager viewPager) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setActivity(ReferralActivity referralActivity);
}
