/*
 * Bottom sheet offering two chat media choices, camera or library, which passes the choice to a
 * registered listener and then dismisses itself. The listener also becomes the ChatOptionsHandler
 * delegate, held only through a weak reference so the sheet does not keep it alive.
 * setChatMediaDialogItemClickListener must run before any click or getDelegate call, because the
 * listener and delegate fields are both lateinit.
 */
package com.wellaria.app.chat.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import co.chatsdk.core.interfaces.ChatOptionsDelegate
import co.chatsdk.core.interfaces.ChatOptionsHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wellaria.app.R
import com.wellaria.app.databinding.TwoTextBinding
import java.lang.ref.WeakReference

class ChatMediaBottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener,
    ChatOptionsHandler {

    companion object
    private lateinit var delegate: WeakReference<ChatOptionsDelegate>

    private lateinit var listener: ChatMediaDialogItemClickListener
    private lateinit var binding: TwoTextBinding

    private fun bindClickListeners() {
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
    }

    fun setChatMediaDialogItemClickListener(listener: ChatMediaDialogItemClickListener) {
        this.listener = listener
        // The same object serves both roles, since ChatMediaDialogItemClickListener extends
        // ChatOptionsDelegate.
        setDelegate(delegate = listener)
    }


    override fun getDelegate(): ChatOptionsDelegate? {
        return delegate.get()
    }

    /**
     * Reports true after dismissing, so callers are told the sheet was hidden.
     */
    override fun hide(): Boolean {
        dismiss()
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCamera -> {
                listener.onCameraSelected()
            }

            R.id.tvLibrary -> {
                listener.onLibrarySelected()
            }
        }
        // Runs for any clicked view, so the sheet closes even when the id matches neither case.
        hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, and click listeners are bound only once the
        // binding exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_chat_media, container, false)
        bindClickListeners()
        return binding.root
    }

    override fun setDelegate(delegate: ChatOptionsDelegate?) {
        // A null delegate still yields a WeakReference, whose get() then returns null.
        this.delegate = WeakReference(delegate)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun show(activity: Activity?): Boolean {
        return false
    }
}
