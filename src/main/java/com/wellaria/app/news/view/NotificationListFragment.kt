/*
 * Shows one news page as a vertical RecyclerView list. onCreateView builds the NewsAdapter with
 * the date formatter and adds the item decoration. onViewCreated attaches this fragment to the
 * NewsPresenter and asks for the page, and the presenter answers through showNews or showError.
 * onDestroyView detaches first, so results that arrive later are dropped instead of reaching a
 * dead list. A tapped item with a null or empty URL does nothing.
 */
package com.wellaria.app.news.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.inject.BaseFragment
import com.wellaria.app.R
import com.wellaria.app.di.OrderTimeFormatter
import com.wellaria.app.notifications.NewsPresenter
import com.wellaria.arch.webpage.WebPageActivity
import com.wellaria.base.news.News
import dagger.Lazy

/**
 * The news of one page of the news screen (the page id comes in the "_id" argument); a tap on
 * a news item opens its link.
 */
class NotificationListFragment : BaseFragment<Void>(), NewsPresenter.NewsListView {

    lateinit var newsPresenter: Lazy<NewsPresenter>
    lateinit var itemDecoration: Lazy<RecyclerView.ItemDecoration>
    lateinit var dateFormatter: OrderTimeFormatter

    private lateinit var adapter: NewsAdapter

    override fun getScreenName(): String = "NEWS LIST"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fields must be set here, before onCreateView reads dateFormatter and itemDecoration.
        activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_notification_list, container, false)
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        adapter = NewsAdapter(requireContext(), locale.get(), dateFormatter)
        adapter.setOnItemClickListener { _, _, _, news -> openNews(news) }
        list.layoutManager = LinearLayoutManager(requireContext())
        list.addItemDecoration(itemDecoration.get())
        list.adapter = adapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newsPresenter.get().attach(this)
        // A missing arguments bundle or "_id" key loads with an empty page id.
        newsPresenter.get().loadNews(arguments?.getString("_id") ?: "")
    }

    override fun onDestroyView() {
        newsPresenter.get().detach()
        super.onDestroyView()
    }

    override fun setData(data: Void?) {
    }

    override fun showNews(news: List<News>) {
        adapter.replaceItems(news)
    }

    override fun showError(error: Throwable) {
        // The error itself is not shown; every failure gives the same generic network message.
        Toast.makeText(requireContext(), R.string.info_network_error, Toast.LENGTH_SHORT).show()
    }

    private fun openNews(news: News) {
        if (news.url.isNullOrEmpty()) {
            return
        }
        val builder = WebPageActivity.IntentBuilder(requireActivity())
        builder.setUrl(news.url)
        builder.launch()
    }
}
