/*
 * Holds at most one list view, fetches a page's sections from the news store and hands their
 * contents back as one list. The view is optional: a result or error arriving after detach is
 * dropped.
 */
package com.wellaria.app.notifications

import com.wellaria.arch.provider.RemoteConfig
import com.wellaria.base.callbacks.Callback
import com.wellaria.base.news.INewsStore
import com.wellaria.base.news.News
import com.wellaria.base.news.Section
import dagger.Lazy

/**
 * Loads the news of one page for its list: the contents of the page's sections, in order.
 */
class NewsPresenter(
    private val newsStore: Lazy<INewsStore>,
    private val remoteConfig: Lazy<RemoteConfig>
) {

    interface NewsListView {
        fun showNews(news: List<News>)
        fun showError(error: Throwable)
    }

    private var view: NewsListView? = null

    fun attach(view: NewsListView) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    fun loadNews(pageId: String) {
        newsStore.get().getNews(pageId, Callback<List<Section>>()
            .setOnSuccessListener { sections -> view?.showNews(sections.flatMap { it.contents.orEmpty() }) }
            .setOnFailureListener { error -> view?.showError(error) })
    }
}
