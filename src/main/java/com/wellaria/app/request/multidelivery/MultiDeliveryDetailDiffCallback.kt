/*
 * Lets DiffUtil compare rows by equals for both identity and contents; the row types are data
 * classes, so two rows match only when their class and every constructor field are equal.
 */
package com.wellaria.app.request.multidelivery

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback to efficiently handle items change in {@link MultiDeliveryDetailListAdapter}
 *
 */
class MultiDeliveryDetailDiffCallback : DiffUtil.ItemCallback<MultiDeliveryDetailListItemType>() {
  override fun areContentsTheSame(oldItem: MultiDeliveryDetailListItemType, newItem: MultiDeliveryDetailListItemType): Boolean {
    return oldItem == newItem
  }

  override fun areItemsTheSame(oldItem: MultiDeliveryDetailListItemType, newItem: MultiDeliveryDetailListItemType): Boolean {
    return oldItem == newItem
  }
}
