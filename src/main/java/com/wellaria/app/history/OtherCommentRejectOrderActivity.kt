/*
 * Hosts one HistorySummaryView fragment built from the order id and reason id in the launching
 * intent. It reuses the experience-comments layout, under a toolbar with a cancel icon and the
 * other-reason title.
 */
package com.wellaria.app.history

import android.os.Bundle
import com.wellaria.app.R
import com.wellaria.app.history.view.HistorySummaryView
import com.wellaria.arch.activity.AbstractUserActivity

class OtherCommentRejectOrderActivity : AbstractUserActivity() {

    override fun setToolBar() {
        super.setToolBar()
        toolbar?.setNavigationIcon(R.drawable.ic_icon_cancel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getUserComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_experience_comments)
        setupToolbar(savedInstanceState, getString(R.string.other_reason_title))
        // The fragment is added only on first creation, since the fragment manager restores it
        // after recreation and a second add would duplicate it. Missing ids default to empty
        // strings.
        if (savedInstanceState == null) intent.extras?.let { bundle ->
            val orderId = bundle.getString("order_id") ?: ""
            val reasonId = bundle.getString("reason_id") ?: ""
            supportFragmentManager.beginTransaction()
                    .add(R.id.container_fragment, HistorySummaryView.newInstance(orderId, reasonId), "_other_comment_reject_order")
                    .commit()
        }
    }
}
