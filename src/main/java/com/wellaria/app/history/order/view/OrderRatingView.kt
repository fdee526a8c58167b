/*
 * A dialog fragment where the driver picks a star rating and, for low ratings, a reason, while
 * RateOrderViewModel saves it. newInstance stores the order id in the arguments. onCreate injects
 * the dependencies and hands the id and reason list to the view model. onCreateView binds the
 * layout to the view model with five star labels. onViewCreated watches the selection, success and
 * error streams: a success is forwarded to the activity-wide events, may open the comments screen,
 * and closes the dialog.
 */
package com.wellaria.app.history.order.view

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
import com.wellaria.app.databinding.RatingOptionsBinding
import com.wellaria.app.history.order.view.rating.RatingListener
import com.wellaria.arch.activity.AbstractActivity
import com.wellaria.arch.provider.ErrorProvider
import com.wellaria.base.cache.Cache

/**
 * The driver rates an order from one to five; a low rating asks for a reason. After the rating is
 * saved, the "other" reason goes on to the experience comments screen.
 */
class OrderRatingView : DialogFragment() {

    companion object {
        private const val ARG_ORDER_ID = "key_order_id"
        /**
         * Request code handed to openExperienceComments for the comments screen it opens.
         */
        private const val REQUEST_COMMENTS = 1002
        /**
         * Compared with a reason's id to decide whether the comments screen follows the rating.
         */
        const val OTHER_REASON_ID = "OTHER_REASON"

        @JvmStatic
        fun newInstance(orderId: String) = OrderRatingView().apply {
            arguments = Bundle().apply { putString(ARG_ORDER_ID, orderId) }
        }
    }

    /**
     * These four are filled by inject in onCreate. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cache: Cache
    lateinit var listener: RatingListener
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var errorProvider: ErrorProvider

    /**
     * Both delegates are lazy, so the factory is first read after onCreate has injected it. The
     * rating view model is scoped to this dialog, while the events model is shared with the host
     * activity so others can observe postRating.
     */
    private val viewModel by viewModels<RateOrderViewModel> { viewModelFactory }
    private val events by activityViewModels<RatingEventsViewModel> { viewModelFactory }
    /**
     * A tap only stores the index in the view model. The adapter's highlight then follows through
     * the observer in onViewCreated.
     */
    private val reasonAdapter = ReasonAdapter(R.layout.rate_negative_reason_list_item) { index -> viewModel.setReasonIndex(index) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as AbstractActivity).getActivityComponent().inject(this)
        // A missing argument becomes an empty order id, not an exception.
        viewModel.orderId = requireArguments().getString(ARG_ORDER_ID) ?: ""
        // With no lookup in the cache, the reason list is empty and no reason can be chosen.
        viewModel.setReasons(cache.lookup?.getReason("RATE_ORDER") ?: emptyList())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RatingOptionsBinding.inflate(inflater, container, false).apply {
            recyclerView.adapter = reasonAdapter
            setViewModel(this@OrderRatingView.viewModel)
            // Five labels in order from one star to five stars, given to the layout as plain
            // strings.
            setOptions(listOf(R.string.records_rate_1star, R.string.records_rate_2star, R.string.records_rate_3star,
                R.string.records_rate_4star, R.string.records_rate_5star).map { getString(it) })
            // The binding needs a lifecycle owner to follow the view model's LiveData values.
            lifecycleOwner = this@OrderRatingView
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null index is passed to the adapter as -1.
        viewModel.reasonIndexLive.observe(viewLifecycleOwner, Observer { index -> reasonAdapter.selectedIndex = index ?: -1 })
        viewModel.successRespStatus.observe(viewLifecycleOwner, Observer { response ->
            events.postRating(response)
            val reasons = viewModel.reasons.value.orEmpty()
            val index = viewModel.reasonIndexLive.value ?: -1
            val rating = viewModel.ratingValueLive.value ?: 0
            val reason = reasons.getOrNull(index)
            // The comments screen opens only for a rating of 2 or less with the OTHER_REASON entry
            // chosen. A rating of 2 with that reason opens it; a rating of 3, or 1 with another
            // reason, goes straight to dismissal. A missing rating counts as 0, but an index of -1
            // gives a null reason, so nothing opens.
            if (rating <= 2 && reason != null && reason.id == OTHER_REASON_ID) {
                listener.openExperienceComments(requireActivity(), viewModel.orderId, rating, reason.id, REQUEST_COMMENTS)
            }
            // This dismissal still goes through if the fragment's state was already saved when the
            // success arrives.
            dismissAllowingStateLoss()
        })
        // Errors go to errorProvider and the dialog stays open, so the driver can try again.
        viewModel.apiError.observe(viewLifecycleOwner, Observer { error ->
            errorProvider.process(requireActivity(), childFragmentManager, error)
        })
    }
}
