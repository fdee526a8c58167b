/*
 * Interface for pushes whose display text needs an Android Context to build.
 */
package com.wellaria.base.push;

import android.content.Context;

/**
 * A push that has a text to show the driver.
 */
public interface Messaging {

    String getMessage(Context context);
}
