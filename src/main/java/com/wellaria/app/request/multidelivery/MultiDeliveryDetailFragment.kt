/*
 * Shows a multi-delivery request detail as a list and toggles a sticky header while scrolling.
 * onCreate injects the view-model factory, onCreateView binds the layout to the view model, and
 * onViewCreated wires the list, submits its items and asks the view model to load the order whose
 * ID newInstance stored in the arguments. The scroll listener follows the order-summary row by its
 * fixed position.
 */
package com.wellaria.app.request.multidelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaria.app.R
import com.wellaria.app.databinding.MultiDeliveryDetailFragmentBinding
import com.wellaria.arch.fragment.AbstractFragment
import com.wellaria.core.itemdecoration.LinearSpacingItemDecoration
import javax.inject.Inject

internal class MultiDeliveryDetailFragment : AbstractFragment<Any>() {

    private val viewModel: MultiDeliveryDetailViewModel by viewModels { viewModelFactory }
    private lateinit var binding: MultiDeliveryDetailFragmentBinding
    private lateinit var adapter: MultiDeliveryDetailListAdapter
    private val onScrollListener = OnScrollListener()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because its lazy creation uses the injected
        // viewModelFactory.
        activityComponent.inject(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MultiDeliveryDetailFragmentBinding.inflate(inflater, container, false)
        // Ties data-binding observers to the view's lifecycle rather than the fragment's, which
        // outlives its view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = MultiDeliveryDetailListAdapter(viewLifecycleOwner, viewModel)
        binding.requestDetailList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MultiDeliveryDetailFragment.adapter
            // Applies the outer padding on all four edges of the list and the inner padding
            // vertically between items.
            addItemDecoration(
                LinearSpacingItemDecoration(
                    top = resources.getDimensionPixelOffset(R.dimen.multi_delivery_detail_list_outer_padding),
                    start = resources.getDimensionPixelOffset(R.dimen.multi_delivery_detail_list_outer_padding),
                    end = resources.getDimensionPixelOffset(R.dimen.multi_delivery_detail_list_outer_padding),
                    bottom = resources.getDimensionPixelOffset(R.dimen.multi_delivery_detail_list_outer_padding),
                    verticalInner = resources.getDimensionPixelOffset(R.dimen.multi_delivery_detail_list_inner_padding)
                )
            )
            addOnScrollListener(onScrollListener)
        }

        // The order summary sits at position 1, which the scroll listener looks up by index, so
        // reordering this list changes which row drives the sticky header.
        adapter.submitList(
            listOf(
                Price(1),
                OrderSummary(
                    vehicleType = "Van",
                    vehicleTypeImageUrl = "http://example.com",
                    numberOfParcels = 1,
                    numberOfStops = 12
                ),
                Stop(1),
                Stop(2),
                Stop(3),
                Stop(4),
                Stop(5),
                Stop(6),
                Remarks("Testing 12345")
            )
        )

        // Falls back to an empty ID when the arguments carry none.
        viewModel.loadData(arguments?.getString("id").orEmpty())
    }

    inner class OnScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Show the sticky header once the order summary's divider scrolls above the list top
            val orderSummaryItem = recyclerView.layoutManager?.findViewByPosition(1)
            // findViewByPosition returns null when that row has no laid-out view, for example
            // after it scrolls well past the top, and the header then stays visible.
            if (orderSummaryItem != null) {
                val divider = orderSummaryItem.findViewById<View>(R.id.serviceTypeDivider)

                // The row's top is relative to the list and the divider's top to the row, so for a
                // row top of -80 and a divider offset of 60 the sum is -20 and the header shows.
                val dividerTop = orderSummaryItem.top + divider!!.top
                binding.stickyHeaderGroup.visibility = if (dividerTop < 0) View.VISIBLE else View.GONE
            } else {
                binding.stickyHeaderGroup.visibility = View.VISIBLE
            }
        }
    }

    override fun setData(schema: Any?) {
    }

    override fun getScreenName(): String = "MultiDeliveryRequestDetail"

    companion object {
        fun newInstance(id: String): MultiDeliveryDetailFragment {
            return MultiDeliveryDetailFragment().apply {
                // Stores the ID under the same key that onViewCreated reads before loading.
                arguments = bundleOf("id" to id)
            }
        }
    }
}
