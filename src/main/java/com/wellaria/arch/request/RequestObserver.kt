/*
 * RequestStore.refresh calls onRefreshing, then one of the other two when its fetch answers.
 */
package com.wellaria.arch.request

/**
 * Told by RequestStore how a refresh of the pickup request list goes.
 */
interface RequestObserver {

    fun onRefreshing()

    fun onRefreshFailure(e: Throwable)

    fun onRefreshComplete()
}
