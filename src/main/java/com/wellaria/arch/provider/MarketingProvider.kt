/*
 * Connects the host activity's launch Intent to a Branch referral session and acts on the result.
 * registerBranch starts a session only when the intent carries a data URI. The callback reports
 * acquisition to analytics at most once per instance. On success it then parses the referring link
 * and stores any non-blank ref_code query parameter in AppPreference. isTracked exposes whether
 * that acquisition report has been sent.
 */
package com.wellaria.arch.provider

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.wellaria.base.analytics.AnalyticsProvider
import com.wellaria.base.local.AppPreference
import dagger.Lazy
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class MarketingProvider constructor(
    private val activity: FragmentActivity,
    private val analyticsProvider: Lazy<AnalyticsProvider>,
    private val appPreference: Lazy<AppPreference>
) {

    val isTracked: Boolean
        get() = tracked

    private var tracked = false

    fun registerBranch() {
        val intent = activity.intent
        if (intent != null) {
            val uri = intent.data
            if (uri != null) {
                Branch.getInstance()
                    .initSession(object : Branch.BranchReferralInitListener {
                        override fun onInitFinished(
                            referringParams: JSONObject?,
                            error: BranchError?
                        ) {
                            // Called before the error check, but reportAcquisition itself ignores
                            // failed sessions.
                            reportAcquisition(error, referringParams)
                            if (error == null) {
                                handleDeepLink(referringParams)
                            } else {
                                Timber.e("registerBranch: error [$error]")
                            }
                        }
                    }, uri, activity)
            }
        }
    }

    private fun handleDeepLink(referringParams: JSONObject?) {
        try {
            val uri = Uri
                .parse(referringParams?.getString("~referring_link") ?: "")
            handleMasterReferralCode(uri)
        } catch (exception: JSONException) {
            Timber.e(exception, "handleDeepLink: referringParams JSONException")
        }
    }

    private fun handleMasterReferralCode(uri: Uri) {
        val referralCode = uri.getQueryParameter("ref_code")
        // A missing or blank code leaves any previously stored code untouched.
        if (referralCode.isNullOrBlank()) return
        appPreference.get().latestReceivedDriverReferralCode =
            uri.getQueryParameter("ref_code")
    }


    private fun reportAcquisition(error: BranchError?, referringParams: JSONObject?) {
        // The flag is set before reporting, so only the first successful session on this instance
        // is reported; failed sessions neither report nor set it.
        if (error == null && !tracked) {
            tracked = true
            analyticsProvider.get().reportAcquisition(referringParams)
        }
    }
}
