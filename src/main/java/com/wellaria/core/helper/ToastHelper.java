/*
 * Shows LENGTH_SHORT toasts from string resources, either through an instance bound to one Context
 * or through the static show with any context.
 */
package com.wellaria.core.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts of string resources.
 */
public class ToastHelper {

    private final Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }

    public void showToast(int messageRes) {
        show(context, messageRes);
    }

    public static void show(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
