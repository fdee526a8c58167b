/*
 * get() resolves the activity at once and wraps the analytics and preference providers with
 * DoubleCheck.lazy. Each new MarketingProvider therefore resolves those two only on first use and
 * keeps the same instances from then on. create only forwards to the constructor.
 */
package com.wellaria.arch.provider;

import androidx.fragment.app.FragmentActivity;

import com.wellaria.base.analytics.AnalyticsProvider;
import com.wellaria.base.local.AppPreference;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MarketingProvider for the activity on each get(); the analytics provider and the
 * preference are handed over as Lazy.
 */
public final class MarketingProvider_Factory implements Factory<MarketingProvider> {
    private final Provider<FragmentActivity> activity;
    private final Provider<AnalyticsProvider> analyticsProvider;
    private final Provider<AppPreference> appPreference;

    public MarketingProvider_Factory(Provider<FragmentActivity> activity,
                                     Provider<AnalyticsProvider> analyticsProvider,
                                     Provider<AppPreference> appPreference) {
        this.activity = activity;
        this.analyticsProvider = analyticsProvider;
        this.appPreference = appPreference;
    }

    @Override
    public MarketingProvider get() {
        // Argument order follows MarketingProvider's constructor: activity, analytics, preference.
        return new MarketingProvider(activity.get(), DoubleCheck.lazy(analyticsProvider), DoubleCheck.lazy(appPreference));
    }

    public static MarketingProvider_Factory create(Provider<FragmentActivity> activity,
                                                   Provider<AnalyticsProvider> analyticsProvider,
                                                   Provider<AppPreference> appPreference) {
        return new MarketingProvider_Factory(activity, analyticsProvider, appPreference);
    }
}
