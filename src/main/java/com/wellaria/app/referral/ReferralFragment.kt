/*
 * Connects ReferralItem's LiveData to a RecyclerView, to pull-to-refresh and to two outgoing
 * intents. The list feeds the ListAdapter, and loadingState stops the refresh spinners.
 * callApprentice and invite are one-shot requests that the fragment clears before acting, so a
 * re-created view does not dial or share again. ApprenticeAdapter adds one footer row after the
 * apprentices and binds each row to the view model and to ReferralProgress.
 */
package com.wellaria.app.referral

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.inject.BaseFragment
import app.ui.binding.BindingViewHolder
import com.wellaria.app.databinding.ApprenticeListFooterBinding
import com.wellaria.app.databinding.ApprenticeListFragmentBinding
import com.wellaria.app.databinding.ApprenticeListItemBinding
import com.wellaria.arch.LoadingState
import com.wellaria.arch.provider.ErrorProvider
import javax.inject.Inject

/**
 * The apprentice list tab: the drivers the signed-in driver brought in, each with the days left
 * and the progress toward the order goal; a row opens on a tap, its card calls the apprentice,
 * and the footer invites more drivers.
 */
class ReferralFragment : BaseFragment<Bundle>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigation: ReferralProgress

    @Inject
    lateinit var optionsProvider: ErrorProvider

    private lateinit var binding: ApprenticeListFragmentBinding
    private lateinit var viewModel: ReferralItem
    private lateinit var adapter: ApprenticeAdapter

    override fun getScreenName(): String = "ApprenticeListFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onCreateView, which needs viewModelFactory.
        activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ApprenticeListFragmentBinding.inflate(inflater, container, false)
        // Scoped to the fragment, so the list and its expanded rows survive a rotation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReferralItem::class.java)
        binding.setViewModel(viewModel)
        // Lets LiveData bound in the layout update its views.
        binding.lifecycleOwner = this
        bindView(binding.root, arguments)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is rebuilt with each view, while the view model keeps the data.
        adapter = ApprenticeAdapter(viewModel, navigation)
        binding.apprenticeList.layoutManager = LinearLayoutManager(view.context)
        binding.apprenticeList.adapter = adapter
        // Both refresh layouts reload, and the loadingState observer stops both spinners.
        binding.refreshLayout.setOnRefreshListener { viewModel.load() }
        binding.swipeRefresh.setOnRefreshListener { viewModel.load() }

        // submitList diffs against the previous list with DIFF, so toggling one row rebinds only
        // that row.
        viewModel.apprentices.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { state ->
            if (state != LoadingState.LOADING) {
                binding.refreshLayout.isRefreshing = false
                binding.swipeRefresh.isRefreshing = false
            }
        })
        viewModel.callApprentice.observe(viewLifecycleOwner, Observer { apprentice ->
            if (apprentice != null) {
                // Cleared before dialing, because a new view's observer receives the last value
                // again and would dial twice.
                viewModel.callApprentice.value = null
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + apprentice.phone)))
            }
        })
        viewModel.invite.observe(viewLifecycleOwner, Observer { invite ->
            if (invite == true) {
                // Reset first for the same reason: a re-created view would otherwise share again.
                viewModel.invite.value = false
                // The country's share message, which the referral config hands to the reward
                // history's view model.
                val message = ViewModelProviders.of(this, viewModelFactory)
                    .get(ReferralRewardViewModel::class.java).shareMessage?.value
                // The chooser lets the driver pick the sharing app; a null message puts a null
                // text extra.
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, message), null))
            }
        })
        // Loads on a fresh start, and after re-creation only if nothing was loaded yet; a rotation
        // with a loaded list keeps it without a request.
        if (savedInstanceState == null || viewModel.apprentices.value == null) {
            viewModel.load()
        }
    }

    override fun setData(data: Bundle?) {
    }

    /** The apprentices, then the invite footer. */
    class ApprenticeAdapter(
        private val viewModel: ReferralItem,
        private val progress: ReferralProgress
    ) : ListAdapter<Apprentice, RecyclerView.ViewHolder>(DIFF) {

        /**
         * One extra position for the footer, so an empty list still shows the invite button; 3
         * apprentices give 4 items, and position 3 is the footer.
         */
        override fun getItemCount(): Int = super.getItemCount() + 1

        override fun getItemViewType(position: Int): Int =
            if (position < super.getItemCount()) TYPE_APPRENTICE else TYPE_FOOTER

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_APPRENTICE) {
                BindingViewHolder(ApprenticeListItemBinding.inflate(inflater, parent, false))
            } else {
                BindingViewHolder(ApprenticeListFooterBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Rows are told apart by the binding class rather than by viewType; a holder with any
            // other binding is left unbound.
            when (val binding = (holder as BindingViewHolder<*>).binding) {
                is ApprenticeListItemBinding -> {
                    binding.setViewModel(viewModel)
                    binding.setHandler(progress)
                    // Reached only for apprentice positions, which are below the list size, so
                    // getItem stays in range.
                    binding.setCallback(getItem(position))
                    // Binds at once so the row has its data before it is measured, which avoids a
                    // frame with old values.
                    binding.executePendingBindings()
                }
                is ApprenticeListFooterBinding -> {
                    binding.setReferral(viewModel)
                    binding.executePendingBindings()
                }
            }
        }

        companion object {
            private const val TYPE_APPRENTICE = 0
            private const val TYPE_FOOTER = 1

            private val DIFF = object : DiffUtil.ItemCallback<Apprentice>() {
                // The same driverId means the same row, so an expand toggle is an update, not a
                // removal and an insertion.
                override fun areItemsTheSame(oldItem: Apprentice, newItem: Apprentice) = oldItem.driverId == newItem.driverId
                // Uses Apprentice's equals, so a changed isExpanded counts as a content change.
                override fun areContentsTheSame(oldItem: Apprentice, newItem: Apprentice) = oldItem == newItem
            }
        }
    }
}
