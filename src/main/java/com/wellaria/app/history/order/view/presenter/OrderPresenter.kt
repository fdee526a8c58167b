/*
 * Opens the remarks screen for result, carrying the order id and the chosen reason id under the
 * same key strings that HistorySummaryView uses for its arguments.
 */
package com.wellaria.app.history.order.view.presenter

import android.app.Activity
import android.content.Intent
import com.wellaria.app.history.OtherCommentRejectOrderActivity
import javax.inject.Inject

/**
 * What follows choosing a rejection reason: the "other" reason asks for the driver's own remarks
 * before the order is rejected.
 */
class OrderPresenter @Inject constructor() {

    /**
     * The result goes to the given activity's onActivityResult with requestCode, not to the
     * fragment that called this.
     */
    fun openRejectRemarks(activity: Activity, orderId: String, reasonId: String, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, OtherCommentRejectOrderActivity::class.java)
            .putExtra("order_id", orderId)
            .putExtra("reason_id", reasonId), requestCode)
    }
}
