/*
 * Lists a country's enabled translations as data-bound rows and marks the row whose id matches the
 * given language, but only while a locale is set in preferences. The language list is built once,
 * when the adapter is constructed.
 */
package com.wellaria.app.settings

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.wellaria.arch.binding.BindableViewHolder
import com.wellaria.app.R
import com.wellaria.app.databinding.TranslatedTextBinding
import com.wellaria.base.city.Country
import com.wellaria.base.city.Translation
import com.wellaria.base.local.AppPreference
import com.wellaria.core.adapter.AbstractRecyclerAdapter

/**
 * Calls location.get() during construction, so the lazy Country resolves at that point. Only
 * values with isEnabled are kept, and the map keys are dropped.
 */
internal class LanguageListAdapter(
        context: Context,
        private val language: String,
        private val appPreference: AppPreference,
        location: dagger.Lazy<Country>)
    : AbstractRecyclerAdapter<Translation, BindableViewHolder<TranslatedTextBinding>>(context, location.get().languages.filterValues { it.isEnabled }.values.toList()) {

    override fun bindData(position: Int, viewHolder: BindableViewHolder<TranslatedTextBinding>, item: Translation) {
        viewHolder.binding.setTranslation(item)
        // Shown when isLocaleSet is true and the id matches language ignoring case, so "EN"
        // matches "en". With no locale set, no row is marked.
        viewHolder.binding.setVisible(item.isCurrentLanguage)
        // Applies the bound values immediately, so a recycled row never shows the previous item's
        // state.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BindableViewHolder<TranslatedTextBinding> {
        // The non-null assertion throws if the view carries no binding for this layout.
        return BindableViewHolder(DataBindingUtil.bind<TranslatedTextBinding>(view)!!)
    }

    /**
     * If localization is set in appPreference and translation id equals language, return a Boolean
     * value of true to indicate whether the language setting is current language or not
     */
    private val Translation.isCurrentLanguage: Boolean
        get() = appPreference.isLocaleSet && id.equals(language, ignoreCase = true)

    override fun getLayoutId(viewType: Int) = R.layout.item_language
}
