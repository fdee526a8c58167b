/*
 * Opens the experience-comments screen for result, carrying the order id, the rating and the
 * reason id under the key strings HistoryStatusView reads.
 */
package com.wellaria.app.history.order.view.rating

import android.app.Activity
import android.content.Intent
import com.wellaria.app.history.OrderExperienceCommentsActivity
import javax.inject.Inject

/**
 * What follows a rating: with the "other" reason the driver goes on to write comments on the
 * order experience.
 */
class RatingListener @Inject constructor() {

    fun openExperienceComments(activity: Activity, orderId: String, rating: Int, reasonId: String?, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, OrderExperienceCommentsActivity::class.java)
            .putExtra("order_id", orderId)
            .putExtra("rating", rating)
            .putExtra("reason", reasonId ?: ""), requestCode)
    }
}
