/*
 * A fragment that reads the order id, rating and reason from its arguments into HistoryViewModel,
 * then binds the comments layout to that view model. Typing and sending go through the layout's
 * bindings. The fragment only reacts to the outcome: success sets RESULT_OK and finishes the
 * activity, and an error goes to the error provider. onCreate has to inject before it touches the
 * view model, because the view model's factory is injected.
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
import com.wellaria.app.databinding.HistorySearchBinding
import com.wellaria.arch.activity.AbstractActivity
import com.wellaria.arch.provider.ErrorProvider

/**
 * Comments on the order experience, shown by OrderExperienceCommentsActivity after the driver
 * rated an order: the typed comments are sent with the rating and reason, and the screen closes
 * once they are saved.
 */
class HistoryStatusView : BaseFragment<Void?>() {

    companion object {
        /**
         * These key strings are the same ones RatingListener uses for its extras.
         */
        private const val ARG_ORDER_ID = "order_id"
        private const val ARG_RATING = "rating"
        private const val ARG_REASON = "reason"

        @JvmStatic
        fun newInstance(orderId: String, rating: Int, reason: String) = HistoryStatusView().apply {
            arguments = Bundle().apply {
                putString(ARG_ORDER_ID, orderId)
                putInt(ARG_RATING, rating)
                putString(ARG_REASON, reason)
            }
        }
    }

    lateinit var errorProvider: ErrorProvider
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<HistoryViewModel> { viewModelFactory }

    override fun getScreenName(): String = getString(R.string.experience_comments_screen_title)

    /**
     * Nothing is pushed in here; all input comes from the arguments.
     */
    override fun setData(v: Void?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as AbstractActivity).getActivityComponent().inject(this)
        val args = requireArguments()
        viewModel.orderId = args.getString(ARG_ORDER_ID) ?: ""
        viewModel.rating = args.getInt(ARG_RATING)
        // An empty string becomes null, so the rating update is sent without a reason.
        viewModel.reasonId = args.getString(ARG_REASON)?.takeIf { it.isNotEmpty() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return HistorySearchBinding.inflate(inflater, container, false).apply {
            setViewModel(this@HistoryStatusView.viewModel)
            // Lets the layout observe the count of typed characters and the load state.
            this.lifecycleOwner = this@HistoryStatusView
            bindView(root, null)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any value counts as success; the response itself is not looked at.
        viewModel.successRespStatus.observe(viewLifecycleOwner, Observer {
            // The result is set before finish, so the opener receives RESULT_OK.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        })
        // Each error arrives once through a LiveEvent. The child fragment manager is what the
        // provider is given to show its messages.
        viewModel.apiError.observe(viewLifecycleOwner, Observer { error ->
            errorProvider.process(requireActivity(), childFragmentManager, error)
        })
    }
}
