/*
 * A dialog fragment that fills the whole display with a translucent tutorial layout, injected when
 * it attaches. Tapping its button records the tutorial as completed through the provider and then
 * dismisses the dialog. Dismissal does not happen by itself on a timer or a back press in this
 * code.
 */
package com.wellaria.app.history.view

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.wellaria.app.R
import com.wellaria.arch.activity.AbstractActivity
import com.wellaria.base.history.HistoryOrderEditByUserTutorialProvider
import dagger.Lazy

/**
 * Full-screen tutorial over the order list on orders that the customer edited, shown once in
 * cities that allow order edits; it records completion when dismissed.
 */
class HistoryFilterView : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = HistoryFilterView()
    }

    private lateinit var btnDismiss: Button

    /**
     * Lazy, so the provider is only created when the button is tapped.
     */
    lateinit var tutorialProvider: Lazy<HistoryOrderEditByUserTutorialProvider>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as AbstractActivity).getActivityComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.order_edit_tutorial_dialog_fragment, container).apply {
            btnDismiss = findViewById(R.id.btnDismiss)!!
            dialog?.window?.apply {
                // Requested while building the view, before the dialog gets its content, which is
                // the only point at which a window accepts features.
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawableResource(R.color.color_black_transparent_204)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart, once the dialog's window exists. The window is set to the
        // display's full width and height instead of wrapping its content.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        dialog?.window?.setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnDismiss.setOnClickListener {
            // Completion is recorded before the dismissal check, so it is saved even if the dialog
            // is not dismissed.
            tutorialProvider.get().completeTutorial()
            // dismiss needs a fragment manager, and there is none once the fragment is detached.
            if (fragmentManager != null) {
                dismissAllowingStateLoss()
            }
        }
    }
}
