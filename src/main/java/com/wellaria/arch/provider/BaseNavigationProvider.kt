/*
 * Maps string targets to screen launches for a host FragmentActivity. handleWelcome reads a
 * WelcomeInfo: "SHARE" opens a share intent with its URL, and any other non-empty target is
 * wrapped in a Bundle under "key_extras" and passed to handleTarget. Subclasses override
 * handleTarget to add their own targets. The Boolean results tell callers whether a target was
 * acted on. The two protected starters build an explicit Intent for the activity, copy in any
 * bundle extras and hand it to IntentHelper.
 */
package com.wellaria.arch.provider

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.wellaria.app.R
import com.wellaria.app.opinion.view.FeedbackActivity
import com.wellaria.base.cache.WelcomeInfo
import com.wellaria.base.config.AppConfiguration
import com.wellaria.base.ifNull
import com.wellaria.core.BundleBuilder
import com.wellaria.core.helper.IntentHelper
import com.wellaria.core.helper.SystemHelper
import dagger.Lazy

open class BaseNavigationProvider constructor(
    private val activity: FragmentActivity,
    private val appConfiguration: AppConfiguration,
    private val systemHelper: SystemHelper,
    urlProvider: Lazy<RemoteConfig>
) {

    @Suppress("ComplexMethod")
    fun handleWelcome(welcomeInfo: WelcomeInfo?): Boolean {
        // A null info, or a null or empty target, falls through to false, so the caller knows
        // nothing was launched.
        if (welcomeInfo != null) {
            val target = welcomeInfo.target
            val targetUrl = welcomeInfo.targetUrl
            if (!target.isNullOrEmpty()) {
                return when (target) {
                    "SHARE" -> launchShare(targetUrl)
                    else -> dispatchWelcome(target, welcomeInfo)
                }
            }
        }
        return false
    }

    /**
     * An empty URL short-circuits to false without calling IntentHelper; otherwise the result is
     * whatever launchShareIntent returns.
     */
    private fun launchShare(targetUrl: String) =
        targetUrl.isNotEmpty() &&
            IntentHelper.launchShareIntent(
                activity, targetUrl,
                activity.getString(R.string.settings_share)
            )

    private fun dispatchWelcome(target: String, welcomeInfo: WelcomeInfo?) =
        handleTarget(
            target, BundleBuilder()
                .putParcelable("key_extras", welcomeInfo)
                .build()
        )

    /**
     * Returns false for unknown targets, so a subclass that calls super first can handle the rest
     * while the store and opinion targets keep working.
     */
    open fun handleTarget(target: String, bundle: Bundle?): Boolean {
        return when (target) {
            "GO_TO_APP_STORE", "GO_TO_STORE" -> {
                systemHelper.navigateToGooglePlay(appConfiguration.appId)
                true
            }
            "GO_TO_OPINION" -> {
                startActivity(FeedbackActivity::class.java, bundle ifNull Bundle())
                true
            }
            else -> false
        }
    }

    protected fun startActivity(clazz: Class<*>, bundle: Bundle?) {
        val intent = Intent(activity, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        IntentHelper.startActivitySafely(activity, intent)
    }

    protected fun startActivityWithTarget(
        clazz: Class<out Activity>,
        target: String,
        bundle: Bundle?
    ) {
        // The target name goes in under key_target_fragment before the bundle is copied in, so a
        // bundle key with that same name would replace it.
        val intent = Intent(activity, clazz)
            .putExtra("key_target_fragment", target)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        IntentHelper.startActivitySafely(activity, intent)
    }

}
