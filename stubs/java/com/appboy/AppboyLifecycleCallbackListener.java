/*
 * Stand-in for the Braze (Appboy) Android SDK: not the real SDK, which the registry does not serve
 * under these names. Only the members the program calls, kept in memory.
 */
package com.appboy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.Set;

/** Opens and closes an Appboy session with each activity shown, except the ones it is told to skip. */
public class AppboyLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {
    private final boolean sessionHandling;
    private final boolean inAppMessaging;
    private final Set<Class> inAppMessagingBlacklist;
    private final Set<Class> sessionHandlingBlacklist;
    private int openSessions;

    public AppboyLifecycleCallbackListener(boolean sessionHandling, boolean inAppMessaging,
            Set<Class> inAppMessagingBlacklist, Set<Class> sessionHandlingBlacklist) {
        this.sessionHandling = sessionHandling;
        this.inAppMessaging = inAppMessaging;
        this.inAppMessagingBlacklist = inAppMessagingBlacklist;
        this.sessionHandlingBlacklist = sessionHandlingBlacklist;
    }

    public int getOpenSessions() {
        return openSessions;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (sessionHandling && !sessionHandlingBlacklist.contains(activity.getClass())) {
            // Only counts. The Braze listener opens a real session on the Appboy client here and
            // closes it on stop.
            openSessions++;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (sessionHandling && !sessionHandlingBlacklist.contains(activity.getClass()) && openSessions > 0) {
            openSessions--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * The in-app messaging flag and its blacklist are never read. The Braze listener registers the
     * in-app message manager on resume and unregisters it on pause.
     */
    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
