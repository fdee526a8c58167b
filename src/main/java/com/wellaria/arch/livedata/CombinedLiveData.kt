/*
 * Caches each source's last value so that an update from one is recombined with the other's
 * latest. Until a source has emitted, combine receives null for it, so combine must accept nulls
 * on both sides.
 */
package com.wellaria.arch.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Holds combine(a, b) of the latest values of two sources, recomputed whenever either changes.
 */
class CombinedLiveData<A, B, R>(
    sourceA: LiveData<A>,
    sourceB: LiveData<B>,
    private val combine: (A?, B?) -> R
) : MediatorLiveData<R>() {

    private var valueA: A? = null
    private var valueB: B? = null

    init {
        addSource(sourceA) {
            valueA = it
            value = combine(valueA, valueB)
        }
        addSource(sourceB) {
            valueB = it
            value = combine(valueA, valueB)
        }
    }
}
