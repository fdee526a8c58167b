/*
 * Dialog that lets the user either favourite or ban the driver of an order through FleetPresenter.
 * The presenter is attached in onCreate, gets the fragment arguments once the dialog is shown, and
 * is detached in onDestroy. It answers through the FleetDialogView callbacks. Confirm triggers
 * favouriteDriver, and the cancel button, labelled with the ban text, triggers banDriver. Each
 * action logs an analytics event first.
 */
package com.nornefen.app.arch.history.order.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.history.order.FleetPresenter;
import com.nornefen.app.config.provider.ConfigProvider;
import com.nornefen.app.core.base.BaseDialogFragment;
import com.wellaria.common.DialogUtils;

import dagger.Lazy;

import javax.inject.Inject;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class OrderFleetDialog extends BaseDialogFragment implements FleetDialogView {

    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    /**
     * Holds a ConfigProvider; both the favourite and the ban failure paths pass their throwable to
     * it with the current activity.
     */
    @Inject
    protected Lazy<ConfigProvider> errorHandler;

    @Inject
    protected Lazy<FleetPresenter> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        setupDialog(Integer.valueOf(R.string.records_mydrivers), null, Integer.valueOf(R.string.records_mydrivers_favorite),
                Integer.valueOf(R.string.records_mydriver_ban), R.layout.dialog_order_fleet, null);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void onContentViewCreated() {
        super.onContentViewCreated();
        ButterKnife.bind(this, contentView);
        progressBar.setVisibility(View.GONE);
        // The message is set here, not by the presenter, so it is the same every time the dialog
        // opens.
        tvMessage.setText(R.string.info_fleet_suggest);
    }

    @Override
    protected void onDialogShown() {
        super.onDialogShown();
        presenter.get().loadArguments(getArguments());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConfirm) {
            analyticsTracker.get().trackEvent("ORDER DETAILS_MANAGE DRIVER FAV");
            presenter.get().favouriteDriver();
        } else if (v.getId() == R.id.btnCancel) {
            analyticsTracker.get().trackEvent("ORDER DETAILS_MANAGE DRIVER BAN");
            presenter.get().banDriver();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void showFleetProgress() {
        // Both actions are disabled while a request runs, so a favourite and a ban cannot be
        // started together; hideProgress enables them again.
        cancelButton.setEnabled(false);
        confirmButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        cancelButton.setEnabled(true);
        confirmButton.setEnabled(true);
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
    public void onBanError(Throwable throwable) {
        errorHandler.get().handleError(getActivity(), throwable);
    }

    @Override
    public void onFavouriteSuccess(String driverName, String fleetNumber) {
        DialogUtils.showMessage(getActivity(),
                getString(R.string.fleet_favourite_success_info,
                        driverName, fleetNumber));
        // On success the message is shown and the dialog is dismissed right away, for both
        // favourite and ban.
        dismiss();
    }

    @Override
    public void onBanSuccess(String driverName, String fleetNumber) {
        DialogUtils.showMessage(getActivity(),
                getString(R.string.fleet_ban_success_info,
                        driverName, fleetNumber));
        dismiss();
    }
}
