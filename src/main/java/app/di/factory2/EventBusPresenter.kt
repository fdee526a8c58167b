/*
 * Holds the activity and the message helper from onOrderCompleteIntent until clearOrderComplete,
 * and stays registered on the lazily obtained event bus in between. Because the subscription is
 * sticky, it also receives a push posted before registering, on the main thread. Each push is
 * removed from the sticky store so it shows once. Then the beep manager is called with 2 and the
 * helper shows the push in a dialog.
 */
package app.di.factory2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.wellaria.app.R
import com.wellaria.base.event.push.OrderCompletePush
import dagger.Lazy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Tells the driver of a completed order while a screen is open: listens for the (sticky) order
 * complete push from the screen's resume until its pause, then beeps and shows it once.
 */
class EventBusPresenter(
    private val beepManager: BeepManager,
    private val eventBus: Lazy<EventBus>,
    private val defaultEventBus: Lazy<EventBus>,
    private val context: Context
) {
    private var activity: Activity? = null
    private var messageHelper: GlobalMessageHelper? = null

    fun onOrderCompleteIntent(activity: Activity, extras: Bundle?, messageHelper: GlobalMessageHelper) {
        this.activity = activity
        this.messageHelper = messageHelper
        // The check keeps a second call from registering twice, which EventBus rejects with an
        // exception.
        if (!eventBus.get().isRegistered(this)) {
            eventBus.get().register(this)
        }
    }

    fun clearOrderComplete() {
        if (eventBus.get().isRegistered(this)) {
            eventBus.get().unregister(this)
        }
        activity = null
        messageHelper = null
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(push: OrderCompletePush) {
        eventBus.get().removeStickyEvent(push)
        // With no held activity, or one that is not a FragmentActivity, the push has already been
        // removed and nothing shows.
        val activity = activity as? FragmentActivity ?: return
        beepManager.beep(2)
        messageHelper?.showPushNotification(
            activity,
            activity.supportFragmentManager,
            push.push,
            context.getString(R.string.app_name),
            push.getMessage(activity)
        )
    }
}
