/*
 * Builds the chat screen from the Intent's extras and the ChatSDK database, then keeps it current
 * by redrawing the whole message list whenever a message is added to this thread or a send
 * completes. Injection must run before super.onCreate. The EventBus subscription lasts only from
 * onStart to onStop, and registering replays sticky order pushes. All view and list updates run on
 * the main thread: chat events and send results are observed there, and the subscribers use
 * ThreadMode.MAIN.
 */
package com.wellaria.app.chat.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.GetFirebaseToken
import co.chatsdk.core.base.AbstractMessageViewHolder
import co.chatsdk.core.dao.Message
import co.chatsdk.core.dao.Thread
import co.chatsdk.core.events.EventType
import co.chatsdk.core.events.NetworkEvent
import co.chatsdk.core.message_action.MessageAction
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.ui.main.BaseActivity
import com.wellaria.app.R
import com.wellaria.app.App
import com.wellaria.app.databinding.DriverChatBinding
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The driver's chat with the customer of one order (the order id comes as "creator-entity-id",
 * the thread as "thread-entity-id"): the thread's messages, each shown by the display handler of its
 * type, and the input view that sends the driver's. The chat closes when that order is cancelled,
 * rejected, timed out or cancelled by the vendor; isActive tells the push receiver whether a chat
 * is on screen.
 */
class UserDriverChatActivity : BaseActivity() {

    /**
     * Set by the inject call in onCreate; reading one before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventBus: EventBus
    lateinit var firebaseChatHelper: FirebaseChatHelper
    lateinit var provider: Lazy<GetFirebaseToken>
    lateinit var remoteHistoryStore: RemoteHistoryStore
    lateinit var appPreference: AppPreference

    /**
     * Read from the Intent on each access, not stored, so it is null whenever the extra is
     * missing, and then no push ever matches.
     */
    private val orderId: String?
        get() = intent.getStringExtra("creator-entity-id")

    /**
     * Null when the database has no thread with the given entity id; sending and live updates then
     * do nothing, and the list stays empty.
     */
    private var thread: Thread? = null
    private val messages = MessagesAdapter()
    private val disposables = CompositeDisposable()

    companion object {
        // @JvmStatic exposes the flag to Java callers as a static getter and setter; it is true
        // from onStart to onStop.
        @JvmStatic
        var isActive = false
    }

    /**
     * Injects first, so every lateinit field is set before the base class's onCreate and the rest
     * of this method run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).component
            .activityComponentBuilder()
            .withModule(ActivityModule(this))
            .uiComponentBuilder()
            .create()
            .inject(this)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<DriverChatBinding>(this, R.layout.activity_driver_user_chat)
        title = intent.getStringExtra("userName")
        requireViewById<Toolbar>(R.id.toolbar).title = title
        thread = ChatSDK.db().fetchThreadWithEntityID(intent.getStringExtra("thread-entity-id"))
        requireViewById<RecyclerView>(R.id.rvChat).apply {
            layoutManager = LinearLayoutManager(this@UserDriverChatActivity).apply { stackFromEnd = true }
            adapter = messages
        }
        // Every message of the thread is on screen, so there is nothing older to pull.
        requireViewById<SwipeRefreshLayout>(R.id.chatSwipeRefresh).isEnabled = false
        requireViewById<DriverUserChatInputView>(R.id.tvChatInputView).setDelegate { text -> send(text) }
        showMessages()
        // Only MessageAdded events for this thread's entity id cause a redraw; the source already
        // emits on the main thread, and the subscription ends in onDestroy.
        thread?.let { t ->
            disposables.add(
                ChatSDK.events().sourceOnMain()
                    .filter(NetworkEvent.filterType(EventType.MessageAdded))
                    .filter(NetworkEvent.filterThreadEntityID(t.entityID))
                    .subscribe({ showMessages() }, { Timber.e(it, "message events fail") })
            )
        }
    }

    override fun onDestroy() {
        // clear disposes the message-event subscription and any send still running, so neither can
        // redraw a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    private fun send(text: String) {
        val thread = thread ?: return
        disposables.add(
            ChatSDK.thread().sendMessageWithText(text, thread)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showMessages() }, { Timber.e(it, "send message fail") })
        )
    }

    /**
     * Redraws the whole list from the thread and jumps to the newest message; the progress bar is
     * hidden on the first call and stays hidden.
     */
    private fun showMessages() {
        requireViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        messages.items = thread?.messages.orEmpty()
        messages.notifyDataSetChanged()
        requireViewById<RecyclerView>(R.id.rvChat).scrollToPosition(messages.itemCount - 1)
    }

    /**
     * One row per message: the other side's as replies, the driver's own as sent.
     */
    private inner class MessagesAdapter : RecyclerView.Adapter<AbstractMessageViewHolder>() {
        var items: List<Message> = emptyList()
        private val actions = PublishSubject.create<List<MessageAction>>()

        override fun getItemCount() = items.size

        /**
         * Each position is its own view type, so onCreateViewHolder can take the message at that
         * index and choose its handler and side; a row built for one position is reused only for
         * that position.
         */
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractMessageViewHolder {
            val message = items[viewType]
            // A message counts as a reply when its sender's id differs from the current ChatSDK
            // user's; when both ids are null they compare equal, so the message shows as the
            // driver's own.
            val isReply = message.sender?.entityID != ChatSDK.currentUser()?.entityID
            val holder = ChatSDK.ui().getMessageHandler(message.messageType)
                .newViewHolder(isReply, this@UserDriverChatActivity, actions)
            // The handlers inflate their rows without a parent: each row spans the list, so it
            // lies on its side of the chat.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return holder
        }

        override fun onBindViewHolder(holder: AbstractMessageViewHolder, position: Int) {
            holder.setMessage(items[position])
        }
    }

    override fun onStart() {
        super.onStart()
        isActive = true
        // Registering replays the latest sticky event of each cancel type, so an order cancelled
        // before the chat became visible closes the chat at once.
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        isActive = false
        super.onStop()
    }

    /**
     * Finishes only when this chat has an order id and the push names that same order.
     */
    private fun closeIfThisOrder(push: Pushable) {
        if (orderId != null && orderId == push.push?.orderId) {
            finish()
        }
    }

    /**
     * Each of these five gets the last sticky push of its type when the activity registers, and
     * new ones while it is started, all on the main thread.
     */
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
        // Not sticky, so only pushes posted while the chat is started reach it; pushes that are
        // not Messaging are ignored, and the Toast text comes from the push itself.
        if (push is Messaging && orderId != null && orderId == push.push?.orderId) {
            Toast.makeText(this, push.getMessage(this), Toast.LENGTH_LONG).show()
        }
    }
}
