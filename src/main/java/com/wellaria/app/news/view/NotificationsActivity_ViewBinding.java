/*
 * ButterKnife view binding for the news activity. After the base binding, the constructor looks up
 * tabs, pages and swipeRefresh in source and assigns them to the activity's fields. unbind may run
 * once: it drops the reference to the activity and then unbinds the base.
 */
package com.wellaria.app.news.view;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wellaria.app.R;
import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

/**
 * Binds the news screen's tabs, pages and pull-to-refresh onto the activity; each lookup throws if
 * the layout lacks the id or the view has another type.
 */
public class NotificationsActivity_ViewBinding extends AbstractActivity_ViewBinding {
    private NotificationsActivity target;

    public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
        super(target, source);
        // Kept so unbind can tell whether it already ran.
        this.target = target;
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.pages = Utils.findRequiredViewAsType(source, R.id.pages, "field 'pages'", ViewPager.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NotificationsActivity target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        super.unbind();
    }
}
