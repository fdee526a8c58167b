/*
 * Shows three help actions for an order and carries one out before closing. onCreate injects the
 * view model factory, and onCreateView then builds OrderHelpViewModel and binds both this fragment
 * (for the click handlers) and the view model (for visibility) to the layout. Both phone actions
 * go through dial, which opens the dialer with the number filled in rather than calling.
 */
package com.wellaria.app.viewmodel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wellaria.app.R
import com.wellaria.app.databinding.HelpBinding
import com.wellaria.app.opinion.view.FeedbackActivity
import com.wellaria.arch.activity.AbstractActivity

/**
 * The order help sheet: call customer service, cancel the order through customer service's
 * reject line, or write to customer service about the order ("order_id" argument).
 */
class OrderHelpBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set by the activity component's inject in onCreate, which must run before onCreateView reads
     * it to build the view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: OrderHelpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as AbstractActivity).getActivityComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HelpBinding(null, inflater.inflate(R.layout.dialog_order_help, container, false))
        binding.setPrimaryModel(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderHelpViewModel::class.java)
        binding.setSecondaryModel(viewModel)
        binding.lifecycleOwner = this
        return binding.root
    }

    fun onCallCsBtnClicked(view: View) {
        dial(viewModel.supportNumber)
    }

    fun onOrderCancelBtnClicked(view: View) {
        dial(viewModel.rejectNumber)
    }

    fun onLiveChatClicked(view: View) {
        // The sheet's own arguments, including the order id, are forwarded to the feedback screen.
        // Null arguments become an empty Bundle, so no order id is sent.
        startActivity(Intent(requireContext(), FeedbackActivity::class.java).putExtras(arguments ?: Bundle()))
        dismiss()
    }

    /**
     * A null or empty number skips the dialer, but the sheet closes either way.
     */
    private fun dial(number: String?) {
        if (!number.isNullOrEmpty()) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        }
        dismiss()
    }
}
