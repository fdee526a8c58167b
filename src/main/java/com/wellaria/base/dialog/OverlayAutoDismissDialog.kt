/*
 * Full-screen dialog fragment that shows a loading state and then a success or error result, built
 * from the texts and drawable ids stored in its arguments. Callers create it through newInstance
 * and drive it with changeState. A state requested before the fragment is added is held in
 * pendingState and applied in onActivityCreated. onCreateView binds the four views and starts in
 * the loading look. Success and error post a runnable that dismisses the dialog two seconds later,
 * and onDismiss then runs onDismissCallback.
 */
package com.wellaria.base.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.fragment.app.DialogFragment
import com.wellaria.base.R
import com.wellaria.core.BundleBuilder
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class OverlayAutoDismissDialog : DialogFragment() {

    private lateinit var progressBar: ProgressBar
    private lateinit var title: TextView
    private lateinit var message: TextView
    private lateinit var icon: ImageView
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private val autoDismissHandler = Handler()
    private val autoDismissRunnable = object : Runnable {
        override fun run() {
            // Dismisses only while a fragment manager is still set; the state-loss variant lets
            // the dismissal go through even after state has been saved.
            if (fragmentManager != null) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Stores a state requested while not added; STATE_NONE means nothing is waiting.
     */
    @State
    private var pendingState = STATE_NONE

    /**
     * Runs from onDismiss, so assign it before the dialog can close.
     */
    var onDismissCallback: () -> Unit = {}

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        STATE_NONE,
        STATE_LOADING,
        STATE_SUCCESS,
        STATE_ERROR
    )
    annotation class State

    companion object {
        const val STATE_NONE = -1
        const val STATE_LOADING = 0
        const val STATE_SUCCESS = 1
        const val STATE_ERROR = 2
        private const val AUTO_DISMISS_DELAY_MILLIS = 2000L
        private const val ARG_LOADING_TITLE = "loadingTitle"
        private const val ARG_SUCCESS_TITLE = "successTitle"
        private const val ARG_SUCCESS_MESSAGE = "successMessage"
        private const val ARG_ERROR_TITLE = "errorTitle"
        private const val ARG_ERROR_MESSAGE = "errorMessage"
        private const val ARG_SUCCESS_IMAGE_RES = "successImageRes"
        private const val ARG_ERROR_IMAGE_RES = "errorImageRes"

        /**
         * Only the two image ids have no default value.
         */
        fun newInstance(
            loadingTitle: String? = null,
            successTitle: String? = null,
            successMessage: String? = null,
            @DrawableRes successImageRes: Int,
            errorTitle: String? = null,
            errorMessage: String? = null,
            @DrawableRes errorImageRes: Int
        ): OverlayAutoDismissDialog {
            return OverlayAutoDismissDialog().apply {
                arguments = BundleBuilder()
                    .putString(ARG_LOADING_TITLE, loadingTitle)
                    .putString(ARG_SUCCESS_TITLE, successTitle)
                    .putString(ARG_SUCCESS_MESSAGE, successMessage)
                    .putInt(ARG_SUCCESS_IMAGE_RES, successImageRes)
                    .putString(ARG_ERROR_TITLE, errorTitle)
                    .putString(ARG_ERROR_MESSAGE, errorMessage)
                    .putInt(ARG_ERROR_IMAGE_RES, errorImageRes)
                    .build()
            }
        }
    }

    /**
     * Called from onActivityCreated, after onCreateView has bound the views that the show methods
     * use.
     */
    private fun checkPendingStateChange() {
        if (pendingState != STATE_NONE) {
            changeState(pendingState)
        }
    }

    /**
     * Must run before any show method touches the lateinit views; !! throws at once if an id is
     * missing from the layout.
     */
    private fun setUI(view: View) {
        view.apply {
            icon = findViewById(R.id.ivIcon)!!
            progressBar = findViewById(R.id.progressBar)!!
            title = findViewById(R.id.tvTitle)!!
            message = findViewById(R.id.tvMessage)!!
        }
    }

    private fun showError() {
        icon.visibility = View.VISIBLE
        // Uses 0 when arguments or the key are missing.
        icon.setImageResource(arguments?.getInt(ARG_ERROR_IMAGE_RES, 0) ?: 0)
        progressBar.visibility = View.GONE
        title.visibility = View.VISIBLE
        title.text = arguments?.getString(ARG_ERROR_TITLE)
        message.visibility = View.VISIBLE
        message.text = arguments?.getString(ARG_ERROR_MESSAGE)
        // Schedules dismissal 2000 ms after the error appears.
        autoDismissHandler.postDelayed(autoDismissRunnable, AUTO_DISMISS_DELAY_MILLIS)
    }

    private fun showLoading() {
        // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
        icon.visibility = View.INVISIBLE
        progressBar.visibility = View.VISIBLE
        title.visibility = View.VISIBLE
        title.text = arguments?.getString(ARG_LOADING_TITLE)
        // No dismissal is scheduled here, so the loading look stays until changeState or an
        // outside dismiss.
        message.visibility = View.GONE
    }

    private fun showSuccess() {
        icon.visibility = View.VISIBLE
        icon.setImageResource(arguments?.getInt(ARG_SUCCESS_IMAGE_RES, 0) ?: 0)
        progressBar.visibility = View.GONE
        title.visibility = View.VISIBLE
        title.text = arguments?.getString(ARG_SUCCESS_TITLE)
        message.visibility = View.VISIBLE
        message.text = arguments?.getString(ARG_SUCCESS_MESSAGE)
        autoDismissHandler.postDelayed(autoDismissRunnable, AUTO_DISMISS_DELAY_MILLIS)
    }

    /**
     * Example: changeState(STATE_SUCCESS) before the fragment is added stores 1 in pendingState,
     * and showSuccess runs later from onActivityCreated.
     */
    fun changeState(@State newState: Int) {
        if (isAdded && !isDetached) {
            when (newState) {
                STATE_LOADING -> showLoading()
                STATE_SUCCESS -> showSuccess()
                STATE_ERROR -> showError()
            }
        } else {
            // Not attached yet; applied later from onActivityCreated
            pendingState = newState
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        checkPendingStateChange()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_overlay_auto_dismiss, container)
        setUI(view)
        // Every dialog opens in the loading look; a queued state replaces it in onActivityCreated.
        showLoading()
        dialog!!.apply {
            window?.apply {
                // Window features must be requested before the dialog's content is set, which is
                // why this runs here.
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawableResource(R.color.color_black_transparent_204)
            }
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }

    /**
     * Runs on each start, resizing the window to the full display; if activity is null the metrics
     * stay 0 by 0.
     */
    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        dialog?.window?.setLayout(metrics.widthPixels, metrics.heightPixels)
    }
}
