/*
 * Callbacks a ratings presenter uses to show results or errors, alongside IProgressView's progress
 * calls.
 */
package com.wellaria.app.ratings.view;

import com.wellaria.base.ratings.Ratings;
import com.wellaria.base.view.IProgressView;

public interface RatingsView extends IProgressView {
    void showRatings(Ratings ratings);

    void showError(Throwable throwable);
}
