package com.wellaria.app.chat.view

import android.os.Bundle
import android.widget.Toast
import app.chat.GetFirebaseToken
import co.chatsdk.ui.main.BaseActivity
import com.wellaria.app.App
import com.wellaria.app.factory.FirebaseChatHelper
import com.wellaria.base.event.push.OrderCancelledByLLMPush
import com.wellaria.base.event.push.OrderCancelledByUserPush
import com.wellaria.base.event.push.OrderRejectedByLLMPush
import com.wellaria.base.event.push.OrderTimeoutPush
import com.wellaria.base.event.push.VendorCancelledPush
import com.wellaria.base.history.RemoteHistoryStore
import com.wellaria.base.local.AppPreference
import com.wellaria.base.provider.module.ActivityModule
import com.wellaria.base.push.Messaging
import com.wellaria.base.push.Pushable
import dagger.Lazy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The driver's chat with the customer of one order (the order id comes as "creator-entity-id",
 * the thread as "thread-entity-id"). The chat closes when that order is cancelled, rejected, timed
 * out or cancelled by the vendor; isActive tells the push receiver whether a chat is on screen.
 */
class UserDriverChatActivity : BaseActivity() {

    lateinit var eventBus: EventBus
    lateinit var firebaseChatHelper: FirebaseChatHelper
    lateinit var provider: Lazy<GetFirebaseToken>
    lateinit var remoteHistoryStore: RemoteHistoryStore
    lateinit var appPreference: AppPreference

    private val orderId: String?
        get() = intent.getStringExtra("creator-entity-id")

    companion object {
        @JvmStatic
        var isActive = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).component
            .activityComponentBuilder()
            .withModule(ActivityModule(this))
            .uiComponentBuilder()
            .create()
            .inject(this)
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("userName")
    }

    override fun onStart() {
        super.onStart()
        isActive = true
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        isActive = false
        super.onStop()
    }

    private fun closeIfThisOrder(push: Pushable) {
        if (orderId != null && orderId == push.push?.orderId) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(push: OrderCancelledByUserPush) = closeIfThisOrder(push)

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(push: OrderRejectedByLLMPush) = closeIfThisOrder(push)

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(push: OrderCancelledByLLMPush) = closeIfThisOrder(push)

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(push: OrderTimeoutPush) = closeIfThisOrder(push)

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(push: VendorCancelledPush) = closeIfThisOrder(push)

    /** A push about this chat's order shows its message while the chat is open. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePush(push: Pushable) {
        if (push is Messaging && orderId != null && orderId == push.push?.orderId) {
            Toast.makeText(this, push.getMessage(this), Toast.LENGTH_LONG).show()
        }
    }
}
