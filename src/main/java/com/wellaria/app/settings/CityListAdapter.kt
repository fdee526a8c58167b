/*
 * Binds each City in the list to a row through data binding and marks the row selected when the
 * locale preference is set and the row's city id matches the cityId given to the constructor. Row
 * views are inflated from R.layout.item_city for every position, and bindData fills them in.
 */
package com.wellaria.app.settings

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.wellaria.app.R
import com.wellaria.app.databinding.CityNameBinding
import com.wellaria.arch.binding.BindableViewHolder
import com.wellaria.base.city.City
import com.wellaria.base.local.AppPreference
import com.wellaria.core.adapter.AbstractRecyclerAdapter

class CityListAdapter(context: Context, private val cityId: String, private val appPreference: AppPreference) : AbstractRecyclerAdapter<City, BindableViewHolder<CityNameBinding>>(context) {

    override fun getLayoutId(position: Int): Int = R.layout.item_city

    override fun bindData(position: Int, viewHolder: BindableViewHolder<CityNameBinding>, item: City) {
        viewHolder.binding.apply {
            setCity(item)
            setSelected(isCitySelected(item))
            // Flushes the binding right away, so the selected state shows on this bind rather than
            // on a later frame.
            executePendingBindings()
        }
    }

    /**
     * The !! throws if the inflated layout has no data binding.
     */
    override fun onCreateViewHolder(view: View, viewType: Int): BindableViewHolder<CityNameBinding> = BindableViewHolder(DataBindingUtil.bind<CityNameBinding>(view)!!)

    /**
     * The id match ignores case, so "abc" matches a cityId of "ABC", but only once isLocaleSet is
     * true. Until then no row is marked selected.
     */
    private fun isCitySelected(item: City) = appPreference.isLocaleSet && item.id.equals(cityId, true)
}
