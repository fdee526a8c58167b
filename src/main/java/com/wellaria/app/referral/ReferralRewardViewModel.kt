/*
 * Builds the paged reward history from a data source factory and follows the factory's current
 * source for its error and first-page loading state, from which it picks LIST, EMPTY or LOADING.
 * Every source shares one CompositeDisposable, which onCleared clears. A true refresh flag
 * invalidates the current source; the paged list then asks the factory for a new one, the
 * switchMaps move to it, and its first SUCCESS or FAIL sets the flag back to false.
 */
package com.wellaria.app.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.wellaria.arch.LoadingState
import com.wellaria.base.UiThreadExecutor
import io.reactivex.disposables.CompositeDisposable

/**
 * The reward history: the students' rewards page by page, and which of list, empty view or
 * loading view shows. Pulling to refresh starts the list again from the first page.
 */
class ReferralRewardViewModel(
    referralInteractor: ReferralInteractor,
    private val referralConfig: ReferralConfig
) : ViewModel() {

    enum class ReferralRewardState { LOADING, EMPTY, LIST }

    /**
     * Owned here and passed to the factory, so the subscriptions of every source end together in
     * onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    private val dataSourceFactory = ReferralRewardHistoryListDataSourceFactory(
        referralInteractor, compositeDisposable, ReferralRewardHistoryMapper()
    )

    val pagedList: LiveData<PagedList<ReferralRewardHistory>> =
        // The sources set their LiveData with value (as their factory says), so they are created
        // and load on the main thread.
        LivePagedListBuilder(dataSourceFactory, PAGE_SIZE).setFetchExecutor(UiThreadExecutor()).build()

    /**
     * switchMap follows the source the factory published last, so an invalidated source's errors
     * stop reaching the screen.
     */
    val apiError: LiveData<Throwable> =
        Transformations.switchMap(dataSourceFactory.dataSourceLiveData) { it.apiError }

    private val initialLoadingState: LiveData<LoadingState> =
        Transformations.switchMap(dataSourceFactory.dataSourceLiveData) { it.initialLoadingState }

    /** Whether a pull to refresh is running; the binding writes it when the driver pulls. */
    val enabledLiveData = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Recomputed when either the loading state or the list changes, so neither can leave it stale;
     * e.g. SUCCESS with 0 items gives EMPTY.
     */
    val stateLiveData: LiveData<ReferralRewardState> = MediatorLiveData<ReferralRewardState>().apply {
        val update = {
            value = state(initialLoadingState.value, pagedList.value?.size ?: 0)
        }
        addSource(initialLoadingState) { update() }
        addSource(pagedList) { update() }
    }

    val shareMessage get() = referralConfig.shareMessage

    // A pull to refresh drops the current source, so a new one loads the first page again; the
    // spinner stops once that first page is in or has failed.
    private val refreshObserver = Observer<Boolean> { refreshing ->
        if (refreshing == true) {
            // Invalidating makes the paged list ask the factory for a fresh source, which starts
            // again from the first page.
            dataSourceFactory.dataSourceLiveData.value?.invalidate()
        }
    }

    private val loadedObserver = Observer<LoadingState> { loadingState ->
        if ((loadingState == LoadingState.SUCCESS || loadingState == LoadingState.FAIL) &&
            enabledLiveData.value == true
        ) {
            // Written only while a refresh runs, so a plain first load does not set the flag
            // again.
            enabledLiveData.value = false
        }
    }

    /**
     * observeForever is used because a view model has no lifecycle; the removeObserver calls in
     * onCleared end both observers with it.
     */
    init {
        enabledLiveData.observeForever(refreshObserver)
        initialLoadingState.observeForever(loadedObserver)
    }

    override fun onCleared() {
        super.onCleared()
        enabledLiveData.removeObserver(refreshObserver)
        initialLoadingState.removeObserver(loadedObserver)
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Items per page given to LivePagedListBuilder.
         */
        private const val PAGE_SIZE = 20

        /** Loading until the first page is in (or failed); then the list, or the empty view. */
        fun state(initialLoadingState: LoadingState?, itemCount: Int): ReferralRewardState = when {
            // Null or NOT_STARTED, before any source reports, counts as loading too.
            initialLoadingState == null ||
                initialLoadingState == LoadingState.NOT_STARTED ||
                initialLoadingState == LoadingState.LOADING -> ReferralRewardState.LOADING
            // e.g. FAIL with 0 items gives EMPTY, while FAIL after 3 items were paged gives LIST.
            itemCount > 0 -> ReferralRewardState.LIST
            else -> ReferralRewardState.EMPTY
        }
    }
}
