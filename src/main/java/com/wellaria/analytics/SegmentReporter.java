/*
 * Turns the app's calls into calls on the one Segment Analytics client passed in, copying Bundle
 * or map values into a new Properties object for each event.
 */
package com.wellaria.analytics;

import android.os.Bundle;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.util.Map;

/**
 * Sends screens, events and the identified user to Segment (which forwards them to Appboy).
 */
public class SegmentReporter {

    private final Analytics analytics;

    public SegmentReporter(Analytics analytics) {
        this.analytics = analytics;
    }

    public void screen(String screenName) {
        // Only the screen name is given, with no category, empty properties and no options.
        analytics.screen(null, screenName, new Properties(), null);
    }

    public void track(String event, Bundle parameters) {
        Properties properties = new Properties();
        // A null Bundle sends the event with empty properties; otherwise every key is copied with
        // its value as it is.
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                properties.put(key, parameters.get(key));
            }
        }
        analytics.track(event, properties);
    }

    public void track(String event, Map<String, Object> values) {
        Properties properties = new Properties();
        properties.putAll(values);
        analytics.track(event, properties);
    }

    public void identify(String userId) {
        analytics.identify(userId);
    }
}
