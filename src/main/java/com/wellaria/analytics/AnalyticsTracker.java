/*
 * Contract that screens call with bare event and screen names; the two activity calls let an
 * implementation follow which activity is visible.
 */
package com.wellaria.analytics;

import android.app.Activity;

/**
 * The tracker screens report to: named events, screen views and the activity lifecycle.
 */
public interface AnalyticsTracker {
    void track(String event);

    void trackEvent(String event);

    void trackScreen(String screenName);

    void onActivityStart(Activity activity);

    void onActivityStop(Activity activity);
}
