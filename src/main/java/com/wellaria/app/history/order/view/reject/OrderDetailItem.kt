/*
 * A dialog that lists rejection reasons from the cache, keeps the chosen index in
 * RejectOrderViewModel, and acts on confirm. On confirm, the "other" reason hands off to the
 * remarks screen and closes the dialog; any other reason is submitted by the view model. The
 * activity-scoped RejectHistoryViewModel tells the screen that opened the dialog what happened.
 * Injection in onCreate has to run before anything reads the view models, because their factory is
 * a lateinit field filled by injection.
 */
package com.wellaria.app.history.order.view.reject

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellaria.app.R
import com.wellaria.app.databinding.OrderHistoryBinding
import com.wellaria.app.history.order.view.ReasonAdapter
import com.wellaria.app.history.order.view.presenter.OrderPresenter
import com.wellaria.arch.activity.AbstractActivity
import com.wellaria.arch.provider.ErrorProvider
import com.wellaria.base.cache.Cache

/**
 * The driver rejects an order by choosing a reason. The "other" reason goes on to the remarks
 * screen, which rejects the order with the driver's own words; any other reason rejects it here.
 */
class OrderDetailItem : DialogFragment() {

    companion object {
        private const val ARG_ORDER_ID = "key_order_id"
        /**
         * The remarks screen is started from the activity, so the result for this code arrives at
         * the host activity.
         */
        private const val REQUEST_REMARKS = 1003
        /**
         * This reason id leads to the remarks screen instead of rejecting the order from this
         * dialog.
         */
        private const val OTHER_REASON_ID = "OTHER"

        @JvmStatic
        fun newInstance(orderId: String) = OrderDetailItem().apply {
            arguments = Bundle().apply { putString(ARG_ORDER_ID, orderId) }
        }
    }

    /**
     * These four fields are filled by inject in onCreate and must not be read before it.
     */
    lateinit var presenter: OrderPresenter
    lateinit var cache: Cache
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var orderProvider: ErrorProvider

    /**
     * The reject view model lives as long as this dialog. The events view model is shared with the
     * activity, so the screen that opened the dialog can observe it.
     */
    private val viewModel by viewModels<RejectOrderViewModel> { viewModelFactory }
    private val events by activityViewModels<RejectHistoryViewModel> { viewModelFactory }
    /**
     * A tap only stores the index in the view model. The reasonIndex observer then writes it back
     * into the adapter's selection.
     */
    private val reasonAdapter = ReasonAdapter(R.layout.item_cancel_reason) { index -> viewModel.setReasonIndex(index) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as AbstractActivity).getActivityComponent().inject(this)
        // A missing argument leaves the order id empty.
        viewModel.orderID = requireArguments().getString(ARG_ORDER_ID) ?: ""
        // With no lookup in the cache, the list stays empty and confirm does nothing.
        viewModel.setReasons(cache.lookup?.getReason("REJECT_ORDER") ?: emptyList())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return OrderHistoryBinding.inflate(inflater, container, false).apply {
            recyclerOrders.adapter = reasonAdapter
            buttonAction.setOnClickListener { onConfirm() }
            setPresenter(this@OrderDetailItem.viewModel)
            // Lets the layout observe the view model's LiveData.
            lifecycleOwner = this@OrderDetailItem
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reasons.observe(viewLifecycleOwner, Observer { reasons -> reasonAdapter.setData(reasons ?: emptyList()) })
        viewModel.reasonIndex.observe(viewLifecycleOwner, Observer { index -> reasonAdapter.selectedIndex = index ?: -1 })
        // On success, the opener first hears the order id, then the activity result is set, and
        // then the dialog closes. The close allows state loss because the response may come after
        // the state has been saved.
        viewModel.successRespStatus.observe(viewLifecycleOwner, Observer {
            events.postRejected(viewModel.orderID)
            requireActivity().setResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        })
        viewModel.apiError.observe(viewLifecycleOwner, Observer { error ->
            orderProvider.process(requireActivity(), childFragmentManager, error)
        })
    }

    private fun onConfirm() {
        // Returns without acting when nothing is chosen (index -1) or the index is past the list.
        // For example, index 2 with three reasons picks the third reason.
        val reason = viewModel.reasons.value.orEmpty().getOrNull(viewModel.reasonIndex.value ?: -1) ?: return
        if (reason.id == OTHER_REASON_ID) {
            presenter.openRejectRemarks(requireActivity(), viewModel.orderID, reason.id, REQUEST_REMARKS)
            // The rejection itself is then done by the remarks screen, so the opener hears only
            // that this dialog closed.
            events.triggerClose()
            dismissAllowingStateLoss()
        } else {
            viewModel.submit()
        }
    }
}
