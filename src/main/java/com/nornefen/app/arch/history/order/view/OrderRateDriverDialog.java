/*
 * Shows a dialog where the user rates a driver with a star bar and a comment, then either submits
 * the rating or shares the app. The dialog is the view for an OrderRatingPresenter. It attaches
 * itself in onCreate, asks the presenter to load the order from the fragment arguments, forwards
 * button clicks to it, and detaches in onDestroy. The presenter calls back into showLoading,
 * setRatingAndComment, showRatingMissing, shareApp and onRatingSubmitted. A submitted rating is
 * passed on to the target fragment when that fragment implements RatingListener, and the dialog
 * then closes.
 */
package com.nornefen.app.arch.history.order.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.history.order.OrderRatingPresenter;
import com.nornefen.app.config.provider.ConfigProvider;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.MessageDialog;
import com.wellaria.core.util.KeyboardUtils;
import com.wellaria.core.util.ShareUtils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import dagger.Lazy;

import timber.log.Timber;

public class OrderRateDriverDialog extends BaseDialogFragment implements RatingBar.OnRatingBarChangeListener,
        OrderRateDriverView {

    @BindView(R.id.rbRating)
    RatingBar rbRating;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    @BindString(R.string.share)
    String shareTitle;

    /**
     * These are filled by injection in onCreate. Every get() on a Dagger Lazy yields the same
     * instance, so attach, the calls in between, and detach all reach one presenter.
     */
    protected Lazy<OrderRatingPresenter> orderPresenterProvider;
    protected Lazy<ConfigProvider> configProvider;
    /**
     * Holds the target fragment set in onAttach. It stays null when there is no target fragment,
     * and onRatingSubmitted then only dismisses.
     */
    private RatingListener listener;

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // Injection must run before the presenter is used on the next line.
        getComponent().inject(this);
        orderPresenterProvider.get().attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderPresenterProvider.get().detachView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setDialogStyle(DialogFragment.STYLE_NO_TITLE);
        setupDialog(
                R.string.records_ratedriver_title,
                null,
                R.string.btn_confirm,
                R.string.records_share_app,
                R.layout.dialog_order_rating,
                null

        );
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        rbRating.setOnRatingBarChangeListener(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binds the annotated views from rootView, so the following lines and every later use of
        // rbRating, etComment and progressBar depend on this call.
        ButterKnife.bind(this, rootView);
        btnCancel.setTextColor(android.support.v4.content.ContextCompat.getColorStateList(getActivity(), R.color.text_selector_feedback));
        // The progress bar starts hidden until the presenter calls showLoading.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void loadOrder() {
        super.loadOrder();
        orderPresenterProvider.get().loadOrder(getArguments());
    }

    @Override
    public void onClick(View v) {
        // onClick uses the cancel-side button as the share-app action, and initViews gives that
        // button its own text color.
        if (v.getId() == R.id.btnConfirm) {
            analyticsTracker.get().track("RECORDS ORDER_DETAILS_CONFIRM RATE USER");
            // Sends the comment text and the star value as they stand at the moment of the click.
            orderPresenterProvider.get().submitRating(etComment.getText().toString(), rbRating.getRating());
        } else if (v.getId() == R.id.btnCancel) {
            analyticsTracker.get().track("RECORDS ORDER_DETAILS_CONFIRM SHARE APP");
            orderPresenterProvider.get().onShareAppClick();
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (ratingBar.getId() == R.id.rbRating) {
            // A preset comment is filled in only while the field is empty. Text the user typed, or
            // a preset already inserted, is never replaced by a later star change.
            if (TextUtils.isEmpty(etComment.getText().toString())) {
                // The float rating is rounded: 3.5 stars gives 4 and the four-star text. A value
                // that rounds to 0 matches no case and leaves the field empty.
                switch (Math.round(rating)) {
                    case 1:
                        etComment.setText(R.string.records_rate_1star);
                        break;
                    case 2:
                        etComment.setText(R.string.records_rate_2star);
                        break;
                    case 3:
                        etComment.setText(R.string.records_rate_3star);
                        break;
                    case 4:
                        etComment.setText(R.string.records_rate_4star);
                        break;
                    case 5:
                        etComment.setText(R.string.records_rate_5star);
                        break;
                }
            }
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A null target casts without error and leaves listener null. Only a target of another
            // type throws, and that exception is logged rather than rethrown.
            listener = (RatingListener) getTargetFragment();
        } catch (ClassCastException e) {
            Timber.e(e, "Caller didn't implement "
                    + RatingListener.class.getSimpleName());
        }
    }

    @Override
    public void showLoading() {
        // Confirm, comment and stars are disabled while loading, and hideLoading re-enables each
        // of them.
        btnConfirm.setEnabled(false);
        etComment.setEnabled(false);
        rbRating.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        btnConfirm.setEnabled(true);
        etComment.setEnabled(true);
        rbRating.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void setRatingAndComment(String comment, int rating) {
        // The rating is set before the comment. If the change listener is already registered,
        // setRating may put a preset text into an empty field, and the setText that follows
        // replaces it with the given comment.
        rbRating.setRating(rating);
        etComment.setText(comment);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity(), rbRating);
    }

    @Override
    public void showRatingMissing() {
        // Shown through the child fragment manager, so the message dialog is nested under this
        // dialog.
        MessageDialog.newInstance(
                getString(R.string.app_name),
                getString(R.string.info_driver_rating_missing),
                getString(R.string.btn_ok),
                null,
                null).show(getChildFragmentManager(), "OrderRatingDialog_message_dialog");
    }

    @Override
    public void showError(Throwable error) {
        configProvider.get().showError(getActivity(), error);
    }

    @Override
    public void shareApp(String appDownloadLink) {
        ShareUtils.share(
                getActivity(),
                appDownloadLink,
                shareTitle);
        // The dialog closes as soon as ShareUtils.share returns.
        dismiss();
    }

    @Override
    public void onRatingSubmitted(float rating, String comment, boolean shareApp) {
        // Without a listener the result is not passed on, but the dialog still closes.
        if (listener != null) {
            listener.onRatingSubmitted(rating, comment, shareApp);
        }
        dismiss();
    }

    public interface RatingListener {
        void onRatingSubmitted(Float driveRating, String comment, boolean shareApp);
    }
}
