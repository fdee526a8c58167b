/*
 * Converts throwables into user-facing error text and shows it. process drops throwables whose
 * message is an invalid-session code or TOO_MANY_REQUESTS. It sends NoNetworkException to the
 * global no-network message and shows everything else in a MessageDialog with one OK button.
 * getErrorMessage takes a code from the first error of a JsonApiException or from the throwable's
 * message, then looks it up in the cached lookup table. Failing that, it uses the error's detail
 * or a generic network-error string. In debuggable builds a code is prefixed to the text.
 */
package com.wellaria.arch.provider

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.wellaria.app.R
import app.di.factory2.GlobalMessageHelper
import com.wellaria.base.api.JsonApiException
import com.wellaria.base.api.NoNetworkException
import com.wellaria.base.cache.Cache
import com.wellaria.base.config.AppConfiguration
import com.wellaria.base.constants.Codes
import com.wellaria.base.dialog.MessageDialog
import com.wellaria.base.dialog.OnClickListener
import com.wellaria.core.utils.ValidationUtils
import dagger.Lazy
import com.annimon.stream.Objects

/**
 * Turns throwables into error messages and shows them, skipping invalid session
 * and too-many-requests errors.
 */
class ErrorProvider constructor(
    private val globalMessageHelper: GlobalMessageHelper,
    private val appConfiguration: AppConfiguration,
    private val cache: Lazy<Cache>
) {

    /**
     * Process the throwable and display the error box immediately if apply
     *
     * @param activity            activity the error is shown in
     * @param fragmentManager     manager used to show the error dialog
     * @param throwable           throwable to report
     * @param actionClickListener listener for error dialog
     * @param isCancelable        set error dialog can be dismissed by back press or not
     */
    @JvmOverloads
    fun process(
        activity: Activity,
        fragmentManager: FragmentManager,
        throwable: Throwable,
        actionClickListener: OnClickListener? = null,
        isCancelable: Boolean = true
    ) {
        if (shouldProceed(throwable)) {
            when (throwable) {
                is NoNetworkException -> {
                    globalMessageHelper.showNoNetworkMessage(activity)
                }
                else -> {
                    showCodeBasedError(activity, fragmentManager, throwable, actionClickListener, isCancelable)
                }
            }
        }
    }

    private fun showCodeBasedError(
        activity: Activity,
        fragmentManager: FragmentManager,
        throwable: Throwable,
        actionClickListener: OnClickListener?,
        isCancelable: Boolean
    ) {
        // The tag is fixed, so every error dialog from this class is added to the fragment manager
        // under the same tag.
        MessageDialog.Builder(activity)
            .setMessage(getErrorMessage(activity, throwable))
            .setNegativeButton(R.string.btn_ok)
            .setOnNegativeListener(actionClickListener)
            .setCancelable(isCancelable)
            .show(fragmentManager, "ErrorProvider_error_dialog")
    }

    /**
     * Because && binds tighter than ||, a null throwable passes on its own, while a non-null one
     * must pass both message checks.
     */
    private fun shouldProceed(throwable: Throwable?): Boolean {
        return throwable == null ||
                !Codes.AUTH_INVALID_SESSION_CODE.contains(throwable.message) && "TOO_MANY_REQUESTS" != throwable.message
    }

    fun getErrorMessage(context: Context, throwable: Throwable): String {
        // Starts empty, so a JsonApiException with no errors still yields a non-null code; for
        // other throwables the message, which may be null, becomes the code.
        var errorCode: String? = ""
        var errorDetail: String? = null
        if (throwable is JsonApiException) {
            val error = throwable.errors.firstOrNull()
            errorDetail = error?.detail
            errorCode = error?.code ?: ""
        } else {
            errorCode = throwable.message
        }
        // The lookup runs only when the cache holds a lookup table. A match's name becomes the
        // text, and in debug builds it is prefixed with the throwable's message rather than the
        // extracted code.
        val errorString = cache.get().lookup?.getErrorMessage(errorCode)?.name

        if (errorString != null) {
            return getBuildBasedError(context, throwable.message, errorString)
        }

        // Without a cached message, the API's own detail is used; only when that is absent does
        // the generic network-error string appear.
        if (errorDetail == null) {
            errorDetail = context.getString(R.string.info_network_error)
        }

        return getBuildBasedError(context, errorCode, errorDetail)
    }

    private fun getBuildBasedError(context: Context, errorCode: String?, error: String): String {
        val sb = StringBuilder("")
        // The prefix needs a debuggable build and a non-empty code: with code E42 and text Oops, a
        // debug build gives "E42: Oops" and a release build gives "Oops".
        if (appConfiguration.isDebuggable && !TextUtils.isEmpty(errorCode)) {
            sb.append(errorCode).append(": ")
        }
        sb.append(
            ValidationUtils.getString(
                error,
                context.getString(R.string.info_error_message_not_provided)
            )
        )
        return sb.toString()
    }

    companion object {
        /**
         * Exact comparison of the throwable's message with the given string; a null throwable
         * never matches.
         */
        fun matchesError(throwable: Throwable?, error: String): Boolean {
            return (throwable != null
                    && (Objects.equals(error, throwable.message)
                    ))
        }
    }
}
