/*
 * A DrawerArrowDrawable subclass that adds nothing and draws the toggle icon exactly as the
 * AppCompat class does.
 */
package com.wellaria.core.view.utils;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * The drawer toggle's arrow drawable of the app's navigation drawer; provided by UiModule.
 */
public class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {

    public BadgeDrawerArrowDrawable(Context context) {
        super(context);
    }
}
