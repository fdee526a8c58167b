/*
 * A fragment that takes its view model from the injected factory, binds it to the list layout and
 * feeds the view model's paged list into a PagedListAdapter. Injection runs in onCreate, before
 * onCreateView reads the factory. The adapter and both observers are set up in onViewCreated on
 * the view lifecycle, so they end with the view, and errors of the current page source go to the
 * injected error handler.
 */
package com.wellaria.app.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.inject.BaseFragment
import app.ui.binding.BindingViewHolder
import com.wellaria.app.databinding.ReferralRewardHistoryListBinding
import com.wellaria.app.databinding.ReferralRewardHistoryListItemBinding
import com.wellaria.arch.provider.CurrencyFormatter
import com.wellaria.arch.provider.ErrorProvider
import java.util.Locale
import javax.inject.Inject

/**
 * The reward history tab: the rewards earned for each student, page by page, with pull to
 * refresh; a failed page shows the error.
 */
class ReferralView : BaseFragment<Bundle>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The currency formatter each row binds to show its reward.
     */
    @Inject
    lateinit var archProvider: CurrencyFormatter

    /**
     * Shows API errors, given the activity and the child fragment manager.
     */
    @Inject
    lateinit var optionsProvider: ErrorProvider

    private lateinit var binding: ReferralRewardHistoryListBinding
    private lateinit var viewModel: ReferralRewardViewModel

    override fun getScreenName(): String = "ReferralRewardHistoryListFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads viewModelFactory; reading a lateinit before
        // injection throws.
        activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReferralRewardHistoryListBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the view model and its paged list outlive a view re-created
        // on a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReferralRewardViewModel::class.java)
        binding.setViewModel(viewModel)
        // Needed so the LiveData the layout binds to is observed and updates the views.
        binding.lifecycleOwner = this
        bindView(binding.root, arguments)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The locale is read once here, so every row binds the same one.
        val adapter = RewardAdapter(locale.get(), archProvider)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        // PagedListAdapter diffs each new list with ReferralRewardHistoryDiffCallback, so a
        // refreshed first page only redraws rows that changed.
        viewModel.pagedList.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        viewModel.apiError.observe(viewLifecycleOwner, Observer { error ->
            if (error != null) {
                optionsProvider.process(requireActivity(), childFragmentManager, error)
            }
        })
    }

    /**
     * Nothing is read from the arguments; everything comes through the view model.
     */
    override fun setData(data: Bundle?) {
    }

    class RewardAdapter(
        private val locale: Locale,
        private val formatter: CurrencyFormatter
    ) : PagedListAdapter<ReferralRewardHistory, BindingViewHolder<ReferralRewardHistoryListItemBinding>>(
        ReferralRewardHistoryDiffCallback()
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingViewHolder(ReferralRewardHistoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: BindingViewHolder<ReferralRewardHistoryListItemBinding>, position: Int) {
            holder.binding.setLocale(locale)
            holder.binding.setProvider(formatter)
            // getItem gives null for a row not loaded yet when placeholders are on, so the row
            // binding has to take a null referral.
            holder.binding.setReferral(getItem(position))
            // Binds at once, so a recycled row does not show its previous item for a frame.
            holder.binding.executePendingBindings()
        }
    }
}
