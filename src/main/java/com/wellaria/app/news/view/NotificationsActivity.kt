/*
 * Shows news pages as tabs in a swipeable pager, with one list fragment per page and
 * pull-to-refresh. Dependencies are injected before super.onCreate. initInstance then builds the
 * pager adapter, attaches the presenter to this view and asks it to load news. The presenter
 * reports back through showProgress, setNews, hideProgress and handleNewsRetrieveError. A pull
 * gesture reloads with the flag set to true, and onDestroy detaches the presenter.
 */
package com.wellaria.app.news.view

import android.os.Bundle

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.google.android.material.tabs.TabLayout
import com.wellaria.app.R
import com.wellaria.app.notifications.NotificationsPresenter
import com.wellaria.arch.activity.AbstractUserActivity
import com.wellaria.arch.fragment.PagerAdapter
import com.wellaria.arch.fragment.Page as FragmentPage
import com.wellaria.arch.provider.ErrorProvider
import com.wellaria.base.news.Page
import com.wellaria.core.BundleBuilder
import dagger.Lazy
import javax.inject.Inject

class NotificationsActivity : AbstractUserActivity(), PageListView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var presenter: Lazy<NotificationsPresenter>

    @BindView(R.id.tabs)
    lateinit var tabs: TabLayout

    @BindView(R.id.pages)
    lateinit var pages: ViewPager

    @BindView(R.id.swipeRefresh)
    lateinit var swipeRefresh: SwipeRefreshLayout

    @Inject
    lateinit var errorProvider: Lazy<ErrorProvider>

    /**
     * Created in setUI, and setNews dereferences it with !!, so news must not be delivered before
     * initInstance has run.
     */
    private var adapter: PagerAdapter<Void>? = null

    private fun setUI() {
        swipeRefresh.setColorSchemeResources(
                R.color.color_primary_dark,
                R.color.color_primary,
                R.color.color_ascent
        )
        swipeRefresh.setOnRefreshListener(this)
        adapter = PagerAdapter<Void>(supportFragmentManager)
        pages.adapter = adapter
        tabs.setupWithViewPager(pages)
    }

    override fun getScreenName(): String {
        return "Notifications"
    }

    private fun getNewsFragments(list: List<Page>): List<FragmentPage<Void>> {
        // Null entries are dropped, so a list of three pages with one null yields two tabs.
        return list.asSequence().filterNotNull().map { page -> getNotificationListPage(page) }.toList()
    }

    override fun showProgress() {
        swipeRefresh.isRefreshing = true
    }

    override fun setNews(pageList: List<Page>) {
        adapter!!.setPages(getNewsFragments(pageList))
        // Links the tabs to the pager again so the tab strip matches the new set of pages.
        tabs.setupWithViewPager(pages)
    }

    override fun handleNewsRetrieveError(error: Throwable) {
        errorProvider.get().process(this, supportFragmentManager, error)
    }

    override fun hideProgress() {
        swipeRefresh.isRefreshing = false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.activity_slide_in_left,
                R.anim.activity_slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that the lazy presenter and error provider are in place before
        // any later setup in this activity uses them.
        component().inject(this)
        super.onCreate(savedInstanceState)
        setupLayout(savedInstanceState, R.layout.activity_notifications, R.string.settings_news)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.get().detach()
    }

    override fun onRefresh() {
        presenter.get().loadNews(true)
    }

    override fun initInstance(extras: Bundle?, savedInstanceState: Bundle?) {
        super.initInstance(extras, savedInstanceState)
        setUI()
        presenter.get().attach(this)
        presenter.get().loadNews()
    }

    private fun getNotificationListPage(page: Page): FragmentPage<Void> {
        val newsListFragment = NotificationListFragment()
        // Each fragment receives the page name under the key "_id", and the same name is used as
        // the tab title.
        val arguments = BundleBuilder().putString("_id", page.name).build()
        newsListFragment.arguments = arguments
        return FragmentPage<Void>(newsListFragment, page.name, null)
    }
}
