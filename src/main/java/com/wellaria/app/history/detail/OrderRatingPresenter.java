/*
 * Shows the driver's rating and comment for a finished order and sends a new client rating to the
 * remote history store. with(Bundle) must run first: it reads the order from the bundle, stores
 * its id, and either fills the view or dismisses the dialog. rateOrder relies on that stored
 * order, and share() uses a message read from settings once, in the constructor.
 */
package com.wellaria.app.history.detail;

import android.os.Bundle;
import android.text.TextUtils;

import com.wellaria.app.history.order.view.OrderRateClientView;
import com.wellaria.app.history.order.view.ReadyCheckingOrderDetailPresenter;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.city.Settings;
import com.wellaria.base.city.Translation;
import com.wellaria.base.data.Rating;
import com.wellaria.base.history.RemoteHistoryStore;
import com.wellaria.base.order.VanOrder;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.presenter.Initializable;
import com.wellaria.core.utils.DataUtils;

import dagger.Lazy;

public class OrderRatingPresenter
        extends AbstractPresenter<OrderRateClientView,ReadyCheckingOrderDetailPresenter>
    implements Initializable<Bundle> {

    private final Lazy<RemoteHistoryStore> historyStore;
    private final String shareMessage;
    private String orderId;
    private VanOrder vanOrder;


    public OrderRatingPresenter(Settings settings, Lazy<RemoteHistoryStore> historyStore) {
        super(new ReadyCheckingOrderDetailPresenter());
        this.historyStore = historyStore;
        this.shareMessage = loadShareMessage(settings);
    }

    /**
     * Falls back to an empty string when the country has no share translation, so share() never
     * hands null to the view.
     */
    private String loadShareMessage(Settings settings) {
        Translation translation = settings.getCountry().getShareMessage();
        if (translation != null) {
            return translation.getValue();
        }
        return "";
    }

    @Override
    public void with(Bundle bundle) {
        // A null bundle leaves vanOrder as it was, so an order kept from an earlier call can still
        // be bound.
        if (bundle != null) {
            vanOrder = DataUtils.get(bundle.getSerializable("key_order"), VanOrder.class);
        }

        if (vanOrder == null || vanOrder.getOrderId() == null) {
            view.dismissDialog();
        } else {
            orderId = vanOrder.getOrderId();
            showDriverRating(vanOrder);
        }
    }


    private void showDriverRating(VanOrder vanOrder) {
        // A missing driver comment becomes "", and the float rating is rounded to the nearest int;
        // for example, 3.5 becomes 4 and 4.4 becomes 4.
        view.dialPhone(vanOrder.getCommentByDriver()==null? "": vanOrder.getCommentByDriver(),
                Math.round(vanOrder.getRatingByDriver()));
    }


    private void showRating(String comment, float rating, Rating data) {
        view.setProgress(rating, comment);
    }


    public void share() {
        view.showMessage(shareMessage);
    }

    /**
     * Sends only a positive rating; the continue listener hides the progress shown here whether
     * the call succeeds or fails.
     */
    public void rateOrder(String comment, int rating) {
        if (isRatingValid(comment, rating)) {
            view.showProgress();
            historyStore.get().rateOrder(orderId, vanOrder.getOrderType(), (float) rating,
                comment, new Callback<Rating>()
                        .setOnSuccessListener(data -> showRating(comment, rating, data))
                        .setOnFailureListener(error -> view.showError(error))
                        .setOnContinueListener((data, error) -> view.hideProgress()));
        }
    }

    private boolean isRatingValid(String comment, float rating) {
        boolean isValid = false;
        // A zero or negative rating is rejected. The empty view is hidden first and shown again
        // only when a comment was typed: rating 0 with comment "late" shows it, and rating 0 with
        // no comment leaves it hidden.
        if (rating <= 0) {
            view.hideEmptyView();
            if (!TextUtils.isEmpty(comment)) {
                view.showEmptyView();
            }
        } else {
            isValid = true;
        }
        return isValid;
    }
}
