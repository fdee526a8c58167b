/*
 * Relays a store call's outcome to up to three optional listeners, each set by a chained setter
 * that returns this builder. onSuccess calls the success listener, then the continue listener with
 * the result and a null error. onFailure calls the failure listener, then the continue listener
 * with a null result and the error. A listener left unset is skipped, and setting one again
 * replaces the previous one, so each slot holds at most one listener.
 */
package com.wellaria.base.callbacks;

/**
 * The result of a store call. A store reports exactly one of onSuccess or onFailure; the continue
 * listener runs after either, with the result or the error, so a caller can chain the next call
 * whatever the outcome.
 */
public class Callback<T> {

    private OnSuccessListener<T> onSuccessListener;
    private OnFailureListener onFailureListener;
    private OnContinueListener<T> onContinueListener;

    public Callback<T> setOnSuccessListener(OnSuccessListener<T> onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        return this;
    }

    public Callback<T> setOnFailureListener(OnFailureListener onFailureListener) {
        this.onFailureListener = onFailureListener;
        return this;
    }

    public Callback<T> setOnContinueListener(OnContinueListener<T> onContinueListener) {
        this.onContinueListener = onContinueListener;
        return this;
    }

    public void onSuccess(T result) {
        if (onSuccessListener != null) {
            onSuccessListener.onSuccess(result);
        }
        if (onContinueListener != null) {
            onContinueListener.onCompletion(result, null);
        }
    }

    public void onFailure(Throwable error) {
        if (onFailureListener != null) {
            onFailureListener.onFailure(error);
        }
        if (onContinueListener != null) {
            onContinueListener.onCompletion(null, error);
        }
    }
}
