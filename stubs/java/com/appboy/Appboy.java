/*
 * Stand-in for the Braze (Appboy) Android SDK: not the real SDK, which the registry does not serve
 * under these names. Only the members the program calls, kept in memory.
 */
package com.appboy;

import android.content.Context;
import com.appboy.configuration.AppboyConfig;

/** The client: its config, the current user and the push token. */
public class Appboy implements IAppboy {
    private static Appboy instance;
    private static AppboyConfig config;
    private String userId;
    private String pushToken;

    public static synchronized boolean configure(Context context, AppboyConfig appboyConfig) {
        config = appboyConfig;
        return true;
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    @Override
    public void changeUser(String userId) {
        this.userId = userId;
    }

    public String getCurrentUserId() {
        return userId;
    }

    @Override
    public void registerAppboyPushMessages(String registrationId) {
        pushToken = registrationId;
    }

    public String getAppboyPushMessageRegistrationId() {
        return pushToken;
    }
}
