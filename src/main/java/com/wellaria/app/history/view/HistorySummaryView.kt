/*
 * A fragment that reads the order id and the "other" reason id into OrderRemarksViewModel, then
 * binds the remarks layout to it. The layout's bindings drive typing and sending. On success the
 * fragment returns RESULT_OK and finishes the activity; on error it passes the error to the error
 * provider. Injection in onCreate precedes the first use of the view model, whose factory is
 * injected.
 */
package com.wellaria.app.history.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di.inject.BaseFragment
import com.wellaria.app.R
import com.wellaria.app.databinding.OrderRemarksBinding
import com.wellaria.arch.activity.AbstractActivity
import com.wellaria.arch.provider.ErrorProvider

/**
 * Remarks for rejecting an order for the "other" reason, shown by OtherCommentRejectOrderActivity:
 * the order is rejected with the typed remarks and the screen closes once that is done.
 */
class HistorySummaryView : BaseFragment<Void?>() {

    companion object {
        private const val ARG_ORDER_ID = "order_id"
        /**
         * The same key string that OrderPresenter uses for the reason extra.
         */
        private const val ARG_REASON_ID = "reason_id"

        @JvmStatic
        fun newInstance(orderId: String, reasonId: String) = HistorySummaryView().apply {
            arguments = Bundle().apply {
                putString(ARG_ORDER_ID, orderId)
                putString(ARG_REASON_ID, reasonId)
            }
        }
    }

    lateinit var errorProvider: ErrorProvider
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<OrderRemarksViewModel> { viewModelFactory }

    override fun getScreenName(): String = getString(R.string.other_reason_title)

    override fun setData(v: Void?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as AbstractActivity).getActivityComponent().inject(this)
        val args = requireArguments()
        viewModel.orderId = args.getString(ARG_ORDER_ID) ?: ""
        // Missing arguments become empty strings, so the view model's lateinit fields are always
        // set before submit.
        viewModel.reasonId = args.getString(ARG_REASON_ID) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return OrderRemarksBinding.inflate(inflater, container, false).apply {
            setViewModel(this@HistorySummaryView.viewModel)
            // Lets the layout observe the remarks length and the load state.
            this.lifecycleOwner = this@HistorySummaryView
            bindView(root, null)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.successRespStatus.observe(viewLifecycleOwner, Observer {
            // The result goes to the activity that started this screen for result, which gets
            // RESULT_OK with its own request code.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        })
        // Errors arrive once each and are shown through the child fragment manager.
        viewModel.apiError.observe(viewLifecycleOwner, Observer { error ->
            errorProvider.process(requireActivity(), childFragmentManager, error)
        })
    }
}
