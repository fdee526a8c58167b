/*
 * Hosts the multi-delivery request detail screen. onCreate sets up the tab layout, and
 * initInstance injects dependencies and, on first creation only, places a detail fragment for the
 * order ID from the extras.
 */
package com.wellaria.app.request.multidelivery

import android.os.Bundle
import com.wellaria.app.R
import com.wellaria.arch.activity.AbstractUserNavigableActivity

internal class MultiDeliveryDetailActivity : AbstractUserNavigableActivity() {

    override val rootMenu: Int = 1

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling so the closing screen slides out to the right.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }

    override fun initInstance(extras: Bundle?, savedInstanceState: Bundle?) {
        super.initInstance(extras, savedInstanceState)
        activityComponent.inject(this)
        // On recreation the fragment manager restores the existing fragment, and replacing it
        // again would drop that fragment's state.
        if (savedInstanceState == null) {
            val fragment = MultiDeliveryDetailFragment.newInstance(
                requireNotNull(extras?.getString("key_order_id"))
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, "multi_delivery_request_detail")
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLayout(savedInstanceState, R.layout.activity_core_tab, R.string.settings_request)
    }

    companion object
}
