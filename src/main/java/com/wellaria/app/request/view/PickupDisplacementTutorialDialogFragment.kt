/*
 * Shows a full-screen tutorial dialog that states the pickup displacement as a count of thousands,
 * rounded up, with any value at or above 99000 shown as 99. The displacement comes from the
 * arguments that newInstance puts in place. The provider is injected in onAttach, before any view
 * is built. The dismiss button marks the tutorial complete through that provider and then closes
 * the dialog.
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
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.wellaria.app.R
import com.wellaria.arch.activity.AbstractActivity
import com.wellaria.base.pickup.PickupDisplacementTutorialProvider
import kotlin.math.ceil

class PickupDisplacementTutorialDialogFragment : DialogFragment() {

    companion object {
        @JvmOverloads
        fun newInstance(
            displacement: Float = 13000f
        ) = PickupDisplacementTutorialDialogFragment().apply {
            // onViewCreated reads this same key, and the default of 13000 is shown as 13.
            arguments = bundleOf("displacement" to displacement)
        }
    }

    private lateinit var tvTimeCategory: TextView
    private lateinit var tvDesc: TextView
    private lateinit var btnDismiss: Button

    /**
     * It is set by the inject call in onAttach, and reading it before that throws.
     */
    protected lateinit var pickupDisplacementTutorialProvider: PickupDisplacementTutorialProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as AbstractActivity).getActivityComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pickup_displacement_tutorial_dialog_fragment, container).apply {
            tvTimeCategory = findViewById(R.id.tvTimeCategory)!!
            tvDesc = findViewById(R.id.tvDesc)!!
            btnDismiss = findViewById(R.id.btnDismiss)!!

            // requestFeature has to run before the dialog's content is set, which is why the
            // window is configured here.
            dialog?.window?.apply {
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawableResource(R.color.color_black_transparent_204)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        // Fills displayMetrics with the display size so that the window set below covers the full
        // screen.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        dialog?.window?.setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnDismiss.setOnClickListener {
            pickupDisplacementTutorialProvider.completeTutorial()
            // Dismissal is skipped once the fragment has no manager. Allowing state loss keeps a
            // click that comes after the state is saved from throwing.
            if (fragmentManager != null) {
                dismissAllowingStateLoss()
            }
        }

        // Only a missing arguments bundle falls back to 13000. A bundle that lacks the key gives
        // 0f, which shows as 0.
        val displacement = arguments?.getFloat("displacement") ?: 13000f
        // At 99000 or more, the too-long string is used with a fixed 99.
        if (displacement >= 99000F) {
            val timeCategory = getString(R.string.order_immediate)
            val displaymentString = getString(R.string.request_displacement_too_long, 99, timeCategory)
            tvTimeCategory.text = HtmlCompat.fromHtml(displaymentString, 0)
        } else {
            val timeCategory = getString(R.string.order_immediate)
            // Rounds up to whole thousands: 13000 gives 13, 13001 gives 14 and 500 gives 1.
            val displaymentString = getString(R.string.request_displacement, ceil(displacement / 1000).toInt(), timeCategory)
            tvTimeCategory.text = HtmlCompat.fromHtml(displaymentString, 0)
        }

        // The same threshold picks the description text, so the figure always matches the one in
        // the line above.
        if (displacement >= 99000F) {
            tvDesc.text = getString(R.string.pickup_displacement_tutorial_too_long_desc, 99)
        } else {
            tvDesc.text = getString(R.string.pickup_displacement_tutorial_desc, ceil(displacement / 1000).toInt())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
