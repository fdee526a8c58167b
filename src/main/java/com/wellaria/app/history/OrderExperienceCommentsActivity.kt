/*
 * Hosts one HistoryStatusView fragment built from the order id, rating and reason in the launching
 * intent, under a toolbar with a cancel icon and the experience-comments title.
 */
package com.wellaria.app.history

import android.os.Bundle
import com.wellaria.app.R
import com.wellaria.app.history.view.HistoryStatusView
import com.wellaria.arch.activity.AbstractUserActivity

class OrderExperienceCommentsActivity : AbstractUserActivity() {

    override fun setToolBar() {
        super.setToolBar()
        toolbar?.setNavigationIcon(R.drawable.ic_icon_cancel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getUserComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_experience_comments)
        setupToolbar(savedInstanceState, getString(R.string.experience_comments_screen_title))
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would stack a second copy. Missing extras
        // default to an empty id, rating 0 and an empty reason.
        if (savedInstanceState == null) intent.extras?.let { bundle ->
            val orderId = bundle.getString("order_id") ?: ""
            val rating = bundle.getInt("rating")
            val reason = bundle.getString("reason") ?: ""
            supportFragmentManager.beginTransaction()
                    .add(R.id.container_fragment, HistoryStatusView.newInstance(orderId, rating, reason), "_other_rating")
                    .commit()
        }
    }
}
