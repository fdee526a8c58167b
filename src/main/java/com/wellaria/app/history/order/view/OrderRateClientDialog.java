/*
 * Shows a dialog where the user rates a client with stars and a comment, or shares the app
 * instead. It puts its title, button labels and content layout into the arguments for the base
 * dialog to build, binds its own views once the base has inflated them, and hands the arguments to
 * the injected rating presenter. Confirm sends the comment and the rounded star count to the
 * presenter, and the other button asks it to share. The presenter reports back through the view
 * methods, which lock input during work, show errors or messages, and pass a rating to the target
 * fragment's callback.
 */
package com.wellaria.app.history.order.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.R;
import com.wellaria.app.history.detail.OrderRatingPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.base.dialog.AbstractDialog;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.core.util.KeyboardUtils;
import com.wellaria.core.util.ShareUtils;
import com.wellaria.core.view.utils.Animator;

import javax.inject.Inject;

import dagger.Lazy;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class OrderRateClientDialog extends AbstractDialog<MessageDialog.Builder> implements RatingBar.OnRatingBarChangeListener, OrderRateClientView {

    @BindView(R.id.rbRating) RatingBar rbRating;
    @BindView(R.id.etComment) EditText etComment;
    @BindView(R.id.progressBar) SmoothProgressBar progressBar;
    @BindString(R.string.share) String shareTitle;

    /**
     * Static, so one value is shared by every instance of this dialog; each onAttach overwrites
     * it.
     */
    private static RatingCallback callback;

    @Inject protected Lazy<Animator> animator;
    @Inject protected Lazy<ICentralTracker> centralTracker;
    @Inject protected Lazy<ErrorProvider> errorProvider;
    @Inject protected Lazy<OrderRatingPresenter> presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AbstractActivity) getActivity()).getActivityComponent().inject(this);
        // remove default dialog head and use custom one
        setStyle(STYLE_NO_TITLE, 0);
        // Attached after injection has filled the presenter field; detached again in onDestroy.
        this.presenter.get().attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.get().detach();
    }

    /**
     * getArguments() must be non-null here, otherwise the first put throws NullPointerException.
     * The keys are written before super runs so the base dialog sees them.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Title, buttons and content layout go into the arguments, where the base dialog reads
        // them when it builds the dialog.
        getArguments().putString(KEY_TITLE, getString(R.string.records_rateclient_title));
        getArguments().putString(KEY_POSITIVE_BTN, getString(R.string.btn_confirm));
        getArguments().putString(KEY_NEGATIVE_BTN, getString(R.string.records_share_app));
        getArguments().putInt(KEY_VIEW_ID, R.layout.dialog_order_rating);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        rbRating.setOnRatingBarChangeListener(this);
    }

    @Override
    protected void setUI(View view) {
        super.setUI(view);
        // Views live in the custom subView, so they can be bound only after setUI in the
        // superclass has inflated it.
        ButterKnife.bind(this, subView);
        // btnCancel carries the share label set in onCreateDialog and gets its own colour
        // selector.
        btnCancel.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.text_selector_feedback));
        // The progress bar stays hidden until showProgress.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void setData() {
        super.setData();
        // The presenter receives the caller's arguments together with the keys added in
        // onCreateDialog.
        presenter.get().with(getArguments());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConfirm) {
            centralTracker.get().trackEvent("RECORDS ORDER_DETAILS_CONFIRM RATE USER", Bundle.EMPTY);
            // Math.round turns the float rating into an int; 3.5 becomes 4 and 2.4 becomes 2.
            presenter.get().rateOrder(etComment.getText().toString(), Math.round(rbRating.getRating()));
        } else if (v.getId() == R.id.btnCancel) {
            centralTracker.get().trackEvent("RECORDS ORDER_DETAILS_CONFIRM SHARE APP", Bundle.EMPTY);
            presenter.get().share();
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (ratingBar.getId() == R.id.rbRating) {
            // A template comment is filled in only while the field is empty, so typed text is
            // never replaced and later rating changes keep the first template. For example, rating
            // 4.5 rounds to 5 and selects the 5-star text, while rating 0 matches no case and
            // leaves the field empty.
            if (TextUtils.isEmpty(etComment.getText().toString())) {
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
    public void onAttach(Activity context) {
        super.onAttach(context);

        try {
            // A null target casts without error and sets callback to null. A target of another
            // type is logged, and callback keeps its earlier value.
            callback = (RatingCallback) getTargetFragment();
        } catch (ClassCastException e) {
            timber.log.Timber.e(
                e, "Caller didn't implement " + RatingCallback.class.getSimpleName());
        }
    }

    @Override
    public void showProgress() {
        // The confirm button, comment and rating are locked while the progress bar shows; the
        // share button stays enabled. hideProgress undoes all four changes.
        btnConfirm.setEnabled(false);
        etComment.setEnabled(false);
        rbRating.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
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
    public void dialPhone(String comment, int rating) {
        // Fills the rating bar and the comment field from the given values.
        rbRating.setRating(rating);
        etComment.setText(comment);
    }

    @Override
    public void hideEmptyView() {
        // Only hides the keyboard, using rbRating's window.
        KeyboardUtils.hideKeyboard(getActivity(), rbRating);
    }

    @Override
    public void showEmptyView() {
        // Shown in the child fragment manager with a single OK button.
        new MessageDialog.Builder(this)
            .setTitle(R.string.app_name)
            .setMessage(R.string.info_client_rating_missing)
            .setPositiveButton(R.string.btn_ok)
            .show(getChildFragmentManager(), "OrderRatingDialog_message_dialog");
    }

    @Override
    public void showError(Throwable err) {
        errorProvider.get().process(getActivity(), getChildFragmentManager(), err);
    }

    @Override
    public void showMessage(String url) {
        // Shares url under the bound share title, then closes the dialog.
        ShareUtils.share(getActivity(), url, shareTitle);
        dismiss();
    }

    @Override
    public void setProgress(float rating, String comment) {
        // With no callback the dialog only dismisses. The float rating is boxed to Float for
        // onRated.
        if (callback != null) {
            callback.onRated(rating, comment);
        }
        dismiss();
    }

    public interface RatingCallback {

        /**
         * Implemented by the target fragment to receive the rating and comment.
         */
        void onRated(Float rating, String comment);

    }
}
