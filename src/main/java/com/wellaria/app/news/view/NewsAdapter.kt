/*
 * Renders News rows for a recycler list through data binding, using the same layout for every
 * position. onCreateViewHolder wraps each inflated view in a binding holder, and bindData then
 * fills that holder's binding with the locale, the item and the shared date formatter.
 */
package com.wellaria.app.news.view

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.wellaria.app.R
import com.wellaria.app.databinding.NewsBinding
import com.wellaria.app.di.OrderTimeFormatter
import app.ui.binding.BindingViewHolder
import com.wellaria.base.news.News
import com.wellaria.core.adapter.AbstractRecyclerAdapter

import java.util.Locale

class NewsAdapter(context: Context, private val locale: Locale, private val dateTimeHelper: OrderTimeFormatter) : AbstractRecyclerAdapter<News, BindingViewHolder<NewsBinding>>(context) {

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_news
    }

    override fun bindData(position: Int, viewHolder: BindingViewHolder<NewsBinding>, news: News) {
        viewHolder.binding.setLocale(locale)
        viewHolder.binding.setNews(news)
        viewHolder.binding.setDateFormatter(dateTimeHelper)
        // Applies the new variables at once, so a reused row shows the current item rather than
        // the previous one until the next frame.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BindingViewHolder<NewsBinding> {
        return BindingViewHolder<NewsBinding>(DataBindingUtil.bind(view))
    }

}
