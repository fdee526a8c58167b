/*
 * Stand-in for the Zendesk Chat (Zopim) Android SDK: not the real SDK, which the registry does not
 * serve. Only the members the program calls, kept in memory.
 */
package com.zopim.android.sdk.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The floating chat widget shown over other screens. */
public class ChatWidgetService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
