/*
 * Combines reason list display and progress with calls for an empty result and a load error.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.base.view.IProgressView;

public interface ReasonSelectionView extends IProgressView, ReasonListView {

    void showReasonsEmpty();

    void showReasonError(Throwable throwable);
}
