package com.wellaria.core.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.wellaria.core.helper.SystemHelper;

/**
 * The second set of keyboard helpers the older screens and services name.
 */
public final class KeyboardUtils2 {

    private KeyboardUtils2() {
    }

    public static void hideKeyboard(Activity activity, View view) {
        KeyboardUtils.hideKeyboard(activity, view);
    }

    public static boolean isNetworkAvailable(Context context) {
        return new SystemHelper(context).isNetworkAvailable();
    }
}
