/*
 * Hosts a support chat screen built on the Zopim chat SDK. onCreate reads order and profile extras
 * from the launching intent and passes them to setUpZendesk. setUpZendesk merges them into the
 * shared visitor data in ChatSession, builds a note from it and registers visitor info. On a first
 * launch only, it adds the chat log fragment for an ongoing chat, or the pre-chat fragment when
 * the previous chat has ended. The companion's start functions build that intent. SDK callbacks
 * update the held ChatApi and the initialized flag, and the ended callback clears the shared
 * session before closing the screen.
 */
package com.wellaria.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.wellaria.base.R as BaseR
import com.zopim.android.sdk.R
import com.zopim.android.sdk.api.Chat
import com.zopim.android.sdk.api.ChatApi
import com.zopim.android.sdk.api.ZopimChat
import com.zopim.android.sdk.api.ZopimChat.SessionConfig
import com.zopim.android.sdk.api.ZopimChatApi
import com.zopim.android.sdk.chatlog.ZopimChatLogFragment
import com.zopim.android.sdk.model.VisitorInfo
import com.zopim.android.sdk.prechat.ChatListener
import com.zopim.android.sdk.prechat.ZopimChatFragment
import com.zopim.android.sdk.widget.ChatWidgetService
import timber.log.Timber
import java.io.Serializable

class ChatActivity : AppCompatActivity(), ChatListener {

    /**
     * Reference to the [com.zopim.android.sdk.api.ZopimChatApi] instance which is used for the
     * activity to call api methods
     */
    private lateinit var chatApi: ChatApi

    /**
     * Whether a chat session has started. It is saved in onSaveInstanceState and, after
     * recreation, restored from the bundle instead of being recomputed.
     */
    private var mChatInitialized: Boolean = false

    /**
     * Resumes the SDK chat and hands it to ChatSession so endActiveChat can reach it later. Only
     * non-empty arguments overwrite the visitor data, so values stored by an earlier launch
     * survive a launch without extras.
     */
    private fun setUpZendesk(savedInstanceState: Bundle?, orderId: String, orderUrl: String, profileUrl: String, name: String, phoneNumber: String) {

        chatApi = ZopimChatApi.resume(this)
        ChatSession.setChatApi(chatApi)

        if (orderId.isNotEmpty()) ChatSession.getVisitorData().orderId = orderId
        if (orderUrl.isNotEmpty()) ChatSession.getVisitorData().orderUrl = orderUrl
        if (profileUrl.isNotEmpty()) ChatSession.getVisitorData().profileUrl = profileUrl
        if (name.isNotEmpty()) ChatSession.getVisitorData().name = name
        if (phoneNumber.isNotEmpty()) ChatSession.getVisitorData().telephone = phoneNumber

        // Builds the agent note. The order line is written only when an order ID is known, with
        // the URL placed directly before the ID: orderUrl "orders/" and orderId "42" give "Order
        // ID: orders/42" between newlines. The user line is always added, even when the profile
        // URL is empty.
        val sb = StringBuilder()
        if (ChatSession.getVisitorData().orderId.isNotEmpty()) {
            sb.append("\nOrder ID: ${ChatSession.getVisitorData().orderUrl}")
            sb.append("${ChatSession.getVisitorData().orderId}\n")
        }
        sb.append("\nUser ID: ${ChatSession.getVisitorData().profileUrl}")

        val note = sb.toString()
        chatApi.setNote(note)

        // Visitor info uses the merged shared values, not the raw arguments.
        setZendeskUser(ChatSession.getVisitorData().name, ChatSession.getVisitorData().telephone, note)

        // After recreation the fragment manager brings back its own fragments, so only the flag is
        // restored and no fragment is added.
        if (savedInstanceState != null) {
            mChatInitialized = savedInstanceState.getBoolean(CHAT_INITIALIZED, false)

        } else {
            mChatInitialized = !chatApi.hasEnded()

            // An ongoing chat resumes in the chat log; the tag lookup keeps a second copy from
            // being added.
            if (!chatApi.hasEnded()) {
                if (supportFragmentManager.findFragmentByTag(ZopimChatLogFragment::class.java.name) == null) {
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    fragmentTransaction.add(R.id.chat_fragment_container,
                            ZopimChatLogFragment(),
                            ZopimChatLogFragment::class.java.name)
                    fragmentTransaction.commit()
                }
            } else {
                if (supportFragmentManager.findFragmentByTag(ZopimChatFragment::class.java.name) == null) {
                    // A missing or non-SessionConfig extra falls back to a pre-chat fragment with
                    // default settings.
                    val sdkConfig = intent.getSerializableExtra("CHAT_CONFIG") as? SessionConfig
                    val chatFragment = sdkConfig
                            ?.let { ZopimChatFragment.newInstance(it) }
                            ?: ZopimChatFragment()

                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    fragmentTransaction.add(R.id.chat_fragment_container,
                            chatFragment,
                            ZopimChatFragment::class.java.name)
                    fragmentTransaction.commit()
                }
            }
        }
    }

    /**
     * Facilitates "Chat has ended" callback. [com.zopim.android.sdk.prechat.ChatListener.onChatEnded]
     */
    override fun onChatEnded() {
        // Resets the shared session before closing so the next launch starts fresh.
        ChatSession.clear()
        finish()
    }

    /**
     * Facilitates "Chat has initialized" callback. [com.zopim.android.sdk.prechat.ChatListener.onChatInitialized]
     */
    override fun onChatInitialized() {
        mChatInitialized = true
    }

    /**
     * Facilitates "Chat is loaded" callback. [com.zopim.android.sdk.prechat.ChatListener.onChatLoaded]
     */
    override fun onChatLoaded(chat: Chat) {
        // Later calls in this screen go to the loaded chat, while ChatSession keeps the reference
        // set in setUpZendesk.
        chatApi = chat
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zopim_chat_activity)

        setTitle(BaseR.string.title_support_chat)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Absent extras become empty strings, which setUpZendesk treats as "keep the stored
        // value". If the SDK classes cannot be loaded, the error is logged and the screen stays
        // open without chat content.
        try {
            val orderId = intent.getStringExtra("orderId") ?: ""
            val orderUrl = intent.getStringExtra("orderUrl") ?: ""
            val profileUrl = intent.getStringExtra("profileUrl") ?: ""
            val name = intent.getStringExtra("name") ?: ""
            val phoneNumber = intent.getStringExtra("phoneNumber") ?: ""

            setUpZendesk(savedInstanceState, orderId, orderUrl, profileUrl, name, phoneNumber)
        } catch (error: NoClassDefFoundError) {
            Timber.e(error, "onCreate: Zendesk Chat NoClassDefFoundError")
            return
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes the screen; every other item is reported as unhandled.
        if (android.R.id.home == item.itemId) {
            finish()
            return true
        }
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keep whether the chat is already initialised or not
        outState.putBoolean(CHAT_INITIALIZED, mChatInitialized)
    }

    override fun onStart() {
        super.onStart()
        // Stop the chat widget service while this screen is shown
        stopService(Intent(this, ChatWidgetService::class.java))
    }

    companion object {

        private const val CHAT_INITIALIZED = "CHAT_INITIALIZED"

        /**
         * Launches without order extras, so setUpZendesk keeps whatever visitor data earlier
         * launches stored.
         */
        fun startChat(context: Context, sessionConfig: SessionConfig?) {
            context.startActivity(
                    Intent(context, ChatActivity::class.java)
                            .putExtra("CHAT_CONFIG", sessionConfig as Serializable?)

            )

        }

        /**
         * Null arguments are put as null extras, which onCreate reads as empty strings and so
         * leave the stored values unchanged.
         */
        fun startChatWithOrder(context: Context, orderId: String?, orderUrl: String?, profileUrl: String?, name: String?, phoneNumber: String?, sessionConfig: SessionConfig?) {
            context.startActivity(
                    Intent(context, ChatActivity::class.java)
                            .putExtra("CHAT_CONFIG", sessionConfig as Serializable?)
                            .putExtra("orderId", orderId)
                            .putExtra("orderUrl", orderUrl)
                            .putExtra("profileUrl", profileUrl)
                            .putExtra("name", name)
                            .putExtra("phoneNumber", phoneNumber)
            )
        }
    }

    /**
     * SDK failures, including class loading and static initialization errors, are logged and
     * swallowed so the chat screen still opens.
     */
    private fun setZendeskUser(name: String, phoneNumber: String, note: String) {
        try {
            // Set visitor information for the chat
            ZopimChat.setVisitorInfo(VisitorInfo.Builder()
                    .name(name)
                    .phoneNumber(phoneNumber)
                    .note(note)
                    .build())

        } catch (exception: NullPointerException) {
            Timber.e(exception, "setZendeskUser fail")

        } catch (exception: ExceptionInInitializerError) {
            Timber.e(exception, "setZendeskUser fail")

        } catch (error: NoClassDefFoundError) {
            Timber.e(error, "setZendeskUser fail")

        }

    }
}
