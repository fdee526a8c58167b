/*
 * Keeps the reasons and the selected position for a single-choice list and redraws every row when
 * either changes. The owner pushes the list in through setData and the selection through
 * selectedIndex. A tap only reports the row's position to onSelected, so the highlight moves only
 * once the owner writes that position back into selectedIndex. How a row is filled depends on
 * which binding type its layout produces.
 */
package com.wellaria.app.history.order.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DataSetter
import com.wellaria.app.R
import com.wellaria.app.databinding.ClickableTextBinding
import com.wellaria.app.databinding.ReasonItemBinding
import com.wellaria.base.cache.Reason

/**
 * Single-choice list of reasons, one row of the given layout each: the rating's negative reasons
 * (rate_negative_reason_list_item) or the rejection's (item_cancel_reason). The binding of the
 * screen pushes the reasons in, a tap reports the position.
 */
class ReasonAdapter(@LayoutRes private val row: Int, private val onSelected: (Int) -> Unit) :
    RecyclerView.Adapter<ReasonAdapter.ViewHolder>(), DataSetter<List<Reason>> {

    private var reasons: List<Reason> = emptyList()
    /**
     * -1 means no row is chosen. Setting it redraws every row, because both the old and the new
     * chosen row change their look.
     */
    var selectedIndex: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun setData(data: List<Reason>) {
        reasons = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = reasons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is read from the holder when the tap happens, not captured from position
        // here. A row whose place has shifted since binding therefore reports where it stands now.
        val tap = { onSelected(holder.adapterPosition) }
        // The binding type follows from the row layout given to the constructor. A layout with any
        // other binding type gets no text, colour or click listener.
        when (val binding = holder.binding) {
            is ClickableTextBinding -> {
                binding.setText(reasons[position].reason)
                // The chosen row gets the primary colour and every other row gets black. For
                // example, with selectedIndex 1, only position 1 is coloured.
                binding.setCount(if (position == selectedIndex) R.color.color_primary else R.color.color_black)
                binding.setClickListener { tap() }
            }
            is ReasonItemBinding -> {
                binding.setReason(reasons[position])
                // getOrNull turns -1, or an index past the end of the list, into null, so no
                // reason shows as chosen.
                binding.setSelectedReason(reasons.getOrNull(selectedIndex))
                binding.container.setOnClickListener { tap() }
            }
        }
        // Applies the new values now rather than on the next frame, so the row is measured with
        // them in this layout pass.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
