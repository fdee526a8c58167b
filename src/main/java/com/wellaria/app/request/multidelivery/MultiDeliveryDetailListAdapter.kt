/*
 * Shows the multi-delivery detail rows in a RecyclerView, with one layout per row subclass.
 * ListAdapter holds the submitted list and diffs it with MultiDeliveryDetailDiffCallback. Each
 * item's class maps to a view type, onCreateViewHolder inflates the matching binding into a
 * holder, and onBindViewHolder casts the item back for that holder. Every holder gives its binding
 * the adapter's lifecycleOwner so data-bound LiveData in the layouts follows that lifecycle.
 */
package com.wellaria.app.request.multidelivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wellaria.app.R
import com.wellaria.app.databinding.MultiDeliveryDetailListOrderSummaryBinding
import com.wellaria.app.databinding.ItemMultiDeliveryDetailListPriceBinding
import com.wellaria.app.databinding.MultiDeliveryRemarksBinding
import com.wellaria.app.databinding.MultiDeliveryStopBinding

class MultiDeliveryDetailListAdapter(
  private val lifecycleOwner: LifecycleOwner,
  viewModel: MultiDeliveryDetailViewModel
) : ListAdapter<MultiDeliveryDetailListItemType, RecyclerView.ViewHolder>(MultiDeliveryDetailDiffCallback()) {

  /**
   * Layout resource ids serve as the view types, which keeps the four values distinct without a
   * separate numbering.
   */
  companion object {
    private const val VIEW_TYPE_ITEM_PRICE = R.layout.multi_delivery_detail_list_price
    private const val VIEW_TYPE_ITEM_ORDER_SUMMARY = R.layout.multi_delivery_detail_list_order_summary
    private const val VIEW_TYPE_ITEM_STOP = R.layout.multi_delivery_detail_list_stop
    private const val VIEW_TYPE_ITEM_REMARKS = R.layout.multi_delivery_detail_list_remarks
  }

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)

    // Used as an expression over the sealed type, this when must cover every subclass, so adding a
    // row type fails to compile here until it gets a view type.
    return when(item) {
      is Price -> VIEW_TYPE_ITEM_PRICE
      is OrderSummary -> VIEW_TYPE_ITEM_ORDER_SUMMARY
      is Stop -> VIEW_TYPE_ITEM_STOP
      is Remarks -> VIEW_TYPE_ITEM_REMARKS
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The holder's class came from this position's view type, so each cast matches the item; a
    // holder of any other class is left unbound.
    when(holder) {
      is PriceViewHolder -> holder.bindPrice(getItem(position) as Price)
      is OrderSummaryViewHolder -> holder.bindOrderSummary(getItem(position) as OrderSummary)
      is StopViewHolder -> holder.bindStop(getItem(position) as Stop)
      is RemarksViewHolder -> holder.bindRemarks(getItem(position) as Remarks)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    // Only the four view types from getItemViewType reach here; any other value throws.
    return when(viewType) {

      VIEW_TYPE_ITEM_PRICE -> {
        // Passing the parent without attaching lets layout params resolve while RecyclerView adds
        // the view itself.
        val price = ItemMultiDeliveryDetailListPriceBinding.inflate(inflater, parent, false)
        PriceViewHolder(price)
      }

      VIEW_TYPE_ITEM_ORDER_SUMMARY -> {
        val orderSummary = MultiDeliveryDetailListOrderSummaryBinding.inflate(inflater, parent, false)
        OrderSummaryViewHolder(orderSummary)
      }

      VIEW_TYPE_ITEM_STOP -> {
        val stop = MultiDeliveryStopBinding.inflate(inflater, parent, false)
        StopViewHolder(stop)
      }

      VIEW_TYPE_ITEM_REMARKS -> {
        val remarks = MultiDeliveryRemarksBinding.inflate(inflater, parent, false)
        RemarksViewHolder(remarks)
      }

      else -> throw IllegalArgumentException("Unknown view type $viewType")
    }

  }

  /**
   * Holders are inner classes so their bind methods can reach the adapter's lifecycleOwner.
   */
  inner class PriceViewHolder(private val binding: ItemMultiDeliveryDetailListPriceBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindPrice(price: Price) {
      binding.lifecycleOwner = lifecycleOwner
    }
  }

  inner class OrderSummaryViewHolder(private val binding: MultiDeliveryDetailListOrderSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindOrderSummary(orderSummary: OrderSummary) {
      binding.lifecycleOwner = lifecycleOwner
    }
  }

  inner class StopViewHolder(private val binding: MultiDeliveryStopBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindStop(stop: Stop) {
      binding.lifecycleOwner = lifecycleOwner
    }
  }

  inner class RemarksViewHolder(private val binding: MultiDeliveryRemarksBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindRemarks(remarks: Remarks) {
      binding.lifecycleOwner = lifecycleOwner
      // Remarks is the only holder that hands its item to the layout as a binding variable.
      binding.remarks = remarks
    }
  }
}
