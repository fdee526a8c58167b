/*
 * Stand-in for the Braze (Appboy) Android SDK: not the real SDK, which the registry does not serve
 * under these names. Only the members the program calls, kept in memory.
 */
package com.appboy;

import android.content.Context;
import com.appboy.configuration.AppboyConfig;
import com.appboy.models.cards.Card;
import java.util.ArrayList;
import java.util.List;

/**
 * The client: its config, the current user, the push token and the content cards it holds (none
 * unless given: there is no marketing server to send any).
 */
public class Appboy implements IAppboy {
    private static Appboy instance;
    private static AppboyConfig config;
    private String userId;
    private String pushToken;
    private final List<Card> contentCards = new ArrayList<>();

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

    public List<Card> getCachedContentCards() {
        return contentCards;
    }
}
