/*
 * Turns one CompoundButton's checked change into a call on a shared handler. It tags the call with
 * the source id fixed at construction, so one handler can tell which bound control changed.
 */
package com.wellaria.app.listener;

import android.widget.CompoundButton;

/**
 * Data binding's generated checked-change callback: forwards a change to its binding with the id
 * the binding gave it.
 */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeHandler mListener;
    final int mSourceId;

    public CheckedChangeAdapter(CheckedChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The button and its new checked state pass through unchanged; only the id is added in
        // front.
        mListener.onItemChecked(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeHandler {
        void onItemChecked(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
