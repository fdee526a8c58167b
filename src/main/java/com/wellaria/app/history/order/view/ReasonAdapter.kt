package com.wellaria.app.history.order.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DataSetter
import com.wellaria.app.R
import com.wellaria.base.cache.Reason

/**
 * Single-choice list of reasons (rating and rejection screens); the binding of the screen pushes
 * the reasons in, a tap reports the position.
 */
class ReasonAdapter(private val onSelected: (Int) -> Unit) :
    RecyclerView.Adapter<ReasonAdapter.ViewHolder>(), DataSetter<List<Reason>> {

    private var reasons: List<Reason> = emptyList()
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
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false)
            .findViewById<RadioButton>(R.id.rbOption)!!)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.option.text = reasons[position].reason
        holder.option.isChecked = position == selectedIndex
        holder.option.setOnClickListener { onSelected(holder.adapterPosition) }
    }

    class ViewHolder(val option: RadioButton) : RecyclerView.ViewHolder(option.rootView)
}
