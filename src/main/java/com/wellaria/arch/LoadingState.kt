/*
 * Plain constants with no data; ordinals follow declaration order, NOT_STARTED first.
 */
package com.wellaria.arch

/**
 * Progress of a screen's network call, as its view models publish it.
 */
enum class LoadingState {
    NOT_STARTED,
    LOADING,
    SUCCESS,
    FAIL
}
