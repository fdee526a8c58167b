/*
 * Shows a full-screen dialog with one dismiss button; tapping it marks the sorting tutorial
 * complete through the injected provider and closes the dialog. The provider is injected on attach
 * and the button is bound when the view is inflated. The window is sized to the display on every
 * start.
 */
package com.wellaria.app.request.view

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
import com.wellaria.base.pickup.PickupSortingTutorialProvider
import dagger.Lazy

/**
 * Full-screen tutorial on sorting and filtering the request list, shown once over the list; it
 * records completion when dismissed.
 */
class RequestDetailView : DialogFragment() {

    companion object {
        fun newInstance() = RequestDetailView()
    }

    private lateinit var btnDismiss: Button

    /**
     * Set by the activity component in onAttach; like any unset lateinit, reading it before then
     * throws.
     */
    lateinit var sortingTutorialProvider: Lazy<PickupSortingTutorialProvider>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as AbstractActivity).getActivityComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pickup_sorting_tutorial_dialog_fragment, container).apply {
            // The layout must contain btnDismiss, because onViewCreated sets its listener.
            btnDismiss = findViewById(R.id.btnDismiss)!!
            // dialog is null when the fragment is shown embedded rather than as a dialog, and the
            // window setup is then skipped.
            dialog?.window?.apply {
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawableResource(R.color.color_black_transparent_204)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Sizes the window to the display's full width and height in place of the dialog's default
        // size; since this runs on each start, the size follows rotation.
        dialog?.window?.setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnDismiss.setOnClickListener {
            // Completion is recorded before the manager check, so it is kept even when the
            // fragment is no longer attached to a manager.
            sortingTutorialProvider.get().completeTutorial()
            if (fragmentManager != null) {
                // The state-loss variant lets the tap dismiss even after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
        }
    }
}
