/*
 * refresh wraps fetchRequests with an onRefreshing call. The fetch's callback replaces requests on
 * success, then tells the observers.
 */
package com.wellaria.arch.request

import com.wellaria.base.callbacks.Callback
import com.wellaria.base.order.OrderRequest
import com.wellaria.base.pickup.IRequestsStore
import com.wellaria.base.provider.scope.Remote
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the open pickup requests fetched from the server and tells its observers how each fetch
 * goes; a failed fetch keeps the previous list.
 */
@Singleton
class RequestStore @Inject constructor(
    @Remote private val remoteRequestsStore: Lazy<IRequestsStore>
) {

    /**
     * Adding the same observer twice keeps one entry, and observers are called in the order they
     * were added.
     */
    private val observers = LinkedHashSet<RequestObserver>()

    var requests: List<OrderRequest> = emptyList()
        private set

    fun addObserver(observer: RequestObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: RequestObserver) {
        observers.remove(observer)
    }

    /**
     * Observers learn first that a refresh started, then how it ended.
     */
    fun refresh() {
        // Iterating a copy lets an observer add or remove observers inside its callback without
        // disturbing the loop.
        observers.toList().forEach { it.onRefreshing() }
        fetchRequests()
    }

    /**
     * When this is called directly, observers hear only the outcome, never onRefreshing.
     */
    fun fetchRequests() {
        remoteRequestsStore.get().getRequests(
            Callback<List<OrderRequest>>()
                .setOnSuccessListener { result ->
                    requests = result ?: emptyList()
                    // requests is set before observers are told, so they read the new list; a null
                    // result reads as empty.
                    observers.toList().forEach { it.onRefreshComplete() }
                }
                .setOnFailureListener { error ->
                    observers.toList().forEach { it.onRefreshFailure(error) }
                }
        )
    }
}
