/*
 * Creates a DialogFragment that shows four texts and two buttons and reports presses to the host
 * activity. create packs the texts and the dismiss flag into the arguments, which survive
 * recreation, and sets cancelability on the fragment. The dialog reads the arguments back in
 * onCreateView into its own MessageDialogViewModel and wires both buttons to the activity-scoped
 * DialogEventViewModel.
 */
package com.wellaria.app.viewmodel.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.wellaria.app.R
import com.wellaria.app.databinding.GenericMessageDialogBinding
import com.wellaria.app.databinding.GenericMessageDialogFragmentBinding
import com.wellaria.app.viewmodel.DialogEventViewModel
import com.wellaria.app.viewmodel.MessageDialogViewModel

/**
 * Builds the generic message dialog of the request screens. Its presses go to the activity's
 * DialogEventViewModel; a dismissing dialog also sends the dismiss event when a button closes it.
 */
object RequestDialogFactory {

    private const val KEY_TITLE = "title"
    private const val KEY_MESSAGE = "message"
    private const val KEY_POSITIVE = "positive"
    private const val KEY_NEGATIVE = "negative"
    private const val KEY_DISMISS_ON_CLICK = "dismiss_on_click"

    @JvmStatic
    fun create(title: String?, message: String?, positiveText: String?, negativeText: String?,
               cancelable: Boolean, dismissOnClick: Boolean): DialogFragment {
        val dialog = GenericMessageDialog()
        dialog.arguments = Bundle().apply {
            putString(KEY_TITLE, title)
            putString(KEY_MESSAGE, message)
            putString(KEY_POSITIVE, positiveText)
            putString(KEY_NEGATIVE, negativeText)
            putBoolean(KEY_DISMISS_ON_CLICK, dismissOnClick)
        }
        // Cancelability is a fragment property, not an argument. False stops back presses and
        // outside taps from closing the dialog.
        dialog.isCancelable = cancelable
        return dialog
    }

    class GenericMessageDialog : DialogFragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                  savedInstanceState: Bundle?): View? {
            // Throws IllegalStateException when the fragment was built without create's arguments.
            val args = requireArguments()
            val binding: GenericMessageDialogBinding = GenericMessageDialogFragmentBinding(null,
                    inflater.inflate(R.layout.generic_message_dialog_fragment, container, false))
            // Scoped to this dialog, so each dialog keeps its own texts; they are refilled from
            // the arguments on every view creation.
            val message = ViewModelProviders.of(this).get(MessageDialogViewModel::class.java).apply {
                title = args.getString(KEY_TITLE)
                this.message = args.getString(KEY_MESSAGE)
                positiveText = args.getString(KEY_POSITIVE)
                negativeText = args.getString(KEY_NEGATIVE)
            }
            // Scoped to the activity, so the host observes the same instance the buttons send to.
            val action = ViewModelProviders.of(requireActivity()).get(DialogEventViewModel::class.java)
            val dismissOnClick = args.getBoolean(KEY_DISMISS_ON_CLICK)
            binding.setDialogMessage(message)
            binding.setDialogAction(action)
            // With dismissOnClick false, a press only sends its button event and the dialog stays
            // open. With true, observers see the button event first and the dismiss event second.
            binding.positiveButton.setOnClickListener {
                action.onPositiveClicked()
                if (dismissOnClick) {
                    dismiss()
                    action.onDismissed()
                }
            }
            binding.negativeButton.setOnClickListener {
                action.onNegativeClicked()
                if (dismissOnClick) {
                    dismiss()
                    action.onDismissed()
                }
            }
            return binding.root
        }
    }
}
