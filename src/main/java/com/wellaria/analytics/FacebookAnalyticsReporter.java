/*
 * Thin wrapper that forwards each named event, with its optional Bundle of parameters, to the
 * AppEventsLogger its creator supplies, keeping the SDK call in one place.
 */
package com.wellaria.analytics;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/**
 * Logs the app's events to Facebook's app events.
 */
public class FacebookAnalyticsReporter {

    private final AppEventsLogger logger;

    public FacebookAnalyticsReporter(AppEventsLogger logger) {
        this.logger = logger;
    }

    public void logEvent(String event, Bundle parameters) {
        logger.logEvent(event, parameters);
    }
}
