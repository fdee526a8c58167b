/*
 * Combines the progress and reason-list views and adds calls to show or hide an error state.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.base.view.IProgressView;

public interface ErrorProgressView extends IProgressView, ReasonListView {
    void showErrorState(Throwable e);
    void hideErrorState();
}
