/*
 * Display calls that CollectSignaturePresenter makes on the signature screen, from showing
 * recipient details to finishing with the stored result.
 */
package com.wellaria.app.history.order.pod.view;

import android.os.Bundle;

import com.wellaria.base.view.IProgressView;

public interface CollectSignatureView extends IProgressView {
    void showRecipientName(String recipientName);
    void showRecipientAddress(String recipientAddress);
    void showRecipientNameInput();
    void showEmptyRecipientDialog();
    void onSubmitFailed();
    void finishWithResult(Bundle data);
}
