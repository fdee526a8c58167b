package com.wellaria.app.settings

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.wellaria.arch.binding.BindableViewHolder
import com.wellaria.app.R
import com.wellaria.app.databinding.CountryItemBinding
import com.wellaria.base.city.Country
import com.wellaria.base.local.AppPreference
import com.wellaria.core.adapter.AbstractRecyclerAdapter

internal class LocationListAdapter(context: Context,
                                   private val country: String,
                                   private val appPreference: AppPreference)
    : AbstractRecyclerAdapter<Country, BindableViewHolder<CountryItemBinding>>(context) {

    /**
     * Companion object including static helper methods for this class.
     */
    companion object {

        /**
         * Returns the display name of a [Country] object, with the city name appended when the
         * country has only one city.
         */
        fun formatName(country: Country): String {
            val countryName = country.name.value

            // Exactly one city appends its name; zero or several cities leave the plain country
            // name, so cities[0] is only read when it exists.
            if (country.cities.size == 1) {
                return appendCityName(country, countryName)
            }

            return countryName
        }

        /**
         * Returns the country name with city name appended at bracket for a [Country] object. Only
         * used if country is only served by one city.
         */
        private fun appendCityName(country: Country, countryName: String): String {
            val cityName = country.cities[0].name.value

            // Case-insensitive, so "Singapore" with city "SINGAPORE" stays "Singapore", while
            // "Vietnam" with city "Hanoi" becomes "Vietnam (Hanoi)".
            if (!countryName.equals(cityName, ignoreCase = true)) {
                return "$countryName ($cityName)"
            }

            return countryName
        }
    }

    override fun bindData(position: Int, viewHolder: BindableViewHolder<CountryItemBinding>, item: Country) {
        viewHolder.binding.setCountry(item)
        viewHolder.binding.setLabel(formatName(item))
        // No row is selected until a locale has been saved in preferences, even if [country]
        // matches.
        viewHolder.binding.setSelected(item.isCurrentCountry())
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BindableViewHolder<CountryItemBinding> {
        val binding = DataBindingUtil.bind<CountryItemBinding>(view)!!
        return BindableViewHolder(binding)
    }

    /**
     * Determines if the given country is the current one: the locale must be set in [appPreference]
     * and the country id must match [country].
     */
    private fun Country.isCurrentCountry(): Boolean {
        // Ids compare without case, so "HK" matches "hk".
        return appPreference.isLocaleSet && id.equals(country, ignoreCase = true)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_location
    }
}
