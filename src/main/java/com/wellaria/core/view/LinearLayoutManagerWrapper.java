/*
 * A LinearLayoutManager with the default vertical layout that changes one answer to RecyclerView.
 */
package com.wellaria.core.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager without predictive item animations, which lets a list whose data is
 * replaced all at once lay out without "inconsistency detected" crashes.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout pass, so changed items appear and
        // disappear without animated moves.
        return false;
    }
}
