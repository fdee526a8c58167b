/*
 * A dialog shown after an order is completed. It displays the order id and the driver, and
 * collects a star rating and a comment, which it sends to the completion presenter. The presenter
 * loads from the fragment arguments and drives the view through the callbacks below. When the
 * presenter reports completion, the result goes to a CompletionListener taken in onAttach from the
 * target fragment or else the activity. Without a listener, a notification is shown instead.
 */
package com.nornefen.app.arch.history.order.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nornefen.app.R;
import com.nornefen.app.arch.history.order.OrderCompletedPresenter;
import com.nornefen.app.config.provider.ConfigProvider;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.push.notification.PushNotifier;
import com.nornefen.app.view.BezelImageView;
import com.wellaria.core.util.KeyboardUtils;
import com.wellaria.core.util.ShareUtils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import timber.log.Timber;

import javax.inject.Inject;

import dagger.Lazy;

public class OrderCompletedDialog extends BaseDialogFragment implements RatingBar.OnRatingBarChangeListener, OrderCompletedView {

    @BindString(R.string.share)
    String shareTitle;

    @BindView(R.id.ivDriverProfile)
    BezelImageView ivDriverProfile;
    @BindView(R.id.rbRating)
    RatingBar rbRating;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tvDriverName)
    TextView tvDriverName;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

    @Inject
    protected Lazy<OrderCompletedPresenter> orderPresenter;
    @Inject
    protected Lazy<ConfigProvider> configPresenter;

    /**
     * Set in onAttach. It stays null if neither the target fragment nor the activity implements
     * CompletionListener.
     */
    private CompletionListener callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        orderPresenter.get().attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderPresenter.get().detachView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The two button labels are OK and Later; Later is the cancel button, which onClick maps
        // to a plain dismiss.
        setupDialog(R.string.records_ordercompleted, null, R.string.btn_ok, R.string.btn_later, R.layout.dialog_order_completed, null);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void setupRatingBar() {
        super.setupRatingBar();
        rbRating.setOnRatingBarChangeListener(this);
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        ButterKnife.bind(this, rootView);
        progressBar.setVisibility(View.GONE);
        // A placeholder avatar is shown until showDriver supplies a photo.
        ivDriverProfile.setImageResource(R.drawable.ic_icon_user);
    }

    @Override
    protected void loadData() {
        super.loadData();
        orderPresenter.get().load(getArguments());
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnConfirm) {
            // The comment may be an empty string and the rating a fractional float; any check on
            // them is left to the presenter, which can answer with showRatingMissing.
            orderPresenter.get().submitRating(etComment.getText().toString(), rbRating.getRating());
        } else if (v.getId() == R.id.btnCancel) {
            dismiss();
        }

    }

    /**
     * fromUser is ignored, so a rating set in code prefills the comment just as a user's touch
     * does.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Prefill the comment only while the user has not typed one
        if (ratingBar.getId() == R.id.rbRating && TextUtils.isEmpty(etComment.getText().toString())) {

            // Math.round picks the bucket: 3.5 becomes 4 and uses the 4-star text, while 0 or 0.4
            // becomes 0, matches no case, and leaves the comment empty.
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

    /**
     * The target fragment, when set, takes precedence over the host activity as the receiver of
     * completion.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            Fragment target = getTargetFragment();

            if (target != null) {
                callback = (CompletionListener) target;
            } else {
                callback = (CompletionListener) activity;
            }

        } catch (ClassCastException e) {
            // A failed cast is only logged; callback keeps its earlier value, which is null on the
            // first attach.
            Timber.e(e, "Caller didn't implement " + CompletionListener.class.getSimpleName());
        }

    }

    @Override
    public void showProgress() {
        // Only confirm, the comment and the rating are locked; the cancel button stays enabled
        // while a submission is in progress.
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
    public void onDismissRequested() {
        dismiss();
    }

    @Override
    public void onRatingSubmitted(String id, int rating) {

    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity(), rbRating);
    }

    @Override
    public void showRatingMissing() {
        // The message is shown in the child fragment manager, under a fixed tag.
        MessageDialog.newInstance(getString(R.string.app_name), getString(R.string.info_client_rating_missing), getString(R.string.btn_ok), null, null)
                .show(getChildFragmentManager(), "OrderCompletedDialog_message_dialog");
    }

    @Override
    public void showError(Throwable throwable) {
        configPresenter.get().handleError(getActivity(), throwable);
    }

    @Override
    public void shareOrder(String orderId) {
        // Shares the order id under the bound share title, then closes the dialog.
        ShareUtils.share(getActivity(), orderId, shareTitle);
        dismiss();
    }

    @Override
    public void showOrderId(String id) {
        tvOrderId.setText(getString(R.string.text_hash_id, id));
    }

    @Override
    public void showDriver(String name, String photo) {
        tvDriverName.setText(name);

        // TextUtils.isEmpty treats null and "" alike, so both fall back to the placeholder with no
        // border.
        if (!TextUtils.isEmpty(photo)) {
            Glide.with(this).load(photo).into(ivDriverProfile);
            // The bezel border is applied only when a real photo is loaded.
            ivDriverProfile.setBorderDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bezel_border));
        } else {
            ivDriverProfile.setImageResource(R.drawable.ic_icon_user);
            ivDriverProfile.setBorderDrawable(null);
        }

    }

    @Override
    public void onCompleted(String id, String status, Bundle data) {
        // Without a listener, a notification is built from this dialog's arguments with the
        // "completed" tag, and the dialog is not dismissed.
        if (callback == null) {
            PushNotifier.from(getActivity(), getArguments(), "completed").show();
        } else {
            callback.onCompleted(id, status, data);
            dismiss();
        }
    }

    /**
     * Implemented by the target fragment or the host activity to receive the completed order's id,
     * status and extra data.
     */
    public interface CompletionListener {

        void onCompleted(String id, String status, Bundle data);

    }
}
