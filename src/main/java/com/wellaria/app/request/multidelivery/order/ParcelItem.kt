/*
 * An adapter whose list and selected count are replaced whole by setItems, which redraws every
 * row. Each row binds its parcel, the view model as selection handler and the shared count, and a
 * click reports the row's adapter position to the view model.
 */
package com.wellaria.app.request.multidelivery.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wellaria.app.databinding.MultiDeliveryParcelItemBinding

/**
 * Rows of the parcel confirmation list: one row per parcel of the view model's list, each bound
 * to its parcel, the view model that toggles it and the current selected count.
 */
class ParcelItem(private val viewModel: MultiDeliveryParcelListViewModel) :
    RecyclerView.Adapter<ParcelItem.ViewHolder>() {

    private var items: List<DeliveryItem> = emptyList()
    private var selectedCount: Int = 0

    fun setItems(list: List<DeliveryItem>?) {
        // A null list shows as empty, with a count of 0.
        items = list ?: emptyList()
        // Counted once per list so every row binds the same total; e.g. 3 ticked parcels of 5 give
        // 3.
        selectedCount = items.count { it.isSelected }
        // A full redraw is used because every row shows the count, which any tick can change.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MultiDeliveryParcelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setOrder(items[position])
        holder.binding.setSelectionHandler(viewModel)
        holder.binding.setSelectedCount(selectedCount)
        // adapterPosition is read at click time, so a moved row reports where it is now; it is
        // NO_POSITION (-1) while the row is being removed.
        holder.binding.root.setOnClickListener { viewModel.onClick(holder.adapterPosition) }
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: MultiDeliveryParcelItemBinding) : RecyclerView.ViewHolder(binding.root)
}
