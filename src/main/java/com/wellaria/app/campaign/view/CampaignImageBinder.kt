@file:JvmName("CampaignImageBinder")

package com.wellaria.app.campaign.view

import android.view.View

/**
 * Does nothing when layoutParams is null. The height is in pixels.
 */
fun View.setLayoutHeight(height: Int) {
    layoutParams?.height = height
}

/**
 * Colours the milestone track's divider with the colour the row is given.
 */
fun setDividerColor(view: View, color: Int) {
    view.setBackgroundColor(color)
}
