/*
 * Receives the result when Callback.onSuccess runs, before any continue listener.
 */
package com.wellaria.base.callbacks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
