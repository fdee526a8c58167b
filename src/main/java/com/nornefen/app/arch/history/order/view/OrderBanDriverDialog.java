/*
 * A dialog for banning a driver from the user's list of drivers. On creation it injects its
 * dependencies and attaches itself as the view of the ban presenter. When data is due, it hands
 * the fragment arguments to the presenter, which answers through showSuggestion. Confirm asks the
 * presenter to ban the driver, and the presenter then reports back through the progress, success,
 * error and dismissal callbacks below.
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
import com.nornefen.app.arch.history.order.OrderBanPresenter;
import com.nornefen.app.config.provider.ConfigProvider;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.wellaria.common.DialogUtils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

import dagger.Lazy;

public class OrderBanDriverDialog extends BaseDialogFragment implements OrderBanView {

    @BindView(R.id.rbRating)
    RatingBar rbRating;
    @BindView(R.id.tvFleetInfo)
    TextView tvFleetInfo;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

    @Inject
    protected Lazy<OrderBanPresenter> orderPresenter;
    @Inject
    protected Lazy<ConfigProvider> configPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: orderPresenter stays null until the component fills it, so
        // the get() on the next line depends on this call.
        getComponent().inject(this);
        orderPresenter.get().attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, so the presenter is attached only for the fragment's
        // lifetime.
        orderPresenter.get().detachView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setDialogStyle(STYLE_NO_TITLE);
        // The string and layout resources go to the base class before super.onCreateDialog builds
        // the dialog from them.
        setupDialog(R.string.records_mydrivers, null, R.string.records_mydriver_ban, R.string.btn_cancel, R.layout.dialog_order_fleet_suggest, null);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // Fields are bound against the inflated rootView; the progress bar starts hidden until
        // showProgress reveals it.
        ButterKnife.bind(this, rootView);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        // Only confirm is handled here; every other click, including cancel, falls through to the
        // base class.
        if (v.getId() == R.id.btnConfirm) {
            orderPresenter.get().banDriver();
        } else {
            super.onClick(v);
        }

    }

    @Override
    protected void loadData() {
        super.loadData();
        orderPresenter.get().load(getArguments());
    }

    @Override
    public void showProgress() {
        // Both buttons stay disabled while a ban request runs, so the user can neither send it
        // twice nor cancel halfway; hideProgress turns them back on.
        btnCancel.setEnabled(false);
        btnConfirm.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        btnCancel.setEnabled(true);
        btnConfirm.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDismissRequested() {
        dismiss();
    }

    @Override
    public void showError(Throwable throwable) {
        configPresenter.get().handleError(getActivity(), throwable);
    }

    @Override
    public void showBanSuccess(String driverName, String message) {
        DialogUtils.showMessage(getActivity(), getString(R.string.fleet_ban_success_info, driverName, message));
    }

    @Override
    public void showSuggestion(int driverRating) {
        // The int widens to a float, so a rating of 4 fills exactly 4.0 stars.
        rbRating.setRating(driverRating);
        tvFleetInfo.setText(getString(R.string.fleet_ban_suggest, driverRating));
    }

    @Override
    public void onBanCancelled() {
        dismiss();
    }
}
