/*
 * Receives the error when Callback.onFailure runs, before any continue listener.
 */
package com.wellaria.base.callbacks;

public interface OnFailureListener {
    void onFailure(Throwable throwable);
}
