/*
 * Set through Callback.setOnContinueListener; Callback calls it after either outcome.
 */
package com.wellaria.base.callbacks;

/** Runs once a call has finished, successful (error null) or not (result null). */
public interface OnContinueListener<T> {
    void onCompletion(T result, Throwable error);
}
