/*
 * Declares the screen operations a presenter can drive on the opinion screen, on top of the
 * progress controls it inherits.
 */
package com.wellaria.app.opinion.view;

import com.wellaria.base.view.IProgressView;

public interface OpinionView extends IProgressView {
    void showMessage(String message);

    void showError(Throwable t);

    void hideKeyboard();

    void showSuccess();

    void showEmpty();

    void showDialog(String title, String message);

    void showTitle(String order);

    void showNote(String note);

    void finishView();
}
