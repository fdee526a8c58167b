/*
 * Keeps the SharedPreferences passed in at construction as its only state; which file that is
 * depends on the caller.
 */
package com.wellaria.base.local;

import android.content.SharedPreferences;

/**
 * Keeps what the feedback form needs between visits, in the given preferences. The feedback form
 * holds one; nothing in the program asks it yet.
 */
public class SendFeedbackDataProvider {

    private final SharedPreferences preferences;

    public SendFeedbackDataProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
