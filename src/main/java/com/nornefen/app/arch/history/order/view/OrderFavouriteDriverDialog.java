/*
 * Small dialog that offers to mark a driver as favourite and shows that driver's current rating.
 * FavouriteDriverPresenter is attached in onCreate and detached in onDestroy. Once the dialog is
 * on screen, the presenter gets the fragment arguments. It calls back through the
 * FavouriteDriverDialogView methods to toggle progress, show the rating, report success or error,
 * and close. Only the confirm button is handled here; every other click goes to the base dialog.
 */
package com.nornefen.app.arch.history.order.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.history.order.FavouriteDriverPresenter;
import com.nornefen.app.config.provider.ConfigProvider;
import com.nornefen.app.core.base.BaseDialogFragment;
import com.wellaria.common.DialogUtils;

import dagger.Lazy;

import javax.inject.Inject;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class OrderFavouriteDriverDialog extends BaseDialogFragment implements FavouriteDriverDialogView {

    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

    @BindView(R.id.rbRating)
    RatingBar rbRating;

    @BindView(R.id.tvFleetInfo)
    TextView tvFleetInfo;

    /**
     * Holds a ConfigProvider; onFavouriteError passes each failure to it together with the current
     * activity.
     */
    @Inject
    protected Lazy<ConfigProvider> errorHandler;

    @Inject
    protected Lazy<FavouriteDriverPresenter> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the presenter field is read on the next line.
        getComponent().inject(this);
        presenter.get().attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.get().detachView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setDialogStyle(STYLE_NO_TITLE);
        // Title, confirm and cancel texts and the layout are set before super.onCreateDialog
        // builds and returns the dialog.
        setupDialog(Integer.valueOf(R.string.records_mydrivers), null, Integer.valueOf(R.string.records_mydrivers_favorite),
                Integer.valueOf(R.string.btn_cancel), R.layout.dialog_order_fleet_suggest, null);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void onContentViewCreated() {
        super.onContentViewCreated();
        ButterKnife.bind(this, contentView);
        // Progress starts hidden; showFavouriteProgress reveals it.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConfirm) {
            presenter.get().favouriteDriver();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onDialogShown() {
        super.onDialogShown();
        presenter.get().loadArguments(getArguments());
    }

    @Override
    public void showFavouriteProgress() {
        // Both buttons are disabled while the request runs, so confirm cannot start a second
        // favourite call; hideProgress enables them again.
        confirmButton.setEnabled(false);
        cancelButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        confirmButton.setEnabled(true);
        cancelButton.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void closeView() {
        dismiss();
    }

    @Override
    public void onFavouriteError(Throwable throwable) {
        errorHandler.get().handleError(getActivity(), throwable);
    }

    @Override
    public void onFavouriteSuccess(String driverName, String fleetNumber) {
        // Only shows the message. The dialog stays open until onFavouriteFinished or closeView
        // dismisses it.
        DialogUtils.showMessage(getActivity(),
                getString(R.string.fleet_favourite_success_info,
                        driverName, fleetNumber));
    }

    @Override
    public void showRating(int currrentRating) {
        // The same int drives the stars and the text: a rating of 4 sets the bar to 4.0 and
        // formats fleet_favorite_suggest with 4.
        rbRating.setRating(currrentRating);
        tvFleetInfo.setText(getString(R.string.fleet_favorite_suggest, currrentRating));
    }

    @Override
    public void onFavouriteFinished() {
        dismiss();
    }
}
