/*
 * Loads the referral reward history page by page for the Android Paging library: each page of
 * invited drivers from the referral interactor is mapped into ReferralRewardHistory rows and
 * handed to the paging callback, with the response's query map as the key for the next page.
 * Loading and error states are published through LiveData. Each request's subscription is added to
 * the shared CompositeDisposable, so its owner can cancel it.
 */
package com.wellaria.app.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.wellaria.arch.LoadingState
import com.wellaria.base.data.PagedCollection
import com.wellaria.base.driverreferral.MasterStudentDriver
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ReferralRewardHistoryListDataSource(
    private val referralInteractor: ReferralInteractor,
    private val compositeDisposable: CompositeDisposable,
    private val referralRewardHistoryMapper: ReferralRewardHistoryMapper
) : PageKeyedDataSource<Map<String, String>, ReferralRewardHistory>() {
    /**
     * Holds the latest failure from either load and is not cleared on a later success.
     */
    private val _apiError = MutableLiveData<Throwable>()
    val apiError: LiveData<Throwable>
        get() = _apiError

    /**
     * Tracks only the first page, so a screen can tell a failed first load apart from a failed
     * later page.
     */
    private val _initialLoadingState = MutableLiveData<LoadingState>().apply { value = LoadingState.NOT_STARTED }
    val initialLoadingState: LiveData<LoadingState>
        get() = _initialLoadingState

    /**
     * Tracks whichever request ran last, so a failed loadAfter turns this to FAIL while
     * initialLoadingState stays SUCCESS.
     */
    private val _loadingState = MutableLiveData<LoadingState>().apply { value = LoadingState.NOT_STARTED }
    val loadingState: LiveData<LoadingState>
        get() = _loadingState

    override fun loadInitial(
        params: LoadInitialParams<Map<String, String>>,
        callback: LoadInitialCallback<Map<String, String>, ReferralRewardHistory>
    ) {
        // Called without a key, which fetches the first page; the requested size in params is not
        // passed on.
        compositeDisposable.add(
            this.referralInteractor.getInvitedDrivers()
                .doOnSubscribe {
                    _initialLoadingState.value = LoadingState.LOADING
                    _loadingState.value = LoadingState.LOADING
                }
                .subscribe(
                    { response: PagedCollection<MasterStudentDriver> ->
                        callback.onResult(
                            response.collection.map {
                                // One row per MasterStudentDriver, in the response's order.
                                referralRewardHistoryMapper.map(it)
                            },
                            null,
                            response.nextPageQueryParams
                        )

                        // onResult got null as the previous key, so the list never pages backward,
                        // and nextPageQueryParams as the key for loadAfter; a null next key ends
                        // paging.
                        _initialLoadingState.value = LoadingState.SUCCESS
                        _loadingState.value = LoadingState.SUCCESS
                        response.collection
                    },
                    {
                        // The callback is not called on failure, so the list stays empty while
                        // both states show FAIL.
                        Timber.e(it, "loadInitial: fail")
                        _apiError.value = it
                        _initialLoadingState.value = LoadingState.FAIL
                        _loadingState.value = LoadingState.FAIL
                    }
                )
        )
    }

    override fun loadAfter(
        params: LoadParams<Map<String, String>>,
        callback: LoadCallback<Map<String, String>, ReferralRewardHistory>
    ) {
        // params.key is the map an earlier response returned as nextPageQueryParams, e.g. the
        // first page's map fetches page two.
        compositeDisposable.add(
            this.referralInteractor.getInvitedDrivers(params.key)
                .doOnSubscribe {
                    // Only the overall state changes here; initialLoadingState keeps its
                    // first-page result.
                    _loadingState.value = LoadingState.LOADING
                }
                .subscribe(
                    { response: PagedCollection<MasterStudentDriver> ->
                        callback.onResult(
                            response.collection.map {
                                referralRewardHistoryMapper.map(it)
                            },
                            response.nextPageQueryParams
                        )

                        _loadingState.value = LoadingState.SUCCESS
                        response.collection
                    },
                    {
                        // No page is added on failure.
                        Timber.e(it, "loadAfter: fail")
                        _apiError.value = it
                        _loadingState.value = LoadingState.FAIL
                    }
                )
        )
    }

    /**
     * Nothing loads backward, since loadInitial passed null as the previous key.
     */
    override fun loadBefore(
        params: LoadParams<Map<String, String>>,
        callback: LoadCallback<Map<String, String>, ReferralRewardHistory>
    ) {
        // No-op
    }
}
