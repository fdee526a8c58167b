/*
 * Stand-in for the Freshchat Android SDK (com.freshchat.consumer.sdk): not the real SDK, which the
 * registry does not serve. Only the members the program calls, kept in memory.
 */
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One per process: the config, the user and its properties. Identifying a user without a restore id
 * makes one and broadcasts "com.freshchat.consumer.sdk.UserRestoreIdGenerated", as the SDK does.
 */
public class Freshchat {
    public static final String FRESHCHAT_USER_RESTORE_ID_GENERATED = "com.freshchat.consumer.sdk.UserRestoreIdGenerated";
    private static Freshchat instance;
    private final Context context;
    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private String pushToken;

    private Freshchat(Context context) {
        this.context = context;
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized void resetUser(Context context) {
        if (instance != null) {
            instance.user = new FreshchatUser();
            instance.userProperties.clear();
        }
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public Freshchat setUser(FreshchatUser user) {
        this.user = user;
        return this;
    }

    public void identifyUser(String externalId, String restoreId) {
        user.externalId = externalId;
        if (restoreId == null || restoreId.isEmpty()) {
            // The restore id is a random UUID made at once on the device. The Freshchat SDK gets
            // it from its server, so the broadcast comes later there.
            user.restoreId = UUID.randomUUID().toString();
            context.sendBroadcast(new Intent(FRESHCHAT_USER_RESTORE_ID_GENERATED));
        } else {
            user.restoreId = restoreId;
        }
    }

    public void setUserProperty(String key, String value) {
        userProperties.put(key, value);
    }

    public void setPushRegistrationToken(String token) {
        pushToken = token;
    }
}
