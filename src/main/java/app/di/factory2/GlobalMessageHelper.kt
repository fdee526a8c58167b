/*
 * Shows dialogs through MessageDialog on the caller's fragment manager, each under one of three
 * fixed tags: progress, plain message or push. Lost network gets a toast, and feedback is a view
 * laid over the content. Several methods only forward to another with the same arguments. The two
 * dialogs that act on a button are shown first and then given listeners, and each listener
 * dismisses its dialog before acting.
 */
package app.di.factory2

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellaria.app.R
import com.wellaria.app.launcher.view.LauncherActivity
import com.wellaria.base.dialog.MessageDialog
import com.wellaria.base.notification.NotificationRouter
import com.wellaria.base.push.type.Push
import com.wellaria.core.helper.SystemHelper
import com.wellaria.core.view.FeedbackView
import permissions.dispatcher.PermissionRequest

/**
 * Shows the messages every screen shares: progress, errors, pushes received while a screen is open,
 * permission hints and the end of a session.
 */
class GlobalMessageHelper(
    private val notificationRouter: NotificationRouter,
    private val systemHelper: SystemHelper
) {

    /**
     * A short toast, so no fragment manager is needed.
     */
    fun showNoNetworkMessage(activity: Activity) {
        Toast.makeText(activity, R.string.info_network_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Marked not cancelable, so it stays up until dismissProgress finds it by the progress tag.
     */
    fun showProgress(activity: Activity, fragmentManager: FragmentManager, title: Int, message: Int) {
        MessageDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .show(fragmentManager, TAG_PROGRESS)
    }

    /**
     * If no fragment holds the progress tag, or it is not a DialogFragment, the as? cast yields
     * null and nothing happens; allowing state loss lets this work after the activity's state is
     * saved.
     */
    fun dismissProgress(fragmentManager: FragmentManager) {
        (fragmentManager.findFragmentByTag(TAG_PROGRESS) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    /**
     * Same dialog and tag as showProgress; the dismiss alias below pairs with it.
     */
    fun showProgressDialog(activity: Activity, fragmentManager: FragmentManager, title: Int, message: Int) =
        showProgress(activity, fragmentManager, title, message)

    fun dismissProgressDialog(fragmentManager: FragmentManager) = dismissProgress(fragmentManager)

    fun showMessageDialog(activity: Activity, fragmentManager: FragmentManager, message: Int) {
        MessageDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.btn_ok)
            .show(fragmentManager, TAG_MESSAGE)
    }

    fun showUnsupportedVersionMessage(activity: Activity, fragmentManager: FragmentManager) {
        MessageDialog.Builder(activity)
            .setTitle(R.string.update_new_version_title)
            .setMessage(R.string.update_new_version_mandatory_detail)
            .setPositiveButton(R.string.btn_ok)
            .show(fragmentManager, TAG_MESSAGE)
    }

    /**
     * The feedback message is laid over the screen's content.
     */
    fun showFeedback(activity: Activity, feedback: FeedbackView.Builder) {
        // The !! throws if the activity has no content view; the feedback view is added as the
        // last child, on top, and nothing in this class removes it.
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(feedback.build())
    }

    fun showPushNotification(
        activity: Activity,
        fragmentManager: FragmentManager,
        push: Any?,
        title: String,
        message: String?
    ) {
        // A null message shows as empty text instead of failing.
        MessageDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message ?: "")
            .setPositiveButton(R.string.btn_ok)
            .show(fragmentManager, TAG_PUSH)
    }

    /**
     * This method and the purchase variant below both forward unchanged to showPushNotification;
     * the purchase one only requires a non-null message.
     */
    fun showPushNotificationWithMessage(
        activity: Activity,
        fragmentManager: FragmentManager,
        push: Any?,
        title: String,
        message: String?
    ) = showPushNotification(activity, fragmentManager, push, title, message)

    fun showPurchaseNotification(
        activity: Activity,
        fragmentManager: FragmentManager,
        push: Any?,
        title: String,
        message: String
    ) = showPushNotification(activity, fragmentManager, push, title, message)

    /**
     * A null push or a null formatted id puts an empty string into the confirmed text.
     */
    fun showOrderConfirmed(activity: Activity, fragmentManager: FragmentManager, push: Push?) {
        MessageDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(activity.getString(R.string.notification_order_confirmed_detail, push?.formattedOrderId.orEmpty()))
            .setPositiveButton(R.string.btn_ok)
            .show(fragmentManager, TAG_PUSH)
    }

    fun showPermissionHint(activity: Activity, fragmentManager: FragmentManager, message: Int) {
        showMessageDialog(activity, fragmentManager, message)
    }

    fun showPermissionRationale(
        activity: Activity,
        fragmentManager: FragmentManager,
        message: Int,
        request: PermissionRequest
    ) {
        // The cast throws if show returns something other than a MessageDialog; the listeners are
        // set on that returned dialog after it is shown.
        val dialog = MessageDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.btn_ok)
            .setNegativeButton(R.string.btn_cancel)
            .setCancelable(false)
            .show(fragmentManager, TAG_MESSAGE) as MessageDialog
        // OK dismisses and proceeds, Cancel dismisses and cancels; because the dialog is not
        // cancelable, back cannot close it without one of the two.
        dialog.setOnPositiveClickListener { it.dismissAllowingStateLoss(); request.proceed() }
        dialog.setOnNegativeClickListener { it.dismissAllowingStateLoss(); request.cancel() }
    }

    /**
     * The session is gone: the driver is told and the app starts over at the launcher, which routes
     * to sign-in.
     */
    fun showSessionExpired(activity: Activity, fragmentManager: FragmentManager) {
        val dialog = MessageDialog.Builder(activity)
            .setTitle(R.string.session_expired_title)
            .setMessage(R.string.session_expired_message)
            .setPositiveButton(R.string.btn_ok)
            .setCancelable(false)
            .show(fragmentManager, TAG_MESSAGE) as MessageDialog
        dialog.setOnPositiveClickListener {
            it.dismissAllowingStateLoss()
            // NEW_TASK with CLEAR_TASK finishes every activity in the task and leaves the launcher
            // as its only one, so back cannot return to the screen whose session ended.
            activity.startActivity(
                Intent(activity, LauncherActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    companion object {
        /**
         * dismissProgress searches by these fixed tags, so the progress tag must stay unique to
         * the progress dialog.
         */
        private const val TAG_PROGRESS = "GlobalMessageHelper_progress"
        private const val TAG_MESSAGE = "GlobalMessageHelper_message"
        private const val TAG_PUSH = "GlobalMessageHelper_push"
    }
}
