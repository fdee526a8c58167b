package com.wellaria.app.campaign.view

import android.view.View

/**
 * Does nothing when layoutParams is null. The height is in pixels.
 */
fun View.setLayoutHeight(height: Int) {
    layoutParams?.height = height
}
