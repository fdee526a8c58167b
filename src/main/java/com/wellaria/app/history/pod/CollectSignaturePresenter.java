/*
 * Holds the recipient name and order id for the signature screen and saves the signature through
 * PODStore. with() reads the launch extras, shows them and asks for a name when none was given.
 * The screen's dialogs update the name through setRecipientName, and confirmSignature stores the
 * bitmap and answers the view when the store reports back. The view is reached through
 * CollectSignatureViewProxy, so calls made while it is detached are dropped.
 */
package com.wellaria.app.history.pod;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.wellaria.app.history.order.pod.view.CollectSignatureView;
import com.wellaria.app.history.order.pod.view.CollectSignatureViewProxy;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.history.pod.PODStore;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.presenter.Initializable;

public class CollectSignaturePresenter extends AbstractPresenter<CollectSignatureView, CollectSignatureViewProxy> implements
    Initializable<Bundle> {

    private static final String KEY_RECIPIENT = "key_recipient";
    private static final String KEY_ORDER_UID = "key_order_uid";
    private static final String KEY_ADDRESS = "key_address";

    private final PODStore podStore;

    private String orderUid;
    /**
     * The launch value kept for isRecipientChanged; it is not changed after with().
     */
    private String initialRecipientName;
    private String recipientName;

    public CollectSignaturePresenter(PODStore podStore) {
        super(new CollectSignatureViewProxy());
        this.podStore = podStore;
    }

    public void confirmSignature(Bitmap bitmap) {
        // Example: launched without a recipient and never given one, recipientName is "", so
        // nothing is stored and the view only shows a message.
        if (TextUtils.isEmpty(recipientName)) {
            view.showEmptyRecipientDialog();
        } else {
            view.showProgress();
            podStore.add(orderUid, recipientName, bitmap, new Callback<Bundle>()
                .setOnSuccessListener(data -> view.finishWithResult(data))
                .setOnFailureListener(error -> view.onSubmitFailed()));
        }
    }

    private void requestRecipientNameIfEmpty() {
        if (TextUtils.isEmpty(recipientName)) {
            view.showRecipientNameInput();
        }
    }

    @Override
    public void with(Bundle extras) {
        recipientName = extras.getString(KEY_RECIPIENT, "");
        initialRecipientName = recipientName;
        orderUid = extras.getString(KEY_ORDER_UID, "");
        view.showRecipientName(recipientName);
        view.showRecipientAddress(extras.getString(KEY_ADDRESS, ""));
        requestRecipientNameIfEmpty();
    }

    public boolean isRecipientChanged() {
        // The comparison is null-aware, so a null passed to setRecipientName still compares
        // without error against the launch value.
        return !com.annimon.stream.Objects.equals(initialRecipientName, recipientName);
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
        view.showRecipientName(recipientName);
    }
}
