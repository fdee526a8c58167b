/*
 * Loads news pages for a PageListView from a local and a remote INewsStore and passes them to the
 * view. loadNews builds one stream. With refresh it asks only the remote store; otherwise it
 * concatenates local then remote, so the view may get setNews twice, cached data first. Store
 * errors become empty lists. Every subscription goes into one CompositeDisposable, which detach
 * disposes.
 */
package com.wellaria.app.notifications

import com.wellaria.app.news.view.PageListPresenterProxy
import com.wellaria.app.news.view.PageListView
import com.wellaria.base.news.INewsStore
import com.wellaria.base.news.Page
import com.wellaria.base.presenter.AbstractPresenter
import com.wellaria.base.provider.scope.Local
import com.wellaria.base.provider.scope.Remote
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NotificationsPresenter @Inject constructor(
    @Remote private val remoteStore: Lazy<INewsStore>,
    @Local private val localStore: Lazy<INewsStore>
) : AbstractPresenter<PageListView, PageListPresenterProxy>(PageListPresenterProxy()) {

    private var compositeDisposable = CompositeDisposable()

    override fun detach() {
        super.detach()
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }

    fun loadNews(refresh: Boolean = false) {
        // The local read is subscribed on the main thread. An error here yields an empty list
        // instead of reaching setGetNewsFailure.
        val getLocal = localStore.get().news
            .onErrorReturnItem(emptyList())
            .subscribeOn(AndroidSchedulers.mainThread())
        val getRemote = remoteStore.get().news
            .onErrorReturnItem(emptyList())
            .subscribeOn(Schedulers.io())
        // A refresh skips the cached local news and only hits the remote store
        val data = if (refresh) getRemote.toFlowable() else Single.concat(getLocal, getRemote)
        // showProgress runs at subscription, on the caller's thread. Results arrive on the main
        // thread. With concat, each list calls onGetNewsSuccess.
        compositeDisposable += data
            .doOnSubscribe { view.showProgress() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onGetNewsSuccess, ::setGetNewsFailure)
    }

    /**
     * hideProgress runs on every delivered list, so after the first list the later calls find
     * progress already hidden.
     */
    private fun onGetNewsSuccess(news: List<Page>) {
        view.hideProgress()
        view.setNews(news)
    }

    private fun setGetNewsFailure(error: Throwable) {
        view.handleNewsRetrieveError(error)
        view.hideProgress()
    }
}
