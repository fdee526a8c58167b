/*
 * Turns a View click into a call on a shared ClickHandler, with the source id given at
 * construction placed first. The clicked view is passed through as it is.
 */
package com.wellaria.app.listener;

import android.view.View;

/**
 * Data binding's generated click callback: forwards a click to its binding with the id the
 * binding gave it, so one binding tells its listeners apart.
 */
public final class ClickAdapter implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickAdapter(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onItemClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onItemClick(int sourceId, View callbackArg_0);
    }
}
