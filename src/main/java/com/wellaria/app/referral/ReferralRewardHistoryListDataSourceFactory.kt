/*
 * Builds a new ReferralRewardHistoryListDataSource whenever the Paging library asks, giving each
 * one the same interactor, mapper and CompositeDisposable.
 */
package com.wellaria.app.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import io.reactivex.disposables.CompositeDisposable

class ReferralRewardHistoryListDataSourceFactory (
    private val referralInteractor: ReferralInteractor,
    private val compositeDisposable: CompositeDisposable,
    private val referralRewardHistoryMapper: ReferralRewardHistoryMapper
) : DataSource.Factory<Map<String, String>, ReferralRewardHistory>() {

    private val _dataSourceLiveData = MutableLiveData<ReferralRewardHistoryListDataSource>()
    val dataSourceLiveData: LiveData<ReferralRewardHistoryListDataSource>
        get() = _dataSourceLiveData

    override fun create(): DataSource<Map<String, String>, ReferralRewardHistory> {
        val source = ReferralRewardHistoryListDataSource(referralInteractor, compositeDisposable, referralRewardHistoryMapper)
        // Publishing the newest source lets a screen observe its loading and error LiveData after
        // a refresh replaces the old one.
        _dataSourceLiveData.value = source
        return source
    }
}
