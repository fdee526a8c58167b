/*
 * Extends the base navigation with app screens. Ratings, fans, notifications and profile each
 * start their activity with the given bundle, and GO_TO_NEWS and GO_TO_NOTIFICATIONS both open the
 * notifications screen. Base targets are tried first. Any target that neither layer recognises is
 * sent to HomeActivity as its fragment target.
 */
package com.wellaria.arch.provider

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.wellaria.app.fans.view.FansActivity
import com.wellaria.app.news.view.NotificationsActivity
import com.wellaria.app.profile.view.ProfileActivity
import com.wellaria.app.ratings.view.RatingsActivity
import com.wellaria.app.request.view.HomeActivity
import com.wellaria.base.config.AppConfiguration
import com.wellaria.core.helper.SystemHelper
import dagger.Lazy

class ScreenNavigationProvider : BaseNavigationProvider {

    /**
     * Every dependency is passed straight to the base class, which keeps the activity,
     * configuration and system helper private.
     */
    constructor(
        activity: FragmentActivity,
        appConfiguration: AppConfiguration,
        systemHelper: SystemHelper,
        urlProvider: Lazy<RemoteConfig>
    ) : super(activity, appConfiguration, systemHelper, urlProvider)

    /**
     * For example, GO_TO_STORE is handled by the base and never reaches the when, while an unknown
     * GO_TO_X starts HomeActivity with key_target_fragment set to GO_TO_X.
     */
    override fun handleTarget(target: String, bundle: Bundle?): Boolean {
        return if (!super.handleTarget(target, bundle)) {
            when (target) {
                "GO_TO_RATINGS" -> startActivity(RatingsActivity::class.java, bundle)
                "GO_TO_FANS" -> startActivity(FansActivity::class.java, bundle)
                "GO_TO_NEWS" -> {
                    startActivity(NotificationsActivity::class.java, bundle)
                }
                "GO_TO_NOTIFICATIONS" -> {
                    startActivity(NotificationsActivity::class.java, bundle)
                }
                "GO_TO_PROFILE" -> startActivity(ProfileActivity::class.java, bundle)
                // Any other target is passed on to the home screen as its fragment target
                else -> startActivityWithTarget(HomeActivity::class.java, target, bundle)
            }
            // After super returned false, this method always answers true, as it does when the
            // base already handled the target.
            true
        } else true
    }
}
