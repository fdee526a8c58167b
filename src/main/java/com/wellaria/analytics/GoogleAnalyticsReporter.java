/*
 * Builds raw hit maps by hand and sends them through the one Tracker passed in. Each hit is a
 * fresh HashMap, so no parameter carries over from one hit to the next.
 */
package com.wellaria.analytics;

import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends screen views, events and session starts/ends to Google Analytics through one tracker.
 */
public class GoogleAnalyticsReporter {

    private final Tracker tracker;

    public GoogleAnalyticsReporter(Tracker tracker) {
        this.tracker = tracker;
    }

    public void trackScreen(String screenName) {
        // Set on the tracker first, so the screenview hit and any later hits carry this screen
        // name.
        tracker.setScreenName(screenName);
        send("screenview", null);
    }

    public void trackEvent(String event) {
        send("event", event);
    }

    public void startSession() {
        Map<String, String> hit = new HashMap<>();
        // "&sc" is the session control parameter; "start" and "end" open and close a session with
        // this hit.
        hit.put("&sc", "start");
        tracker.send(hit);
    }

    public void endSession() {
        Map<String, String> hit = new HashMap<>();
        hit.put("&sc", "end");
        tracker.send(hit);
    }

    private void send(String type, String action) {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", type);
        if (action != null) {
            hit.put("&ea", action);
        }
        tracker.send(hit);
    }
}
